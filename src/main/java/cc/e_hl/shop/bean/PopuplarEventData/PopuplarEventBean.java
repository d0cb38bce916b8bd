/*
 * Models an event feed: datas wraps a list of activity records, each holding id, avatar, nickname,
 * title, introduction, cover image, add and end times, and like, comment and share counts. All of
 * these are strings with getter-only access, and they stay null until filled from outside the
 * class.
 */
package cc.e_hl.shop.bean.PopuplarEventData;

import java.util.List;

public class PopuplarEventBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<ActivityBean> activity;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public static class ActivityBean {
            private String activity_id;
            private String add_time;
            private String avatar;
            /**
             * The three counts are strings, so incrementing one needs parsing first: in Java "9" +
             * 1 gives "91", not 10.
             */
            private String comment_count;
            private String cover_img;
            /**
             * end_time is a string, so deciding whether an event has ended means parsing it in
             * whatever format it arrives in; nothing here checks it.
             */
            private String end_time;
            private String introduction;
            private String like_count;
            private String nickname;
            private String share_count;
            private String title;

            public String getActivity_id() {
                return activity_id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getNickname() {
                return nickname;
            }

            public String getShare_count() {
                return share_count;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
