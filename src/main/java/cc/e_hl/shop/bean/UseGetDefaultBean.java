/*
 * Holds a list of entries with bank_name and card_sn strings, the same shape as ShowBankCardBean
 * but a separate type, so the two are not interchangeable.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class UseGetDefaultBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String bank_name;
        private String card_sn;

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_sn() {
            return card_sn;
        }
    }
}
