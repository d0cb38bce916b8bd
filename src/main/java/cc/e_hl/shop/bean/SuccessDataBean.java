/*
 * Holds a single datas string, null until filled from outside.
 */
package cc.e_hl.shop.bean;

public class SuccessDataBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
