/*
 * Response holder for successful groups: an int code, which is 0 when unset, and a
 * GroupSuccessfulDatas payload, which is null when unset.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupSuccessfulBean {
    private int code;
    private GroupSuccessfulDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupSuccessfulDatas getDatas() {
        return datas;
    }

    public void setDatas(GroupSuccessfulDatas datas) {
        this.datas = datas;
    }
}
