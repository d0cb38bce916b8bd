/*
 * Fetches points-mall goods, filtered by category, order and name, one page at a time.
 */
package cc.e_hl.shop.model;

public interface IIntegralZoneModel {

    //获取积分商城/馨农捡漏商品列表数据
    void getCreditsGoodsData(String cat,int pageSize,String order,String name,IGetDataCallBack iGetDataCallBack);
}
