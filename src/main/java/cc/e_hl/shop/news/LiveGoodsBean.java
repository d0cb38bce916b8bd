/*
 * Wraps a nested DatasBean that exposes one goods item's name, thumbnail and shop price as
 * strings; the outer class has no members.
 */
package cc.e_hl.shop.news;

public class LiveGoodsBean {
    public static class DatasBean {
        private String goods_name;
        private String goods_thumb;
        private String shop_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
