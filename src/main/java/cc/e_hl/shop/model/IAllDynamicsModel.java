/*
 * Fetches community social data, likes a dynamic and adds one to favourites, each reporting
 * through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IAllDynamicsModel {

    //社区专题页面，顶部header社交Fragment所有社交接口
    void getCommunityData(int pageSize,IGetDataCallBack iGetDataCallBack);

    //社交Fragment热门动态时的点赞功能
    void getLikeDynamicData(String dynamicId, IGetDataCallBack iGetDataCallBack);

    //社交Fragment收藏
    void getAddFavoritesData(String dynamicId, IGetDataCallBack iGetDataCallBack);
}
