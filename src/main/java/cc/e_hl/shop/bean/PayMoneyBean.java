/*
 * Stores the datas payload as a single string, null until filled.
 */
package cc.e_hl.shop.bean;

public class PayMoneyBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
