/*
 * Models a shop's goods list in which each entry mixes read-only fields with three writable ones:
 * the on-sale state, a selection flag and the sequence. These setters let a list be edited in
 * place, marking entries as chosen or renumbering them, without rebuilding the entries. The
 * prices, counts and sequence are all strings and need parsing before arithmetic or numeric
 * sorting.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class MyShopGoodsDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String click_count;
            private String cost_price;
            private String goods_id;
            private String goods_name;
            private String goods_number;
            private String goods_sn;
            private String is_on_sale;
            private String new_app_goods_img;
            private String new_goods_img;
            private String sequence;
            private String shop_name;
            private String shop_price;
            /**
             * Primitive boolean that reads false unless set; it is the only non-string field in
             * the entry.
             */
            private boolean ischoose;

            public String getClick_count() {
                return click_count;
            }

            public String getCost_price() {
                return cost_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getIs_on_sale() {
                return is_on_sale;
            }

            public String getNew_app_goods_img() {
                return new_app_goods_img;
            }

            public String getNew_goods_img() {
                return new_goods_img;
            }

            public String getSequence() {
                return sequence;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public boolean isIschoose() {
                return ischoose;
            }

            /**
             * On-sale state is a string, and the setter stores whatever text the caller passes
             * without checking it.
             */
            public void setIs_on_sale(String is_on_sale) {
                this.is_on_sale = is_on_sale;
            }

            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }

            /**
             * Takes an int but stores its decimal text, so setSequence(3) followed by
             * getSequence() gives "3" and setSequence(-1) gives "-1". There is no int getter, so
             * reading the value back as a number needs Integer.parseInt.
             */
            public void setSequence(int sequence) {
                this.sequence = String.valueOf(sequence);
            }
        }
    }
}
