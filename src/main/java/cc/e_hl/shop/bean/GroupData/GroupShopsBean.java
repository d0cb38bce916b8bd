/*
 * Wraps a single GroupDatas under datas, returned as is by getDatas.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupShopsBean {
    private GroupDatas datas;

    public GroupDatas getDatas() {
        return datas;
    }
}
