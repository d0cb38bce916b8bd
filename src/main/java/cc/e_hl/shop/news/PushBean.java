/*
 * Wraps one goods entry whose values are all strings: id, name, thumbnail, price, an image and a
 * live id. The entry can be filled through its setters. Only the id, name, thumbnail and price can
 * be read back from this class.
 */
package cc.e_hl.shop.news;

public class PushBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * The price is kept as a string too, so no numeric checking happens here.
     */
    public static class DatasBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        private String app_goods_img;
        private String live_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setApp_goods_img(String app_goods_img) {
            this.app_goods_img = app_goods_img;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
