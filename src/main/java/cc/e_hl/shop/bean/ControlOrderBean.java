/*
 * Holds a list of orders, each with its time, amount, id, order_sn, shipping and status strings,
 * plus the list of goods in that order. Every value is a string with a getter only, so callers
 * parse amounts and prices when needed.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class ControlOrderBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String add_time;
        /**
         * One entry per goods line in the order; each keeps its own name, price, goods_sn and
         * image.
         */
        private List<GoodsBean> goods;
        private String order_amount;
        private String order_id;
        private String order_sn;
        /**
         * shipping_status and status_name are separate strings; nothing here links one to the
         * other.
         */
        private String shipping_status;
        private String status_name;

        public String getAdd_time() {
            return add_time;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public static class GoodsBean {
            private String goods_name;
            private String goods_price;
            private String goods_sn;
            private String new_goods_img;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getNew_goods_img() {
                return new_goods_img;
            }
        }
    }
}
