/*
 * Pairs a goods list entry with an int type tag. Both values are fixed by the constructor and can
 * only be read afterwards.
 */
package cc.e_hl.shop.news;

import cc.e_hl.shop.bean.GoodsListDataBean;

public class MultipleClassifyBean {
    private GoodsListDataBean classifyBean;
    private int type;

    public MultipleClassifyBean(int type, GoodsListDataBean classifyBean) {
        this.type = type;
        this.classifyBean = classifyBean;
    }

    public GoodsListDataBean getClassifyBean() {
        return classifyBean;
    }

    public int getType() {
        return type;
    }
}
