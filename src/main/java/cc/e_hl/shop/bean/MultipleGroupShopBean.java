/*
 * Holds one row of a mixed list: an int type plus at most one payload, a banner string, a
 * GroupGoodsInfo or a GroupSuccessful, chosen by which constructor is called. There are no
 * setters, so type and payload are fixed once built, and the getters for payloads that were not
 * passed return null.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.GroupData.GroupGoodsInfo;
import cc.e_hl.shop.bean.GroupData.GroupSuccessful;

public class MultipleGroupShopBean {
    public static final int MULTIPLE_ITEM_FIRST = 1;
    public static final int MULTIPLE_ITEM_SECOND = 2;
    public static final int MULTIPLE_ITEM_THIRD = 3;
    public static final int MULTIPLE_ITEM_FOURTH = 4;
    public static final int MULTIPLE_ITEM_FIFTH = 5;
    /**
     * Set by every constructor; nothing here checks it against the payload or limits it to the
     * five constants above.
     */
    private int Type;
    private String  banner;
    private GroupGoodsInfo groupGoodsInfo;
    private GroupSuccessful groupSuccessful;

    public MultipleGroupShopBean(int type) {
        Type = type;

    }

    public MultipleGroupShopBean(int type,  String banner) {
        Type = type;

        this.banner = banner;
    }

    public MultipleGroupShopBean(int type, GroupGoodsInfo groupGoodsInfo) {
        Type = type;
        this.groupGoodsInfo = groupGoodsInfo;
    }

    public MultipleGroupShopBean(int type, GroupSuccessful groupSuccessful) {
        Type = type;
        this.groupSuccessful = groupSuccessful;
    }

    public int getType() {
        return Type;
    }


    public GroupGoodsInfo getGroupGoodsBean() {
        return groupGoodsInfo;
    }

    public GroupSuccessful getGroupSuccessfulBean() {
        return groupSuccessful;
    }

    public String getBanner() {
        return banner;
    }
}
