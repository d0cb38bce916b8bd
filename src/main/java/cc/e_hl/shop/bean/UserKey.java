/*
 * Groups two nested types that share no state: DatasBean, with key, userid and username strings
 * read through getters, and Goods, a Serializable goods record built through a nine-argument
 * constructor.
 */
package cc.e_hl.shop.bean;

import java.io.Serializable;

/**
 * The outer class has no fields of its own; it only encloses its nested types.
 */
public class UserKey {
    public static class DatasBean {
        private String key;
        private String userid;
        private String username;

        public String getKey() {
            return key;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }
    }

    public static class Goods implements Serializable {
        private String click_count;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String shop_price;
        private String goods_thumb;
        private String share_count;
        private String comment_count;
        private String like_count;

        /**
         * Arguments run id, name, click count, price, thumb, image, then share, comment and like
         * counts, not field order; all are strings, so swapping two adjacent arguments still
         * compiles and silently misassigns them.
         */
        public Goods(String goods_id, String goods_name, String click_count, String shop_price, String goods_thumb, String goods_img, String share_count, String comment_count, String like_count) {
            this.goods_id = goods_id;
            this.goods_name = goods_name;
            this.click_count = click_count;
            this.shop_price = shop_price;
            this.goods_thumb = goods_thumb;
            this.goods_img = goods_img;
            this.share_count = share_count;
            this.comment_count = comment_count;
            this.like_count = like_count;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
