/*
 * Holds a user profile of string fields: contact details, avatar and header images, nickname, sex,
 * signature, shop id, codes, name and state, status, and several is_ flags. It implements
 * Serializable so a whole instance can go through Java serialization, and only shop_state and
 * status can change after filling, through their setters.
 */
package cc.e_hl.shop.bean.UserInfoData;

import java.io.Serializable;

public class DatasBean implements Serializable {
    private String avatar;
    private String d_is_full;
    /**
     * The d_ and s_ fields come in matching pairs, d_is_full with s_is_full and d_shop_code with
     * s_shop_code, and each is read separately.
     */
    private String d_shop_code;
    private String email;
    private String header_img;
    /**
     * The is_ flags and red_packet_count are strings rather than booleans or ints, so compare them
     * as text or parse them before use.
     */
    private String is_check;
    private String is_merge;
    private String is_weixin;
    private String mobile_phone;
    /**
     * avatar and new_avatar, like header_img and new_header_img, are separate fields with no
     * fallback between them here, so a caller choosing one must handle the other being null.
     */
    private String new_avatar;
    private String new_header_img;
    private String nickname;
    private String red_packet_count;
    private String s_is_full;
    private String s_shop_code;
    private String sex;
    private String shop_id;
    private String shop_name;
    private String shop_state;
    private String signature;
    private String status;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getD_is_full() {
        return d_is_full;
    }

    public String getD_shop_code() {
        return d_shop_code;
    }

    public String getEmail() {
        return email;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getIs_merge() {
        return is_merge;
    }

    public String getIs_weixin() {
        return is_weixin;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNew_avatar() {
        return new_avatar;
    }

    public String getNew_header_img() {
        return new_header_img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRed_packet_count() {
        return red_packet_count;
    }

    public String getS_is_full() {
        return s_is_full;
    }

    public String getS_shop_code() {
        return s_shop_code;
    }

    public String getSex() {
        return sex;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_state() {
        return shop_state;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setShop_state(String shop_state) {
        this.shop_state = shop_state;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
