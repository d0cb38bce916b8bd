/*
 * Response holder for group detail: an int code, which is 0 when unset, and a GroupDetailDatas
 * payload, which is null when unset.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupDetailBean {
    private int code;
    private GroupDetailDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupDetailDatas getDatas() {
        return datas;
    }

    public void setDatas(GroupDetailDatas datas) {
        this.datas = datas;
    }
}
