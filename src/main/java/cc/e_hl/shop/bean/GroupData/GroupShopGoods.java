/*
 * Groups the two listing kinds, a GroupChouJiang and a GroupRenRen, under one object that
 * GroupDatas holds as goods; either is null until set.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupShopGoods {
    private GroupChouJiang chouJiang;
    private GroupRenRen renRen;

    public GroupChouJiang getChouJiang() {
        return chouJiang;
    }

    public void setChouJiang(GroupChouJiang chouJiang) {
        this.chouJiang = chouJiang;
    }

    public GroupRenRen getRenRen() {
        return renRen;
    }

    public void setRenRen(GroupRenRen renRen) {
        this.renRen = renRen;
    }
}
