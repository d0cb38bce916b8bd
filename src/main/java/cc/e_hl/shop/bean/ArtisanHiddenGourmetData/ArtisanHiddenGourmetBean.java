/*
 * Holds a list of goods entries under datas, each with an image path, click count, goods id, name
 * and shop price, all kept as strings.
 */
package cc.e_hl.shop.bean.ArtisanHiddenGourmetData;

import java.util.List;

public class ArtisanHiddenGourmetBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String app_goods_img;
        /**
         * Kept as a string, so callers must parse it before comparing or sorting by number.
         */
        private String click_count;
        private String goods_id;
        private String goods_name;
        private String shop_price;

        public String getApp_goods_img() {
            return app_goods_img;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
