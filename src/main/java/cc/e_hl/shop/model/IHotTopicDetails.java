package cc.e_hl.shop.model;

/**
 * Topic details and comment actions; type selects create or approve.
 */
public interface IHotTopicDetails {
    //获取热门话题详情的数据
    void getHotTopDetailsData(String topicId,IGetDataCallBack iGetDataCallBack);

    /**
     * 热门话题详情评论功能
     *
     * @param topicId       话题id
     * @param parentId      父id(默认为零)
     * @param replyUserId   回复的用户id(如果不是回复别人评论的则传 0)
     * @param type          操作：action: create 创建，approve 点赞
     */
    void getActionCommentData(String topicId,String commId,String parentId, String userId, String content, String replyUserId, String type, IGetDataCallBack iGetDataCallBack);
}
