/*
 * Holds a single amount as a string, with no parsing.
 */
package cc.e_hl.shop.bean.RedPacketData;

public class OpenRedPacketDatas {

    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }


}
