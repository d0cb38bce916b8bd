/*
 * Wraps one entry of the home shop list as an int Type tag plus a payload: a WebActivityBean,
 * GoodsCatBean, FinalBannerBean, one SeckillGoodsBean or a list of them. Each constructor sets
 * Type and at most one payload, leaving the other payload fields null. A reader is therefore
 * expected to choose the getter by Type. Nothing here checks that the Type and the payload agree.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

import java.util.List;

public class MultipleShopDataBean {

    /**
     * Stays 0 when the no-argument constructor is used and setType is never called.
     */
    private int Type;

    private WebActivityBean webActivityBean;

    private GoodsCatBean goodsCatBean;

    private FinalBannerBean finalBannerBean;

    private SeckillGoodsBean seckillGoodsBean;

    /**
     * Kept by reference: the constructor and setter store the caller's list itself, not a copy.
     */
    private List<SeckillGoodsBean> seckillGoodsBeanList;

    public List<SeckillGoodsBean> getSeckillGoodsBeanList() {
        return seckillGoodsBeanList;
    }

    public void setSeckillGoodsBeanList(List<SeckillGoodsBean> seckillGoodsBeanList) {
        this.seckillGoodsBeanList = seckillGoodsBeanList;
    }

    public MultipleShopDataBean(int Type, List<SeckillGoodsBean> seckillGoodsBeanList) {
        this.Type = Type;
        this.seckillGoodsBeanList = seckillGoodsBeanList;
    }

    public MultipleShopDataBean() {
    }

    public MultipleShopDataBean(int type) {
        Type = type;
    }

    /**
     * Overloads are chosen by the static type of the second argument, so passing a bare null there
     * would not compile, because several overloads accept it.
     */
    public MultipleShopDataBean(int type, WebActivityBean webActivityBean) {
        this.Type = type;
        this.webActivityBean = webActivityBean;
    }

    public MultipleShopDataBean(int type, GoodsCatBean goodsCatBean) {
        this.Type = type;
        this.goodsCatBean = goodsCatBean;
    }

    public MultipleShopDataBean(int type, FinalBannerBean finalBannerBean) {
        this.Type = type;
        this.finalBannerBean = finalBannerBean;
    }

    public MultipleShopDataBean(int type, SeckillGoodsBean seckillGoodsBean) {
        this.Type = type;
        this.seckillGoodsBean = seckillGoodsBean;
    }

    public SeckillGoodsBean getSeckillGoodsBean() {
        return seckillGoodsBean;
    }

    public void setSeckillGoodsBean(SeckillGoodsBean seckillGoodsBean) {
        this.seckillGoodsBean = seckillGoodsBean;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getType() {
        return Type;
    }

    public WebActivityBean getWebActivityBean() {
        return webActivityBean;
    }

    public void setWebActivityBean(int type, WebActivityBean webActivityBean) {
        this.webActivityBean = webActivityBean;
    }

    public GoodsCatBean getGoodsCatBean() {
        return goodsCatBean;
    }

    public void setGoodsCatBean(GoodsCatBean goodsCatBean) {
        this.goodsCatBean = goodsCatBean;
    }

    public FinalBannerBean getFinalBannerBean() {
        return finalBannerBean;
    }

    public void setFinalBannerBean(FinalBannerBean finalBannerBean) {
        this.finalBannerBean = finalBannerBean;
    }
}
