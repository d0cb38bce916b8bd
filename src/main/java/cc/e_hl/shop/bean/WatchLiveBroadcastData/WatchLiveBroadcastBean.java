/*
 * Uses DatasBean and LiveMsgBean only as enclosing types: neither holds fields, so GoodsBean is
 * the only class here with data, and M3u8Bean and PullStreamBean are empty.
 */
package cc.e_hl.shop.bean.WatchLiveBroadcastData;

public class WatchLiveBroadcastBean {
    public static class DatasBean {
        public static class LiveMsgBean {
            /**
             * Reached as WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean; its id, number
             * and price values are all strings, so parse shop_price and goods_number before
             * arithmetic.
             */
            public static class GoodsBean {
                private String distribution_id;
                private String goods_id;
                private String goods_img;
                private String goods_name;
                private String goods_number;
                private String shop_id;
                private String shop_price;

                public String getDistribution_id() {
                    return distribution_id;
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

                public String getShop_id() {
                    return shop_id;
                }

                public String getShop_price() {
                    return shop_price;
                }
            }
        }

        public static class M3u8Bean {
        }

        public static class PullStreamBean {
        }
    }
}
