/*
 * Holds one goods row of an order in nine fields: two nullable Long keys and seven strings.
 * Nothing is parsed or checked, so values such as the price stay text exactly as given.
 * DatasBean.getGoods_list loads these rows by matching tid against the order's id through
 * GoodsListBeanDao.
 */
package cc.e_hl.shop.bean.AllOrderData;

/**
 * 订单里的一个商品; tid is the id of its order row.
 */
public class GoodsListBean {
    private Long id;
    /**
     * Must equal the owning DatasBean's id for that order's getGoods_list lookup to return this
     * row.
     */
    private Long tid;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String goods_number;
    private String goods_price;
    private String goods_sn;
    private String order_sn;

    /**
     * Arguments follow the field order, id first and order_sn last, and all nine are stored as
     * passed without checks.
     */
    public GoodsListBean(Long id, Long tid, String goods_id, String goods_img, String goods_name, String goods_number, String goods_price, String goods_sn, String order_sn) {
        this.id = id;
        this.tid = tid;
        this.goods_id = goods_id;
        this.goods_img = goods_img;
        this.goods_name = goods_name;
        this.goods_number = goods_number;
        this.goods_price = goods_price;
        this.goods_sn = goods_sn;
        this.order_sn = order_sn;
    }

    public GoodsListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTid() {
        return tid;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
