/*
 * Holds a single pay_sn string, set by the constructor and changeable through its setter.
 */
package cc.e_hl.shop.bean;

public class AddressHasAdded {
    public AddressHasAdded(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    private String pay_sn;

    public String getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }


}
