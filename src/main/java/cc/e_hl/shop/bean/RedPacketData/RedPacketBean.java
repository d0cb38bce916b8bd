/*
 * Response wrapper that pairs an integer code with a RedPacketDatas payload made up of user
 * details and a packet list.
 */
package cc.e_hl.shop.bean.RedPacketData;

public class RedPacketBean {

    private int code;
    private RedPacketDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RedPacketDatas getDatas() {
        return datas;
    }

    public void setDatas(RedPacketDatas datas) {
        this.datas = datas;
    }
}
