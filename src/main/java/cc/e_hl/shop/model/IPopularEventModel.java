package cc.e_hl.shop.model;

/**
 * Paged list of community activities.
 */
public interface IPopularEventModel {

    //社区热门活动数据(关于社区活动接口conll 0 审批通过  1 全部 2 未审批 3审批拒绝三种状态的区别)
    void CommunityActivityData(int pageSize, IGetDataCallBack iGetDataCallBack);

}
