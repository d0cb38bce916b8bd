/*
 * Wraps a response whose datas is one string, exposed through a single getter.
 */
package cc.e_hl.shop.bean;

public class EpayDataBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
