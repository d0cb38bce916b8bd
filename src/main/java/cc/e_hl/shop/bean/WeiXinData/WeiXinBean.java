/*
 * Read-only holder for a WeChat login answer's access_token, openid and unionid, filled
 * reflectively by field name.
 */
package cc.e_hl.shop.bean.WeiXinData;

public class WeiXinBean {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
