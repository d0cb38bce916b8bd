/*
 * datas arrives here as one plain string, null until filled.
 */
package cc.e_hl.shop.bean;

public class PaymentDataBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
