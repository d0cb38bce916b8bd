/*
 * Holds one datas string, which is null until filled from outside.
 */
package cc.e_hl.shop.bean;

public class SuccessDataBean1 {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
