/*
 * Pairs an int type with an optional goods-list entry from MyShopGoodsDataBean; unlike the group
 * and bank wrappers, both can be changed after construction through the setters.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.ZhuBaoRecommendData.CommentBean;

public class MultipleMyShopGoodsBean   {

    private int Type;

    private MyShopGoodsDataBean.DatasBean.GoodsListBean  goodsListBean;

    private CommentBean commentBean;

    public MultipleMyShopGoodsBean(int type, MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean) {
        Type = type;
        this.goodsListBean = goodsListBean;
    }

    /**
     * The goods entry stays null here until setGoodsListBean supplies one.
     */
    public MultipleMyShopGoodsBean(int type) {
        Type = type;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public MyShopGoodsDataBean.DatasBean.GoodsListBean getGoodsListBean() {
        return goodsListBean;
    }

    public void setGoodsListBean(MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean) {
        this.goodsListBean = goodsListBean;
    }

}
