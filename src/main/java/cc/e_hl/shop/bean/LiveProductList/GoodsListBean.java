/*
 * One goods entry for a product list: id, image, name and price are read-only strings, while
 * is_choice is the one writable field, a primitive boolean that reads false unless set.
 */
package cc.e_hl.shop.bean.LiveProductList;

public class GoodsListBean {
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private boolean is_choice;
    private String shop_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public boolean getIs_choice() {
        return is_choice;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setIs_choice(boolean is_choice) {
        this.is_choice = is_choice;
    }
}
