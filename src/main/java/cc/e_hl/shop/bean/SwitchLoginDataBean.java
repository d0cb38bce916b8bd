/*
 * Wraps a datas object whose only field, android_type, is a string read through getAndroid_type.
 */
package cc.e_hl.shop.bean;

public class SwitchLoginDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String android_type;

        public String getAndroid_type() {
            return android_type;
        }
    }
}
