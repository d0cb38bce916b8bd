/*
 * Mutable data holder for one product record on a goods detail view: prices, stock, image paths in
 * several sizes, descriptive attributes, festival tags and category entries. Every field is set
 * and read only through its getter and setter pair, with no checks, conversions or defaults beyond
 * Java's own, so the object holds exactly what its producer put in. Most values, prices and counts
 * included, are kept as text, while type and the two image dimensions are ints.
 */
package cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew;

import java.util.List;

/**
  * @ClassName: CommonGoodsData
  * @Description: 商品详情 common_goods JavaBean
  */
public class CommonGoodsData {

    private String goods_id;
    private String shop_id;
    private String goods_name;
    /**
     * Stock count kept as a String, not a number, so any comparison needs parsing first.
     */
    private String goods_number;
    /**
     * Price held as text, like discount_money below; a caller doing arithmetic must parse it and
     * handle null or non-numeric values itself.
     */
    private String shop_price;

    /**
     * 优惠后的价格
     */
    private String discount_money;
    /**
     * 图片600
     */
    private String goods_img;
    /**
     * 图片200
     */
    private String goods_simg;
    /**
     * 图片300
     */
    private String goods_thumb;
    /**
     * Plain description text; goods_info_t further down is a separate field, and neither accessor
     * falls back to the other.
     */
    private String goods_info;
    private String store_id;
    /**
     * for 查询
     */
    private String is_new;
    /**
     * for查询 分类id
     */
    private String cat_id;
    /**
     * 条件数据 胚身
     */
    private String goods_parts;
    /**
     * 原产地
     */
    private String goods_origin;
    /**
     * 颜色
     */
    private String goods_color;
    /**
     * 重量
     */
    private String goods_weight;
    /**
     * Size kept as free text, with no unit or range enforced here.
     */
    private String goods_size;
    /**
     * 货号
     */
    private String goods_sn;
    /**
     * app的图片 400
     */
    private String app_goods_img;
    /**
     * 节日的名字ID
     */
    private String festival_id;
    /**
     * 节日名字
     */
    private List<Festival_name> festival_name;

    /**
     * 数据来源类型 1为每日上新
     */
    private int type;

    private String goods_info_t;

    /**
     * 小图的宽
     */
    private int src_width;
    /**
     * 小图的高
     */
    private int src_height;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object; the result is null if the list was never set.
     */
    public List<Cat_name> getCat_name() {
        return cat_name;
    }

    public void setCat_name(List<Cat_name> cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * Declared after its accessors, which Java allows. Each entry is a Cat_name bean whose own
     * cat_name is the String name, so this field and that one share a name but not a type.
     */
    private List<Cat_name> cat_name;

    /**
     * type is an int, so it reads 0 when never set; the field comment gives 1 as the daily-new
     * source, and this class defines no meaning for 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like src_width, this is an int that reads 0 when unset, so a caller scaling an image by
     * width over height must guard against dividing by zero.
     */
    public int getSrc_height() {
        return src_height;
    }

    public void setSrc_height(int src_height) {
        this.src_height = src_height;
    }

    public int getSrc_width() {
        return src_width;
    }

    public void setSrc_width(int src_width) {
        this.src_width = src_width;
    }

    public String getGoods_info_t() {
        return goods_info_t;
    }

    public void setGoods_info_t(String goods_info_t) {
        this.goods_info_t = goods_info_t;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getFestival_id() {
        return festival_id;
    }

    public void setFestival_id(String festival_id) {
        this.festival_id = festival_id;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getGoods_parts() {
        return goods_parts;
    }

    public void setGoods_parts(String goods_parts) {
        this.goods_parts = goods_parts;
    }

    public String getGoods_origin() {
        return goods_origin;
    }

    public void setGoods_origin(String goods_origin) {
        this.goods_origin = goods_origin;
    }

    public String getGoods_color() {
        return goods_color;
    }

    public void setGoods_color(String goods_color) {
        this.goods_color = goods_color;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public String getGoods_simg() {
        return goods_simg;
    }

    public void setGoods_simg(String goods_simg) {
        this.goods_simg = goods_simg;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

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

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_size() {
        return goods_size;
    }

    public void setGoods_size(String goods_size) {
        this.goods_size = goods_size;
    }

    /**
     * Returns the stored festival list without copying; festival_id is kept separately, and
     * nothing here keeps the two consistent.
     */
    public List<Festival_name> getFestival_name() {
        return festival_name;
    }

    public void setFestival_name(List<Festival_name> festival_name) {
        this.festival_name = festival_name;
    }


}
