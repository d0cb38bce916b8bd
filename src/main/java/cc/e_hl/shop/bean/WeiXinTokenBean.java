/*
 * Wraps the shop's answer to a WeChat login under datas: the session key, the user id and the
 * mobile phone.
 */
package cc.e_hl.shop.bean;

public class WeiXinTokenBean {
    /**
     * Stays null when the answer has no datas object.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String key;
        private String user_id;
        private String mobile_phone;

        public String getKey() {
            return key;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }
    }
}
