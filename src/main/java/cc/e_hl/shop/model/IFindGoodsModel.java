/*
 * Fetches one page of found-goods community data through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IFindGoodsModel {

    //发现好物数据
    void getCommunityFindGoodsData(int pageSize,IGetDataCallBack iGetDataCallBack);

}
