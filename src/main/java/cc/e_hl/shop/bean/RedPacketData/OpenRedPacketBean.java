/*
 * Response wrapper that pairs an integer code with an OpenRedPacketDatas payload; datas stays null
 * until setDatas is called.
 */
package cc.e_hl.shop.bean.RedPacketData;

public class OpenRedPacketBean {

    private int code;
    private OpenRedPacketDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OpenRedPacketDatas getDatas() {
        return datas;
    }

    public void setDatas(OpenRedPacketDatas datas) {
        this.datas = datas;
    }
}
