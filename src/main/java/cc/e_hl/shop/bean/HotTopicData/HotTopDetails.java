/*
 * Read-only nested model of a topic detail: a datas object holding the topic content and a list of
 * comments. Each comment may carry its own list of child comments, and the content may carry extra
 * images. Every level exposes getters and no setters, and none of these classes implements
 * Parcelable.
 */
package cc.e_hl.shop.bean.HotTopicData;

import java.util.List;

public class HotTopDetails {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<CommentBean> comment;
        private ContentBean content;

        public List<CommentBean> getComment() {
            return comment;
        }

        public ContentBean getContent() {
            return content;
        }

        /**
         * One top-level comment; child_comment holds its replies, and level, like_count and
         * add_time are kept as strings with no parsing.
         */
        public static class CommentBean {
            private String add_time;
            private String avatar;
            private List<ChildCommentBean> child_comment;
            private String content;
            private String id;
            private String level;
            private String like_count;
            private String nickname;

            public String getAdd_time() {
                return add_time;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * Returns the stored list reference itself, not a copy, and returns null if the field
             * was never filled.
             */
            public List<ChildCommentBean> getChild_comment() {
                return child_comment;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * A reply nested under a CommentBean; reply_nickname and top_reply_id are plain
             * strings, and nothing here checks that top_reply_id matches the enclosing comment's
             * id.
             */
            public static class ChildCommentBean {
                private String content;
                private String id;
                private String level;
                private String nickname;
                private String reply_nickname;
                private String top_reply_id;

                public String getContent() {
                    return content;
                }

                public String getId() {
                    return id;
                }

                public String getLevel() {
                    return level;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getReply_nickname() {
                    return reply_nickname;
                }

                public String getTop_reply_id() {
                    return top_reply_id;
                }
            }
        }

        /**
         * The topic body itself; cover_img is a single string, while other_img is a list of
         * wrapper objects that each hold one url.
         */
        public static class ContentBean {
            private String add_time;
            private String content;
            private String cover_img;
            private List<OtherImgBean> other_img;
            private String title;
            private String topic_id;

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public String getCover_img() {
                return cover_img;
            }

            /**
             * Like getChild_comment, returns the stored list directly, or null when unset.
             */
            public List<OtherImgBean> getOther_img() {
                return other_img;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public static class OtherImgBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
