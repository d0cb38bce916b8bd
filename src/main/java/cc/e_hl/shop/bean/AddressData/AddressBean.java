/*
 * Holds an integer code together with an AddressDatas object, exposed through plain getters and
 * setters that do no checks.
 */
package cc.e_hl.shop.bean.AddressData;

public class AddressBean {
    private int code;
    private AddressDatas datas;

    public AddressBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AddressDatas getDatas() {
        return datas;
    }

    public void setDatas(AddressDatas datas) {
        this.datas = datas;
    }
}
