/*
 * Holds datas as one plain string, null until filled from outside.
 */
package cc.e_hl.shop.bean;

public class TemporarySecKillDataBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
