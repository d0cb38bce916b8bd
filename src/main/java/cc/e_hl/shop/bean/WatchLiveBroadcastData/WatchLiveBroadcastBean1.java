/*
 * Models a live-broadcast record: DatasBean holds an attention flag, surplus_time, time and
 * username strings, two untyped stream fields, and a LiveMsgBean with room ids, images, title,
 * like count and a list of GoodDataBean items. Unlike most beans here, both levels have setters,
 * so callers can build or patch an instance field by field. The outer WatchLiveBroadcastBean1 has
 * no fields and only encloses DatasBean.
 */
package cc.e_hl.shop.bean.WatchLiveBroadcastData;

import cc.e_hl.shop.bean.GoodDataBean;
import java.util.List;

public class WatchLiveBroadcastBean1 {
    public static class DatasBean {
        private String is_attention;
        private LiveMsgBean live_msg;
        /**
         * m3u8 and pull_stream are typed Object, so their shape is not fixed here; test with
         * instanceof before casting, since a cast to the wrong type throws ClassCastException.
         */
        private Object m3u8;
        private Object pull_stream;
        /**
         * surplus_time and time are strings; countdown arithmetic needs parsing first, and an
         * unset value is null, not 0.
         */
        private String surplus_time;
        private String time;
        private String username;

        public String getIs_attention() {
            return is_attention;
        }

        public LiveMsgBean getLive_msg() {
            return live_msg;
        }

        public Object getM3u8() {
            return m3u8;
        }

        public Object getPull_stream() {
            return pull_stream;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public String getTime() {
            return time;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Setters store the given reference with no checks or copying, so passing null clears the
         * field.
         */
        public void setIs_attention(String is_attention) {
            this.is_attention = is_attention;
        }

        /**
         * setLive_msg replaces the whole nested object; values from the old LiveMsgBean are not
         * merged into the new one.
         */
        public void setLive_msg(LiveMsgBean live_msg) {
            this.live_msg = live_msg;
        }

        public void setM3u8(Object m3u8) {
            this.m3u8 = m3u8;
        }

        public void setPull_stream(Object pull_stream) {
            this.pull_stream = pull_stream;
        }

        public void setSurplus_time(String surplus_time) {
            this.surplus_time = surplus_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Getters cover only assistant_id, avatar, chatroom_id, goods, like_count, shop_id,
         * shop_name and user_id; the other fields here are reachable only through their setters.
         */
        public static class LiveMsgBean {
            private String assistant_id;
            private String avatar;
            private String chatroom_id;
            /**
             * setGoods keeps the caller's list itself, so later changes to that list show through
             * getGoods, and a null list leaves goods null.
             */
            private List<GoodDataBean> goods;
            /**
             * like_count is a string, so raising it means parsing, adding and writing back through
             * setLike_count, for example "12" becomes "13".
             */
            private String like_count;
            private String shop_id;
            private String shop_name;
            private String user_id;
            private String administrator_id;
            private String area;
            private String cover_img;
            private String end_time;
            private String header_img;
            private String live_back_url;
            private String live_id;
            private String new_header_img;
            private String title;

            public String getAssistant_id() {
                return assistant_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getChatroom_id() {
                return chatroom_id;
            }

            public List<GoodDataBean> getGoods() {
                return goods;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAdministrator_id(String administrator_id) {
                this.administrator_id = administrator_id;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setAssistant_id(String assistant_id) {
                this.assistant_id = assistant_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setChatroom_id(String chatroom_id) {
                this.chatroom_id = chatroom_id;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGoods(List<GoodDataBean> goods) {
                this.goods = goods;
            }

            public void setHeader_img(String header_img) {
                this.header_img = header_img;
            }

            public void setLike_count(String like_count) {
                this.like_count = like_count;
            }

            public void setLive_back_url(String live_back_url) {
                this.live_back_url = live_back_url;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public void setNew_header_img(String new_header_img) {
                this.new_header_img = new_header_img;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
