/*
 * Carries one int result code set at construction; getError returns it unchanged.
 */
package cc.e_hl.shop.bean;

/**
 * EventBus 消息: 微信支付的结果码
 */
public class WXPayErrorBean {
    private int error;

    public WXPayErrorBean(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
