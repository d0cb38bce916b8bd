/*
 * Wraps one response as an integer code plus a HomeDialogDatas payload, held as plain fields with
 * no checks, so datas may be null.
 */
package cc.e_hl.shop.bean.HomeDialogData;

public class HomeDialogBean {

    private int code;
    private HomeDialogDatas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public HomeDialogDatas getDatas() {
        return datas;
    }

    public void setDatas(HomeDialogDatas datas) {
        this.datas = datas;
    }

}
