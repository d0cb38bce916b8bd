/*
 * Holds datas as a plain string rather than a nested object.
 */
package cc.e_hl.shop.bean;

public class CheckPowerBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
