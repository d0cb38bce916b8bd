/*
 * Wraps a list of third-level ClassifyBean category entries. The list reference is stored as
 * passed, so the caller and this bean share it; the no-argument constructor leaves it null.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class ChildListBean {
    // 当前商品的所有的三级分类
    private List<ClassifyBean.DatasBean.SecCatBean.ChildBean> child;

    public ChildListBean() {
    }

    public ChildListBean(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> child) {
        this.child = child;
    }

    public List<ClassifyBean.DatasBean.SecCatBean.ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ClassifyBean.DatasBean.SecCatBean.ChildBean> child) {
        this.child = child;
    }
}
