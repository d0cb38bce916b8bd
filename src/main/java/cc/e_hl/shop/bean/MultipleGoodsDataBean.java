/*
 * Entry for the home page's mixed-type list. An int Type selects the row style, and at most one
 * payload is filled: a web activity, a final banner, a goods category, a single seckill item or a
 * list of seckill items. Each typed constructor sets Type and one payload and leaves the rest
 * null; the one-argument form sets only Type, for rows that carry no data. Readers must use the
 * getter that matches the constructor used, because the other getters return null.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.HomeShopDataBean.FinalBannerBean;
import cc.e_hl.shop.bean.HomeShopDataBean.GoodsCatBean;
import cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean;
import cc.e_hl.shop.bean.HomeShopDataBean.WebActivityBean;

import java.util.List;

/**
 * 首页多类型列表的条目数据
 */
public class MultipleGoodsDataBean {
    // 当前item代表的样式子
    private int Type;
    private WebActivityBean webActivityBean;
    private FinalBannerBean finalBannerBean;
    private GoodsCatBean goodsCatBean;
    private SeckillGoodsBean seckillGoodsBean;
    // 秒杀商品数据
    private List<SeckillGoodsBean> seckillGoodsBeanList;

    public List<SeckillGoodsBean> getSeckillGoodsBeanList() {
        return seckillGoodsBeanList;
    }

    public void setSeckillGoodsBeanList(List<SeckillGoodsBean> seckillGoodsBeanList) {
        this.seckillGoodsBeanList = seckillGoodsBeanList;
    }

    /**
     * List form; the single seckillGoodsBean stays null.
     */
    public MultipleGoodsDataBean(int type, List<SeckillGoodsBean> seckillGoodsBeanList) {
        Type = type;
        this.seckillGoodsBeanList = seckillGoodsBeanList;
    }

    /**
     * Leaves Type at 0 and every payload null.
     */
    public MultipleGoodsDataBean() {
        super();
    }

    public MultipleGoodsDataBean(int type) {
        Type = type;
    }
    
    /**
     * Because several two-argument overloads take an object, new MultipleGoodsDataBean(type, null)
     * does not compile; cast the null to the intended payload type.
     */
    public MultipleGoodsDataBean(int type, WebActivityBean webActivityBean) {
        Type = type;
        this.webActivityBean = webActivityBean;
    }
    
    public MultipleGoodsDataBean(int type, GoodsCatBean goodsCatBean) {
        Type = type;
        this.goodsCatBean = goodsCatBean;
    }
    
    public MultipleGoodsDataBean(int type, FinalBannerBean finalBannerBean) {
        Type = type;
        this.finalBannerBean = finalBannerBean;
    }

    /**
     * Single-item form; seckillGoodsBeanList stays null.
     */
    public MultipleGoodsDataBean(int type, SeckillGoodsBean seckillGoodsBean) {
        Type = type;
        this.seckillGoodsBean = seckillGoodsBean;
    }

    public SeckillGoodsBean getSeckillGoodsBean() {
        return seckillGoodsBean;
    }

    public void setSeckillGoodsBean(SeckillGoodsBean seckillGoodsBean) {
        this.seckillGoodsBean = seckillGoodsBean;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public int getType() {
        return Type;
    }


    public WebActivityBean getWebActivityBean() {
        return webActivityBean;
    }

    public void setWebActivityBean(int type , WebActivityBean webActivityBean) {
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
