/*
 * Wraps a list of friend records, each with avatar, nickname, signature and user id strings,
 * read-only through getters and null until filled from outside the class.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class MyFriendsBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String avatar;
        private String nickname;
        private String signature;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSignature() {
            return signature;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
