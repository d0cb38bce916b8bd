/*
 * Data holder for one entry in a product list: IDs, name, images, price, stock, group-buy and
 * new-product markers. Every field is a string except new_type, which is a list of strings. Only
 * the default constructor exists, so all fields start null until they are set. Numeric and flag
 * values such as shop_price, goods_number, is_group and is_new are not parsed here, so any
 * conversion happens in the caller.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class GoodsListDataBean {
    // 商品缩略图
    private String goodsThumbnailImg;
    // 商品货号
    private String goods_sn;
    // 是否团购
    private String is_group;
    // 团购活动ID
    private String group_id;
    // 新品类型
    private List<String> new_type;
    // 商品ID
    private String goods_id;
    // 商品所属分类ID
    private String cat_id;
    // 商品名称
    private String goods_name;
    // 商品图片
    private String app_goods_img;
    // 商品价格
    private String shop_price;
    // 站点ID
    private String store_id;
    /**
     * Stored as text like the other flags; this class does no check or conversion.
     */
    private String is_new;
    /**
     * A quantity kept as text; Integer.parseInt on it throws for null or for values that are not
     * digits.
     */
    private String goods_number;

    public String getGoodsThumbnailImg() {
        return goodsThumbnailImg;
    }

    public void setGoodsThumbnailImg(String goodsThumbnailImg) {
        this.goodsThumbnailImg = goodsThumbnailImg;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Returns the stored list itself, so changes made through it also show up in this bean.
     */
    public List<String> getNew_type() {
        return new_type;
    }

    public void setNew_type(List<String> new_type) {
        this.new_type = new_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    /**
     * Kept as text, so the value is held exactly as set; for example "12.50" keeps its trailing
     * zero.
     */
    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }
}
