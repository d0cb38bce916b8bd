/*
 * Pairs a content string with one of two payloads, chosen by constructor: a list of seckill goods,
 * or a goods-attribute list together with group-detail goods. Lists that are not given stay null,
 * so readers must know which form they hold before they call the getters. Every list is stored by
 * reference, not copied.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;

import java.util.List;

public class GroupGoodsBean {
    private List<SeckillGoodsBean> seckillGoodsBeansList;
    /**
     * The one field that both constructors set.
     */
    private String content;
    // 商品的属性值
    private List<GoodsBean> goodsBeanList;
    private List<GroupDetailGoods> groupDetailGoods;

    public List<SeckillGoodsBean> getSeckillGoodsBeansList() {
        return seckillGoodsBeansList;
    }

    public void setSeckillGoodsBeansList(List<SeckillGoodsBean> seckillGoodsBeansList) {
        this.seckillGoodsBeansList = seckillGoodsBeansList;
    }

    /**
     * Seckill form; goodsBeanList and groupDetailGoods stay null.
     */
    public GroupGoodsBean(List<SeckillGoodsBean> seckillGoodsBeansList, String content) {
        this.seckillGoodsBeansList = seckillGoodsBeansList;
        this.content = content;
    }

    /**
     * Group form; seckillGoodsBeansList stays null.
     */
    public GroupGoodsBean(List<GoodsBean> goodsBeanList, List<GroupDetailGoods> groupDetailGoods, String content) {
        this.goodsBeanList = goodsBeanList;
        this.groupDetailGoods = groupDetailGoods;
        this.content = content;
    }

    public List<GroupDetailGoods> getGroupDetailGoods() {
        return groupDetailGoods;
    }

    public void setGroupDetailGoods(List<GroupDetailGoods> groupDetailGoods) {
        this.groupDetailGoods = groupDetailGoods;
    }

    public List<GoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(List<GoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
