/*
 * Holds one post's detail: datas carries a list of comments of the imported CommentBean type and a
 * single content object. The content holds poster, counts, flags, price, place, type and a list of
 * images, all as strings or lists read through getters. Each image has an origin string, an
 * originss list of strings and a thumb.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;
import java.util.List;

public class DynamicDetailsBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * Uses the CommentBean type imported from the ZhuBaoRecommendData package.
         */
        private List<CommentBean> comment;
        private ContentBean content;

        public List<CommentBean> getComment() {
            return comment;
        }

        public ContentBean getContent() {
            return content;
        }

        /**
         * Counts, flags such as is_like and is_collect, and goods_price are strings, so callers
         * compare or parse them and handle null.
         */
        public static class ContentBean {
            private String add_time;
            private String avatar;
            private String collect_count;
            private String comment_count;
            private String content;
            private String discuss_name;
            private String goods_price;
            private String is_collect;
            private String is_like;
            private String like_count;
            private String nickname;
            private String see_count;
            private String send_place;
            /**
             * Null until assigned; no initializer or setter exists in this class.
             */
            private List<TotalImgBean> total_img;
            /**
             * A String here, while the dynamic entries of CollectBean keep type as an int.
             */
            private String type;

            public String getAdd_time() {
                return add_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCollect_count() {
                return collect_count;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getContent() {
                return content;
            }

            public String getDiscuss_name() {
                return discuss_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public String getIs_like() {
                return is_like;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSee_count() {
                return see_count;
            }

            public String getSend_place() {
                return send_place;
            }

            public List<TotalImgBean> getTotal_img() {
                return total_img;
            }

            public String getType() {
                return type;
            }

            /**
             * Carries both a single origin and an originss list beside thumb; either may be null
             * independently.
             */
            public static class TotalImgBean {
                private String origin;
                private List<String> originss;
                private String thumb;

                public String getOrigin() {
                    return origin;
                }

                public List<String> getOriginss() {
                    return originss;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
