/*
 * Bundles goods_id, shop_id, content, goods_number and live_id as strings; only goods_id and
 * shop_id have getters.
 */
package cc.e_hl.shop.bean;

public class GoodsJsonBean {
    private String goods_id;
    private String shop_id;
    private String content;
    private String goods_number;
    private String live_id;

    /**
     * Parameter order differs from field order: goods_number comes second and shop_id last, so
     * swapped arguments still compile. live_id stays null until setLive_id is called.
     */
    public GoodsJsonBean(String goods_id, String goods_number, String content, String shop_id) {
        this.goods_id = goods_id;
        this.goods_number = goods_number;
        this.content = content;
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
}
