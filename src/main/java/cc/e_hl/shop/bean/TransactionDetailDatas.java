/*
 * Holds the list of TransactionDetailList entries for a transaction-detail response, null until
 * setList is called.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class TransactionDetailDatas {


    private List<TransactionDetailList> list;

    public List<TransactionDetailList> getList() {
        return list;
    }

    public void setList(List<TransactionDetailList> list) {
        this.list = list;
    }

}
