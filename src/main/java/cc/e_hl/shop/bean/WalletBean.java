/*
 * Wraps credits, discounts_money and user_money strings in a DatasBean; only that inner class
 * implements Serializable, so pass the inner object, not the outer wrapper, where serialization is
 * needed.
 */
package cc.e_hl.shop.bean;

import java.io.Serializable;

public class WalletBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String credits;
        private String discounts_money;
        private String user_money;

        public String getCredits() {
            return credits;
        }

        public String getDiscounts_money() {
            return discounts_money;
        }

        public String getUser_money() {
            return user_money;
        }
    }
}
