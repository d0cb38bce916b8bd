/*
 * Wraps one user record whose values are all strings: a shop flag, a header image, a user id and a
 * user name. The values are readable only through getters.
 */
package cc.e_hl.shop.news;

public class UseNameBanBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String is_shop;
        private String new_header_img;
        private String user_id;
        private String user_name;

        public String getIs_shop() {
            return is_shop;
        }

        public String getNew_header_img() {
            return new_header_img;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
