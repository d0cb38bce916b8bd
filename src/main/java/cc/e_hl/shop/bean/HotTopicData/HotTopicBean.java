/*
 * Holds a list of topic entries, each a flat record of author nickname, avatar, title, content,
 * thumbnail, like count and add time, read through getters only. Nothing here assigns the fields,
 * so they stay null until filled from outside the class; like_count and add_time are strings and
 * must be parsed before use as a number or a time.
 */
package cc.e_hl.shop.bean.HotTopicData;

import java.util.List;

public class HotTopicBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String add_time;
        private String avatar;
        private String content;
        private String like_count;
        private String nickname;
        private String thumb_img;
        private String title;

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
    }
}
