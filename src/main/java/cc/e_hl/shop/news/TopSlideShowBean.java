/*
 * Holds a list of top slides, each with a link string and a page image string, readable only
 * through getters.
 */
package cc.e_hl.shop.news;

import java.util.List;

public class TopSlideShowBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String link;
        private String pageimg;

        public String getLink() {
            return link;
        }

        public String getPageimg() {
            return pageimg;
        }
    }
}
