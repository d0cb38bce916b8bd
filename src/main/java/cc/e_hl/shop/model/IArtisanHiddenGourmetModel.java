/*
 * Fetches group-buy and bargain goods lists, each reporting through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IArtisanHiddenGourmetModel {

    //获取团购商品列表数据
    void getGoodsCCGoodsData(IGetDataCallBack iGetDataCallBack);
    //获取商品砍价列表数据
    void getBargainGoodsData(IGetDataCallBack iGetDataCallBack);
}
