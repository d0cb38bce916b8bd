/*
 * Read-only holder for the errcode and errmsg pair of a WeChat error answer.
 */
package cc.e_hl.shop.bean.WeiXinData;

public class WeiXinErrcodeBean {
    private String errcode;
    private String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
