/*
 * Holds datas as a single plain string, not a nested object; it stays null until filled.
 */
package cc.e_hl.shop.bean.StoneForestData;

public class StoneForestDataBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
