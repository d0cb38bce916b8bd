/*
 * Top-level response holder pairing an int code with a GroupAddressSuccessfulDatas payload; code
 * reads 0 and datas null until set.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupAddressSuccessfulBean {
    private int code;
    private GroupAddressSuccessfulDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GroupAddressSuccessfulDatas getDatas() {
        return datas;
    }

    public void setDatas(GroupAddressSuccessfulDatas datas) {
        this.datas = datas;
    }

}
