/*
 * Holds a list of goods entries with click count, image, name and price. The name is a nested
 * object with two strings, one and two, not a single string.
 */
package cc.e_hl.shop.bean.CommunityGoodsData;

import java.util.List;

public class CommunityGoodsBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String click_count;
        private String goods_img;
        /**
         * Callers reach the name text through getGoods_name().getOne() or getTwo(), checking the
         * object for null first.
         */
        private GoodsNameBean goods_name;
        private String shop_price;

        public String getClick_count() {
            return click_count;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public GoodsNameBean getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public static class GoodsNameBean {
            private String one;
            private String two;

            public String getOne() {
                return one;
            }

            public String getTwo() {
                return two;
            }
        }
    }
}
