/*
 * Fetches one page of the hot-topic list through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IHotTopicModel {

    //热门话题社区列表
    void HotTopicListData(int pageSize,IGetDataCallBack iGetDataCallBack);
}
