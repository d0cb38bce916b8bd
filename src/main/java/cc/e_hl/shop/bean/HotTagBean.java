/*
 * Response shape holding a list of tags, each tag carrying a single name string, with getters and
 * no setters.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class HotTagBean {
    private List<HotTagData> datas;

    public List<HotTagData> getDatas() {
        return datas;
    }

    public static class HotTagData {
        private String name;

        public String getName() {
            return name;
        }
    }
}
