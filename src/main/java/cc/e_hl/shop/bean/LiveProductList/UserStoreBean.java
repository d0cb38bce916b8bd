/*
 * Holds a shop's display data: its name and two image strings, one for the header and one for the
 * background. Fields are set and read only through accessors, with no checks or defaults, so an
 * unset field reads as null.
 */
package cc.e_hl.shop.bean.LiveProductList;

public class UserStoreBean {

    private String header_img;
    private String shop_name;
    private String background_img;

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }
}
