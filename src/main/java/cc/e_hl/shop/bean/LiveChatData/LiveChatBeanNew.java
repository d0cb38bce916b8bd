/*
 * Holds a batch of chat messages together with an online count kept as a string. Unlike most
 * records in this package, ChatBean has setters for content, is_assistant, nickname, type and
 * user_id, so entries can be built or edited in code. add_time has a getter but no setter, so it
 * keeps only what was filled from outside the class.
 */
package cc.e_hl.shop.bean.LiveChatData;

import java.util.List;

public class LiveChatBeanNew {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<ChatBean> chat;
        private String online_count;

        public List<ChatBean> getChat() {
            return chat;
        }

        public String getOnline_count() {
            return online_count;
        }

        public static class ChatBean {
            private String content;
            /**
             * Assistant flag is a string, so checks compare text values rather than a boolean.
             */
            private String is_assistant;
            private String nickname;
            private String type;
            private String user_id;
            private String add_time;

            public String getContent() {
                return content;
            }

            public String getIs_assistant() {
                return is_assistant;
            }

            public String getNickname() {
                return nickname;
            }

            public String getType() {
                return type;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIs_assistant(String is_assistant) {
                this.is_assistant = is_assistant;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * With no setter for add_time, a ChatBean created with new and filled through the
             * setters returns null here.
             */
            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
