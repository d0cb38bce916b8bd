/*
 * Holds only a nested DatasBean that exposes one key string.
 */
package cc.e_hl.shop.bean;

public class AppUseKey {
    public static class DatasBean {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
