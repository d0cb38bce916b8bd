/*
 * Passes a second-level reply, for liking, to the implementer.
 */
package cc.e_hl.shop.model;

import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;

public interface IHotTopicComment {

    //二级回复点赞
    void CallHotTopicComment(HotTopDetails.DatasBean.CommentBean.ChildCommentBean childCommentBean);

}
