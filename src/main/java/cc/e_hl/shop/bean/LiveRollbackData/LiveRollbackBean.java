/*
 * Models replay data: datas holds a playback address object, a follow flag and a time as strings,
 * and a live_msg record with assistant, host and shop ids, avatar, title, like count and a list of
 * GoodDataBean goods. Every class here implements Serializable so the whole tree can be written as
 * one object; Java serialization walks each referenced object, so it throws
 * NotSerializableException if the goods list or any element in it is not serializable.
 */
package cc.e_hl.shop.bean.LiveRollbackData;

import cc.e_hl.shop.bean.GoodDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes it, and copies serialized before the change then fail to load.
 */
public class LiveRollbackBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private BackUrlBean back_url;
        /**
         * Follow flag is kept as a string, so callers compare text rather than a boolean.
         */
        private String is_attention;
        private LiveMsgBean live_msg;
        private String time;

        public BackUrlBean getBack_url() {
            return back_url;
        }

        public String getIs_attention() {
            return is_attention;
        }

        public LiveMsgBean getLive_msg() {
            return live_msg;
        }

        public String getTime() {
            return time;
        }

        public static class BackUrlBean implements Serializable {
            private String ORIGIN;

            public String getORIGIN() {
                return ORIGIN;
            }
        }

        public static class LiveMsgBean implements Serializable {
            private String assistant_id;
            private String avatar;
            private List<GoodDataBean> goods;
            private String like_count;
            private String live_id;
            private String shop_id;
            private String shop_name;
            private String title;
            private String user_id;

            public String getAssistant_id() {
                return assistant_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public List<GoodDataBean> getGoods() {
                return goods;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
