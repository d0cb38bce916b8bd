/*
 * Holds mch_id, nonce_str and prepay_id strings, each read through its getter and null until
 * filled.
 */
package cc.e_hl.shop.bean;

public class WXPayBean {
    private String mch_id;
    private String nonce_str;
    private String prepay_id;

    public String getMch_id() {
        return mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPrepay_id() {
        return prepay_id;
    }
}
