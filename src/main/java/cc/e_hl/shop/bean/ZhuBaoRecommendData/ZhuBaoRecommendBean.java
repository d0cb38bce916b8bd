/*
 * Holds the answer of a recommend feed. datas has two lists: activity entries with cover,
 * introduction and comment, like and share counts, and topic entries with author avatar and
 * nickname, thumbnail, content and topic_id. Every value, counts included, is kept as a string.
 * The object is filled reflectively, so each field name must match the answer's key.
 */
package cc.e_hl.shop.bean.ZhuBaoRecommendData;

import java.util.List;

public class ZhuBaoRecommendBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Either list stays null if its key is absent from the answer; an empty array gives an empty
     * list.
     */
    public static class DatasBean {
        private List<ActivityBean> activity;
        private List<TopicBean> topic;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public List<TopicBean> getTopic() {
            return topic;
        }

        /**
         * An activity card: title, cover image, introduction, time, and its comment, like and
         * share counts.
         */
        public static class ActivityBean {
            private String add_time;
            private String comment_count;
            private String cover_img;
            private String introduction;
            private String like_count;
            private String share_count;
            private String title;

            public String getAdd_time() {
                return add_time;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getShare_count() {
                return share_count;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A user topic: author avatar and nickname, title, content, thumbnail, time and like
         * count. topic_id is the only id in this answer, since activities carry none.
         */
        public static class TopicBean {
            private String add_time;
            private String avatar;
            private String content;
            private String like_count;
            private String nickname;
            private String thumb_img;
            private String title;
            private String topic_id;

            public String getAdd_time() {
                return add_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getNickname() {
                return nickname;
            }

            public String getThumb_img() {
                return thumb_img;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }
        }
    }
}
