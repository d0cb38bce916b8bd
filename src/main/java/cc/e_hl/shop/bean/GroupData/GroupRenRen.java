/*
 * Same shape as GroupChouJiang: two GroupGoodsInfo lists named goods and master. GroupShopGoods
 * holds it under renRen, and the getters return the stored lists without copying.
 */
package cc.e_hl.shop.bean.GroupData;

import java.util.List;

public class GroupRenRen {
    private List<GroupGoodsInfo> goods;
    private List<GroupGoodsInfo> master;

    public List<GroupGoodsInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<GroupGoodsInfo> goods) {
        this.goods = goods;
    }

    public List<GroupGoodsInfo> getMaster() {
        return master;
    }

    public void setMaster(List<GroupGoodsInfo> master) {
        this.master = master;
    }
}
