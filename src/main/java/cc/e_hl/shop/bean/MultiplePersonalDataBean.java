/*
 * Wraps one row of a personal-data list: an int type plus one of four community payloads (goods,
 * follow, fans or dynamics), chosen by the constructor overload. Java picks the overload from the
 * argument's static type, so a bare null literal as the second argument does not compile because
 * the call is ambiguous, and it needs a cast. Each getter returns null unless its payload was set.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.bean.CommunityFansData.CommnityFansBean;
import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;

public class MultiplePersonalDataBean {

    /**
     * Every constructor sets this, but nothing ties its value to which payload field is filled.
     */
    private int Type;

    private CommunityGoodsBean.DatasBean goodDatasBean;
    private CommunityFollowBean.DatasBean followDatasBean;
    private CommnityFansBean.DatasBean fansDatasBean;

    private AllDynamicsBean.DatasBean dynamicDatasBean;

    public MultiplePersonalDataBean(int type,CommunityGoodsBean.DatasBean datasBean) {
        goodDatasBean = datasBean;
        Type = type;
    }

    public MultiplePersonalDataBean(int type, CommunityFollowBean.DatasBean datasBean) {
        followDatasBean = datasBean;
        Type = type;
    }

    public MultiplePersonalDataBean(int type, CommnityFansBean.DatasBean datasBean) {
        fansDatasBean = datasBean;
        Type = type;
    }

    public MultiplePersonalDataBean(int type, AllDynamicsBean.DatasBean datasBean) {
        dynamicDatasBean = datasBean;
        Type = type;
    }

    /**
     * Builds a row with no payload; all four payload getters return null until a setter fills one.
     */
    public MultiplePersonalDataBean(int type) {
        Type = type;
    }



    public CommunityGoodsBean.DatasBean getGoodDatasBean() {
        return goodDatasBean;
    }

    /**
     * The setters assign one field without clearing the others, so after several calls more than
     * one payload can be non-null at once.
     */
    public void setGoodDatasBean(CommunityGoodsBean.DatasBean goodDatasBean) {
        this.goodDatasBean = goodDatasBean;
    }

    public CommunityFollowBean.DatasBean getFollowDatasBean() {
        return followDatasBean;
    }

    public void setFollowDatasBean(CommunityFollowBean.DatasBean followDatasBean) {
        this.followDatasBean = followDatasBean;
    }

    public CommnityFansBean.DatasBean getFansDatasBean() {
        return fansDatasBean;
    }

    public void setFansDatasBean(CommnityFansBean.DatasBean fansDatasBean) {
        this.fansDatasBean = fansDatasBean;
    }

    public AllDynamicsBean.DatasBean getDynamicDatasBean() {
        return dynamicDatasBean;
    }

    public void setDynamicDatasBean(AllDynamicsBean.DatasBean dynamicDatasBean) {
        this.dynamicDatasBean = dynamicDatasBean;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
