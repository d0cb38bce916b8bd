/*
 * Carries a list of goods entries, each holding click count, id, image, name, goods_number and
 * price as strings. Nothing in these classes assigns the private fields, so values come from
 * outside and are only read through the getters.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class ClassifyGoodsBean {
    /**
     * Returned as is, without a copy.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String click_count;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_number;
        private String shop_price;

        public String getClick_count() {
            return click_count;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
