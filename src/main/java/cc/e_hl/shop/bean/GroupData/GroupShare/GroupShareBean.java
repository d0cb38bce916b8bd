/*
 * Wraps one response as an integer code plus a GroupShareDatas payload, kept as plain fields with
 * no checks, so datas may be null.
 */
package cc.e_hl.shop.bean.GroupData.GroupShare;

public class GroupShareBean {

    private int code;
    private GroupShareDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupShareDatas getDatas() {
        return datas;
    }

    public void setDatas(GroupShareDatas datas) {
        this.datas = datas;
    }

}
