/*
 * Entry for a mixed-type detail list: an int Type plus either a content bean or a comment bean,
 * chosen by constructor. Only one payload is set and the other stays null, so Type is what tells
 * the two apart.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;

public class MultipleDynamicDetailBean {
    private int Type;
    private DynamicDetailsBean.DatasBean.ContentBean contentBean;
    private CommentBean commentBean;

    /**
     * Content form; commentBean stays null.
     */
    public MultipleDynamicDetailBean(int type, DynamicDetailsBean.DatasBean.ContentBean contentBean) {
        Type = type;
        this.contentBean = contentBean;
    }

    /**
     * Comment form; contentBean stays null.
     */
    public MultipleDynamicDetailBean(int type, CommentBean commentBean) {
        Type = type;
        this.commentBean = commentBean;
    }


    public DynamicDetailsBean.DatasBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(DynamicDetailsBean.DatasBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
