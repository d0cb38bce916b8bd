/*
 * Holds one order line as strings: add time, image, goods name, price, goods and order numbers,
 * order and shop ids, and shipping status. It declares setters only, so values are assigned one
 * field at a time.
 */
package cc.e_hl.shop.bean.StoreOrderBean;

public class GoodsBean {
    private String add_time;
    private String app_goods_img;
    private String goods_name;
    /**
     * goods_price is a string, so callers convert it before any arithmetic.
     */
    private String goods_price;
    private String goods_sn;
    private String order_id;
    private String order_sn;
    /**
     * shipping_status is stored as given; no value range is checked here.
     */
    private String shipping_status;
    private String shop_id;

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
