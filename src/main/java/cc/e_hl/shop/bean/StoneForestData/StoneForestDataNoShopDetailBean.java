/*
 * Holds datas as one plain string rather than a nested object; it is null until filled from
 * outside.
 */
package cc.e_hl.shop.bean.StoneForestData;

public class StoneForestDataNoShopDetailBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
