/*
 * Response holder for the last ranking: an int code, which is 0 when unset, and a
 * GroupLastRankDatas payload, which is null when unset.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupLastRankBean {

    private int code;
    private GroupLastRankDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupLastRankDatas getDatas() {
        return datas;
    }

    public void setDatas(GroupLastRankDatas datas) {
        this.datas = datas;
    }
}
