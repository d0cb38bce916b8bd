/*
 * Outer class has no fields; only its nested ChatBean holds data, a content and nickname pair read
 * through getters.
 */
package cc.e_hl.shop.bean.LiveChatData;

public class LiveChatBeanOne {
    public static class ChatBean {
        private String content;
        private String nickname;

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
