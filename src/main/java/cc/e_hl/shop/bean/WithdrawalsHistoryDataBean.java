/*
 * Holder for a withdrawal-history answer: a datas list with one entry per withdrawal, giving its
 * time, amount, bank, process type and remaining balance.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class WithdrawalsHistoryDataBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String add_time;
        private String amount;
        private String bank_name;
        /**
         * This is the only int field; the other values, money included, stay as the server's text.
         */
        private int process_type;
        private String remaining_sum;

        public String getAdd_time() {
            return add_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_name() {
            return bank_name;
        }

        public int getProcess_type() {
            return process_type;
        }

        public String getRemaining_sum() {
            return remaining_sum;
        }
    }
}
