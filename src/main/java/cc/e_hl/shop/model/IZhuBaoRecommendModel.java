/*
 * Fetches recommendation data through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IZhuBaoRecommendModel {

    void ZhuBaoRecommendData(IGetDataCallBack iGetDataCallBack);

}
