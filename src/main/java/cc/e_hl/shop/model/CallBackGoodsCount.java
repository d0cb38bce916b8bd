/*
 * Reports a goods item's count and its goods id, both as strings, to a caller.
 */
package cc.e_hl.shop.model;

/**
 * 商品数量的回调接口
 */
public interface CallBackGoodsCount {
    void CallBackGoodsCount(String count, String goodsId);
}
