/*
 * Models refund orders as a list in which each entry carries a shop name, order number, status,
 * goods count and insure fee, plus a list of goods lines with name, price and image, all as
 * strings.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class RefundOrderBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * goods_count is a separate string from goods_list; nothing here ties the two together, so
         * the count need not equal goods_list.size().
         */
        private String goods_count;
        private List<GoodsListBean> goods_list;
        /**
         * Fee is a string, so summing it with goods prices needs each value parsed first: "5" +
         * "20" as strings concatenates to "520".
         */
        private String insure_fee;
        private String order_sn;
        private String shop_name;
        private String status;

        public String getGoods_count() {
            return goods_count;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getInsure_fee() {
            return insure_fee;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStatus() {
            return status;
        }

        public static class GoodsListBean {
            private String goods_name;
            private String goods_price;
            private String new_goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getNew_goods_img() {
                return new_goods_img;
            }
        }
    }
}
