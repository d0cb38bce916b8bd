/*
 * Models a home data payload: datas groups six typed lists (index_banner, live_banner, live_list,
 * new_banner, new_slide, quality_shop) plus an untyped tab value, each list with its own nested
 * bean class. Every field is only read through getters, so a list is null, not empty, when never
 * filled, and callers must check before iterating.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class HomeDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<IndexBannerBean> index_banner;
        private List<LiveBannerBean> live_banner;
        private List<LiveListBean> live_list;
        private List<NewBannerBean> new_banner;
        private List<NewSlideBean> new_slide;
        private List<QualityShopBean> quality_shop;
        /**
         * Kept as Object, so its shape is not fixed here and callers must check its runtime type
         * before casting.
         */
        private Object tab;

        public List<IndexBannerBean> getIndex_banner() {
            return index_banner;
        }

        public List<LiveBannerBean> getLive_banner() {
            return live_banner;
        }

        public List<LiveListBean> getLive_list() {
            return live_list;
        }

        public List<NewBannerBean> getNew_banner() {
            return new_banner;
        }

        public List<NewSlideBean> getNew_slide() {
            return new_slide;
        }

        public List<QualityShopBean> getQuality_shop() {
            return quality_shop;
        }

        public Object getTab() {
            return tab;
        }

        /**
         * Entry with a link target and a pagePic image string.
         */
        public static class IndexBannerBean {
            private String link;
            private String pagePic;

            public String getLink() {
                return link;
            }

            public String getPagePic() {
                return pagePic;
            }
        }

        /**
         * Pairs a bannerPic with live_id and status; status is a String, so any check on it is a
         * text comparison.
         */
        public static class LiveBannerBean {
            private String bannerPic;
            private String live_id;
            private String status;

            public String getBannerPic() {
                return bannerPic;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Like LiveBannerBean but with bgImg and title in place of bannerPic.
         */
        public static class LiveListBean {
            private String bgImg;
            private String live_id;
            private String status;
            private String title;

            public String getBgImg() {
                return bgImg;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Links a goods_Pic image to the goods_id it shows.
         */
        public static class NewBannerBean {
            private String goods_Pic;
            private String goods_id;

            public String getGoods_Pic() {
                return goods_Pic;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        /**
         * Holds only a shop_id.
         */
        public static class NewSlideBean {
            private String shop_id;

            public String getShop_id() {
                return shop_id;
            }
        }

        /**
         * Shop entry with an img, a separate shopLogo, shop_id and shop_name.
         */
        public static class QualityShopBean {
            private String img;
            private String shopLogo;
            private String shop_id;
            private String shop_name;

            public String getImg() {
                return img;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }
        }
    }
}
