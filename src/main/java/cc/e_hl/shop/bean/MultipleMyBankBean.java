/*
 * Wraps one entry of a bank-card list: an int type and, optionally, a ShowBankCardBean.DatasBean;
 * there are no setters, so both are fixed at construction.
 */
package cc.e_hl.shop.bean;

public class MultipleMyBankBean {

    public static final int  BANK_CARD_ADDED = 0;

    public static final int  BANK_CARD_ADDING = 1;
    private int Type;
    private ShowBankCardBean.DatasBean  bankCardAddedBean;
    public MultipleMyBankBean(int type, ShowBankCardBean.DatasBean bankCardAddedBean) {
        Type = type;
        this.bankCardAddedBean = bankCardAddedBean;
    }

    /**
     * Leaves the card null, so getShowBankCardBean returns null for items built this way.
     */
    public MultipleMyBankBean(int type) {
        Type = type;
    }

    public ShowBankCardBean.DatasBean getShowBankCardBean() {
        return bankCardAddedBean;
    }

    public int getType() {
        return Type;
    }

}
