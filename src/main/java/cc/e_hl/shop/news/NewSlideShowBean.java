/*
 * Holds a list of slide entries, each with a goods id and an image string. The fields have no
 * setters, so they stay null unless filled by reflection, such as by a JSON parser.
 */
package cc.e_hl.shop.news;

import java.util.List;

public class NewSlideShowBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String goods_id;
        private String goods_img;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
