/*
 * Holds datas, whose live list carries the LiveChildBean entries; unset fields read as null.
 */
package cc.e_hl.shop.news;

import java.util.List;

public class LiveListData {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<LiveChildBean> live;

        public List<LiveChildBean> getLive() {
            return live;
        }
    }
}
