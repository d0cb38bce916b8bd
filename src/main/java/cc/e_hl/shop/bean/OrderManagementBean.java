/*
 * Keeps the whole datas payload as one plain string, null until filled.
 */
package cc.e_hl.shop.bean;

public class OrderManagementBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
