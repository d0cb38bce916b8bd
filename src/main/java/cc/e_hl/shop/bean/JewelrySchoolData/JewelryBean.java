/*
 * Response wrapper that pairs an integer code with a JewelryData payload; both stay at default
 * values until their setters are called.
 */
package cc.e_hl.shop.bean.JewelrySchoolData;

public class JewelryBean {

    private int code;
    private JewelryData datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public JewelryData getDatas() {
        return datas;
    }

    public void setDatas(JewelryData datas) {
        this.datas = datas;
    }
}
