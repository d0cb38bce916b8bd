/*
 * Unwraps a response whose datas object holds a list of entries, each giving user and shop ids and
 * names, an avatar, a nickname, an add time and an is_Shop marker, all as strings with no parsing.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class AttentionListDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * add_time stays raw text; any date parsing or ordering is left to the caller.
             */
            private String add_time;
            /**
             * Nothing here checks or interprets the value, so callers decide which text marks a
             * shop.
             */
            private String is_Shop;
            private String new_avatar;
            private String nickname;
            private String shop_id;
            private String shop_name;
            private String user_id;

            public String getAdd_time() {
                return add_time;
            }

            public String getIs_Shop() {
                return is_Shop;
            }

            public String getNew_avatar() {
                return new_avatar;
            }

            public String getNickname() {
                return nickname;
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
        }
    }
}
