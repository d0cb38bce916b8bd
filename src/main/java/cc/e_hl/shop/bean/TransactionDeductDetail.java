/*
 * Holds an amount and status string pair, the element type of TransactionDetailList.deduct_detail.
 */
package cc.e_hl.shop.bean;

public class TransactionDeductDetail {
    private String amount;
    private String status;

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
