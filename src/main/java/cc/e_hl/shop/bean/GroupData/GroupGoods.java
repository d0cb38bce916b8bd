/*
 * Holds one goods entry of a group listing as seven strings, each with a plain getter and setter
 * pair and no validation, so an unset field reads back as null. Prices and the end time stay as
 * raw text, so any caller that compares or calculates with them must parse them first, and handle
 * text that cannot be parsed.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupGoods {
    private String app_goods_img;
    private String end_time;
    private String goods_id;
    private String goods_name;
    private String group_id;
    private String price;
    private String shop_price;

    public void setGoods_name(String goods_name){
        this.goods_name = goods_name;
    }
    public String getGoods_name(){
        return this.goods_name;
    }
    public void setShop_price(String shop_price){
        this.shop_price = shop_price;
    }
    public String getShop_price(){
        return this.shop_price;
    }
    public void setPrice(String price){
        this.price = price;
    }
    public String getPrice(){
        return this.price;
    }
    public void setEnd_time(String end_time){
        this.end_time = end_time;
    }
    public String getEnd_time(){
        return this.end_time;
    }
    public void setApp_goods_img(String app_goods_img){
        this.app_goods_img = app_goods_img;
    }
    public String getApp_goods_img(){
        return this.app_goods_img;
    }
    public void setGroup_id(String group_id){
        this.group_id = group_id;
    }
    public String getGroup_id(){
        return this.group_id;
    }
    public void setGoods_id(String goods_id){
        this.goods_id = goods_id;
    }
    public String getGoods_id(){
        return this.goods_id;
    }

}
