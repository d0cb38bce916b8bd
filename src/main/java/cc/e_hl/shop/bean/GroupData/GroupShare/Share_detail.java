/*
 * Carries the detail of one share as fourteen string fields with matching getters and setters. No
 * parsing, defaults or validation happen here. Prices, counts, ids and end_time are all kept as
 * text, so any arithmetic or comparison has to parse them first and deal with null or non-numeric
 * values. The two image fields with a new_ prefix are stored independently of their plain
 * counterparts, and nothing keeps a pair in step.
 */
package cc.e_hl.shop.bean.GroupData.GroupShare;

public class Share_detail {
    private String new_goods_thumb;
    private String new_app_goods_img;
    private String goods_id;
    private String end_time;
    /**
     * shop_price and price are separate strings; nothing here relates one to the other or checks
     * that either holds a number.
     */
    private String shop_price;
    private String price;
    private String group_id;
    private String goods_thumb;
    private String app_goods_img;
    private String fight_id;
    private String goods_name;
    /**
     * Both counts are strings: with member_count "5" and current_member_count "3", a caller must
     * parse both to get the difference of 2, and a null or non-numeric value would make that parse
     * fail.
     */
    private String current_member_count;
    private String member_count;
    private String share_title;

    public String getNew_goods_thumb() {
        return new_goods_thumb;
    }

    public void setNew_goods_thumb(String new_goods_thumb) {
        this.new_goods_thumb = new_goods_thumb;
    }

    public String getNew_app_goods_img() {
        return new_app_goods_img;
    }

    public void setNew_app_goods_img(String new_app_goods_img) {
        this.new_app_goods_img = new_app_goods_img;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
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

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setFight_id(String fight_id) {
        this.fight_id = fight_id;
    }

    public String getFight_id() {
        return fight_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setCurrent_member_count(String current_member_count) {
        this.current_member_count = current_member_count;
    }

    public String getCurrent_member_count() {
        return current_member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_title() {
        return share_title;
    }

}
