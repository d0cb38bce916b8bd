/*
 * Holds two plain strings, datas and msg, at the top level.
 */
package cc.e_hl.shop.bean;

public class SuccessMsgDataBean {
    private String datas;
    private String msg;

    public String getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }
}
