/*
 * Models a list of orders, each with an order number, payment and shipping status strings, and its
 * own list of goods lines holding image, name, price, cost and goods number. Statuses are plain
 * strings, so callers compare text. Each order's goods list is read per order and stays null until
 * filled.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class OrderListDataBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<GoodsListBean> goods_list;
        private String order_sn;
        private String pay_status;
        private String shipping_status;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public static class GoodsListBean {
            private String cost_price;
            private String goods_img;
            private String goods_name;
            /**
             * goods_price and cost_price are separate strings that nothing here relates; any
             * difference between them must be computed after parsing both.
             */
            private String goods_price;
            private String goods_sn;

            public String getCost_price() {
                return cost_price;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_sn() {
                return goods_sn;
            }
        }
    }
}
