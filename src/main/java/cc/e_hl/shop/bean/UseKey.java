/*
 * Wraps a datas object with key, userid and mobile_phone strings; getDatas returns null until
 * filled, so check it before reading the inner values.
 */
package cc.e_hl.shop.bean;

public class UseKey {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String key;
        private String userid;
        private String mobile_phone;

        public String getKey() {
            return key;
        }

        public String getUserid() {
            return userid;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }
    }
}
