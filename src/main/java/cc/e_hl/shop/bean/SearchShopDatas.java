/*
 * Describes one shop in search results: ten string fields covering owner, contact, state and image
 * values, each with a plain getter and setter.
 */
package cc.e_hl.shop.bean;

public class SearchShopDatas {

    /**
     * Every field is a String, including ids and flags such as shop_state and is_check, so
     * comparisons must use equals on strings rather than numeric checks, and each field is null
     * until set.
     */
    private String shop_img;
    private String user_id;
    private String user_name;
    private String mobile_phone;
    private String shop_state;
    private String is_check;
    private String shop_id;
    private String header_img;
    private String shop_name;
    private String background_img;

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getShop_state() {
        return shop_state;
    }

    public void setShop_state(String shop_state) {
        this.shop_state = shop_state;
    }

    /**
     * No conversion is applied: the getter returns exactly the string that was set, so callers
     * decide how to read its values.
     */
    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * The image fields shop_img, header_img and background_img are separate strings; nothing here
     * checks their form.
     */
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
