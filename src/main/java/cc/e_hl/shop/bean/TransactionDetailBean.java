/*
 * Wraps a transaction-detail response: an int code plus a TransactionDetailDatas holding the list
 * of entries.
 */
package cc.e_hl.shop.bean;

public class TransactionDetailBean {

    /**
     * code : 0
     * datas : {"list":[{"add_time":"2018-12-26 15:24:52","is_available":1,"change_desc":"赠送冻结币"},{"add_time":"2018-12-26 15:24:52","is_available":0,"change_desc":"冻结币返还"},{"add_time":"2018-12-26 15:24:52","is_available":-1,"change_desc":"消费使用"}]}
     */

    private int code;
    /**
     * Unlike the wallet and search beans, the payload type is a separate top-level class, so it
     * can be created without an enclosing instance.
     */
    private TransactionDetailDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TransactionDetailDatas getDatas() {
        return datas;
    }

    public void setDatas(TransactionDetailDatas datas) {
        this.datas = datas;
    }


}
