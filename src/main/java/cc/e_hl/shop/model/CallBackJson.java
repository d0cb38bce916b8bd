/*
 * Passes a cart id and a JSON string back to the caller.
 */
package cc.e_hl.shop.model;

/**
 * 回调过去选中商品处理的数据
 */
public interface CallBackJson {
    void CallBack(String cart_id, String jsonObject);
}
