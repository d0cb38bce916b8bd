/*
 * Fetches a community user's info, dynamics, goods, fans and follows, each by user id and each
 * reporting through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IPersonalCenterModel {
    //获取用户数据
    void getCommunityUserInfoData(String userId,IGetDataCallBack iGetDataCallBack);
    //动态数据
    void getCommunityDynamicData(String userId,IGetDataCallBack iGetDataCallBack);
    //商品数据
    void getCommunityGoodsData(String userId,IGetDataCallBack iGetDataCallBack);
    //粉丝数据
    void getCommunityFansData(String userId,IGetDataCallBack iGetDataCallBack);
    //关注数据
    void getCommunityFollowData(String userId,IGetDataCallBack iGetDataCallBack);
}
