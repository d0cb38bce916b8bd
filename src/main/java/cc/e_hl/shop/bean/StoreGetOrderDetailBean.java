/*
 * Models one order detail: datas carries order-level strings such as the order number, amounts,
 * add time, certificate and freight values, plus a list of GoodsBean lines each with an image,
 * name and goods_sn. Every field is read-only through getters and starts null, since nothing here
 * assigns it, so callers check each level before use.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class StoreGetOrderDetailBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String add_time;
        private String certificate_img;
        /**
         * certificate_price, order_amount and order_total are strings, so any parsing or
         * formatting of amounts is left to the caller.
         */
        private String certificate_price;
        private String freight_img;
        private String freight_type;
        /**
         * goods may be null or empty; check it before iterating.
         */
        private List<GoodsBean> goods;
        private String order_amount;
        private String order_sn;
        private String order_total;

        public String getAdd_time() {
            return add_time;
        }

        public String getCertificate_img() {
            return certificate_img;
        }

        public String getCertificate_price() {
            return certificate_price;
        }

        public String getFreight_img() {
            return freight_img;
        }

        public String getFreight_type() {
            return freight_type;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_total() {
            return order_total;
        }

        /**
         * This nested GoodsBean is a separate type from StoreOrderBean.GoodsBean, which has more
         * fields and only setters, so the two are not interchangeable.
         */
        public static class GoodsBean {
            private String app_goods_img;
            private String goods_name;
            private String goods_sn;

            public String getApp_goods_img() {
                return app_goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }
        }
    }
}
