/*
 * Carries an int code with a datas string and an error string; code reads 0 until filled.
 */
package cc.e_hl.shop.bean;

public class SuccessBaseBean {
    private int code;
    private String datas;
    private String error;

    public int getCode() {
        return code;
    }

    public String getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }
}
