/*
 * Holds a list of community posts, each with poster details, counts, price, place and a list of
 * thumbnail images, all read through getters. Counts and goods_price are strings, so a caller
 * doing arithmetic parses them itself and must cope with null.
 */
package cc.e_hl.shop.bean.CommunityFindGoodsData;

import java.util.List;

public class CommunityFindGoodsBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String add_time;
        private String avatar;
        private String collect_count;
        private String comment_count;
        private String content;
        private String goods_price;
        private String is_like;
        private String like_count;
        private String nickname;
        private String send_place;
        /**
         * Null until assigned, since no setter or initializer exists; callers iterating it check
         * for null first.
         */
        private List<TotalImgBean> total_img;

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

        public String getGoods_price() {
            return goods_price;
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

        public String getSend_place() {
            return send_place;
        }

        public List<TotalImgBean> getTotal_img() {
            return total_img;
        }

        /**
         * Thumb-only image entry, unlike the origin-and-thumb images of the other post beans.
         */
        public static class TotalImgBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
