/*
 * One product entry in the goods and master lists of GroupChouJiang and GroupRenRen, holding
 * images, the name, two prices, the end time and the group and goods ids as Strings. Values are
 * stored and returned as given, with no checks.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupGoodsInfo {
    private String goods_img;
    /**
     * banner is a separate image field from goods_img and app_goods_img; no getter falls back to
     * another when one is empty.
     */
    private String banner;
    private String goods_name;
    /**
     * shop_price and price are both text and unrelated here, so showing a saving means parsing
     * both and handling null.
     */
    private String shop_price;
    private String price;
    private String end_time;
    private String app_goods_img;
    private String group_id;
    private String goods_id;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

}
