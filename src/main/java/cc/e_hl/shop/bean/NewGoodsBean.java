/*
 * Outer class holds no fields; its nested DatasBean is a goods record whose name is wrapped in a
 * GoodsNameBean with a single string field, one. The name is read as getGoods_name().getOne()
 * after checking that the holder is not null, and the counts and price are strings that need
 * parsing.
 */
package cc.e_hl.shop.bean;

public class NewGoodsBean {
    public static class DatasBean {
        private String app_goods_img;
        private String click_count;
        private GoodsNameBean goods_name;
        private String goods_number;
        private String shop_price;

        public String getApp_goods_img() {
            return app_goods_img;
        }

        public String getClick_count() {
            return click_count;
        }

        public GoodsNameBean getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public static class GoodsNameBean {
            private String one;

            public String getOne() {
                return one;
            }
        }
    }
}
