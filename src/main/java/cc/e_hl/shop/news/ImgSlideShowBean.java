/*
 * Holds slide entries under datas, each with one pageimg string; unset fields read as null.
 */
package cc.e_hl.shop.news;

import java.util.List;

public class ImgSlideShowBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String pageimg;

        public String getPageimg() {
            return pageimg;
        }
    }
}
