/*
 * Holds a list of datas entries whose element type declares no fields to read.
 */
package cc.e_hl.shop.bean.CommunityFollowData;

import java.util.List;

public class CommunityFollowBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
    }
}
