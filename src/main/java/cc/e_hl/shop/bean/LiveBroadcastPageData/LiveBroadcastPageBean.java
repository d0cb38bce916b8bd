/*
 * Models a page whose datas object holds a list of past-broadcast entries, each with cover image,
 * header image, live id, shop name, title and its own list of goods. The nested classes
 * AdvanceLive, LivingLiveBean and VideoBean declare no fields, so instances of them carry no data;
 * only lived_back holds anything readable. Because the goods sit two levels down, reading them
 * means checking datas, each entry and that entry's goods list for null in turn.
 */
package cc.e_hl.shop.bean.LiveBroadcastPageData;

import java.util.List;

public class LiveBroadcastPageBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<LivedBackBean> lived_back;

        public List<LivedBackBean> getLived_back() {
            return lived_back;
        }

        public static class AdvanceLive {
        }

        public static class LivedBackBean {
            private String cover_img;
            /**
             * Each past-broadcast entry carries its own goods list, read per entry through
             * getGoods(); it stays null until filled.
             */
            private List<GoodsBean> goods;
            private String header_img;
            private String live_id;
            private String shop_name;
            private String title;

            public String getCover_img() {
                return cover_img;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getHeader_img() {
                return header_img;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Unlike the keyword and random goods records, goods_name here is a plain string, so
             * it is read directly with no nested holder; counts and price are also strings and
             * need parsing before arithmetic.
             */
            public static class GoodsBean {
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

        public static class LivingLiveBean {
        }

        public static class VideoBean {
        }
    }
}
