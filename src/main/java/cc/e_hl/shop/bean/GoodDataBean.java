/*
 * A mutable goods record of String fields, filled through setters and read through getters. It
 * implements Serializable, so instances can go through Java object serialization.
 */
package cc.e_hl.shop.bean;

import java.io.Serializable;

/**
 * Every field is a String, which is itself Serializable, so writing an instance does not fail on a
 * field type.
 */
public class GoodDataBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String new_app_goods_img;
    private String sequence;
    /**
     * Prices stay as strings; a caller doing arithmetic parses shop_price and must handle null or
     * non-numeric text.
     */
    private String shop_price;
    private String app_goods_img;
    private String click_count;
    private String distribution_id;
    private String goods_img;
    private String goods_number;
    private String goods_thumb;
    private String shop_id;
    private String shop_name;
    private String user_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * new_app_goods_img and app_goods_img are separate fields, each with its own setter; setting
     * one leaves the other unchanged.
     */
    public String getNew_app_goods_img() {
        return new_app_goods_img;
    }

    public String getSequence() {
        return sequence;
    }

    public String getShop_price() {
        return shop_price;
    }

    /**
     * distribution_id stays null until setDistribution_id is called.
     */
    public String getDistribution_id() {
        return distribution_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setNew_app_goods_img(String new_app_goods_img) {
        this.new_app_goods_img = new_app_goods_img;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public void setDistribution_id(String distribution_id) {
        this.distribution_id = distribution_id;
    }

    /**
     * Setters store the reference as given, with no checks; passing null clears the field.
     */
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
