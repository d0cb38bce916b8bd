/*
 * Describes one transaction record with account name, time, amount, goods amount, order number,
 * process and transaction types, all strings, plus a nested list of TransactionDeductDetail
 * entries.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class TransactionDetailList {
    private String account_name;
    private String add_time;
    private String amount;
    /**
     * deduct_detail may be null; check it before iterating.
     */
    private List<TransactionDeductDetail> deduct_detail;
    private String goods_amount;
    private String order_sn;
    private String process_type;
    private String transaction_type;

    public String getAccount_name() {
        return account_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAmount() {
        return amount;
    }

    public List<TransactionDeductDetail> getDeduct_detail() {
        return deduct_detail;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getProcess_type() {
        return process_type;
    }

    public String getTransaction_type() {
        return transaction_type;
    }
}
