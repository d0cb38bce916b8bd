/*
 * Response wrapper that pairs an integer code with a SeckillDatas payload; both stay at default
 * values until their setters are called.
 */
package cc.e_hl.shop.bean.SeckillData;

public class SeckillBean {

    private int code;
    private SeckillDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SeckillDatas getDatas() {
        return datas;
    }

    public void setDatas(SeckillDatas datas) {
        this.datas = datas;
    }
}
