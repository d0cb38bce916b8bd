/*
 * Carries two strings, address_id and notice, through a no-argument constructor and plain
 * accessors; either value stays null until its setter is called.
 */
package cc.e_hl.shop.bean.AddressData;

public class AddressDatas {
    private String address_id;
    private String notice;

    public AddressDatas() {
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
