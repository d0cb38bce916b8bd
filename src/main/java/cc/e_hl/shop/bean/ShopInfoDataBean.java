/*
 * Models three levels: datas holds shopInfo, which holds the shop fields, so callers read values
 * as getDatas().getShopInfo().getShop_name(). Any level can be null because no code here fills it,
 * so check each step before descending.
 */
package cc.e_hl.shop.bean;

public class ShopInfoDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private ShopInfoBean shopInfo;

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public static class ShopInfoBean {
            /**
             * community_count, goods_count and live_count are strings, so a caller must parse them
             * before any arithmetic or numeric comparison.
             */
            private String community_count;
            private String desc;
            private String goods_count;
            /**
             * is_attention alone is an int, so an unset value reads as 0 rather than null.
             */
            private int is_attention;
            private String live_count;
            private String share_url;
            private String shop_img;
            private String shop_name;
            private String user_id;

            public String getCommunity_count() {
                return community_count;
            }

            public String getDesc() {
                return desc;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public int getIs_attention() {
                return is_attention;
            }

            public String getLive_count() {
                return live_count;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShop_img() {
                return shop_img;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
