/*
 * Adapts community goods and follow entries to the MultiItemEntity interface of the
 * BaseRecyclerViewAdapterHelper library, whose multi-type adapters read getItemType to pick a
 * layout per row. Each constructor stores the type it is given and one payload, leaving the other
 * payload null.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyMultipleItem implements MultiItemEntity {
    public static final int GOODS = 0;
    public static final int ATTENTION = 1;
    public static final int FANS = 2;
    public static final int DYNAMIC_STATE = 3;

    private int itemType;
    private CommunityGoodsBean.DatasBean goodsdata;
    private CommunityFollowBean.DatasBean followdata;

    public MyMultipleItem(int itemType, CommunityGoodsBean.DatasBean data) {
        this.itemType = itemType;
        goodsdata = data;
    }

    public MyMultipleItem(int itemType, CommunityFollowBean.DatasBean datasBean) {
        this.itemType = itemType;
        followdata = datasBean;
    }

    /**
     * Returns the value passed to the constructor as is; it is not derived from which payload is
     * present.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public CommunityGoodsBean.DatasBean getGoodsData() {
        return goodsdata;
    }

    public CommunityFollowBean.DatasBean getFollowData() {
        return followdata;
    }
}
