/*
 * Unwraps datas into the ban_name string list and one other string; getBan_name returns the stored
 * list itself, not a copy.
 */
package cc.e_hl.shop.bean.BankNameData;

import java.util.List;

public class BankNameBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<String> ban_name;
        private String other;

        public List<String> getBan_name() {
            return ban_name;
        }

        public String getOther() {
            return other;
        }
    }
}
