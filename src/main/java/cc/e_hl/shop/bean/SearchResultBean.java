/*
 * Holds a search response: an int code, an error string and a nested Datas with brand, category
 * and price lists plus matching goods and shop records. Only getters and setters exist, so any
 * field never set stays null.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class SearchResultBean {

    private int code;
    private Datas datas;
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    /**
     * Non-static inner class: constructing it directly needs an existing SearchResultBean, as in
     * result.new Datas().
     */
    public class Datas {

        private SearchBrandList brand_list;
        private SearchCatList cat_list;
        /**
         * The list is stored and returned by reference, so changes a caller makes through
         * getGoods_list show in this object.
         */
        private List<GoodsListDataBean> goods_list;
        private SearchPriceList price_list;
        /**
         * Unlike the other fields it is named in camel case; its elements are SearchShopDatas
         * records.
         */
        private List<SearchShopDatas> shopInfo;

        public SearchBrandList getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(SearchBrandList brand_list) {
            this.brand_list = brand_list;
        }

        public SearchCatList getCat_list() {
            return cat_list;
        }

        public void setCat_list(SearchCatList cat_list) {
            this.cat_list = cat_list;
        }

        public SearchPriceList getPrice_list() {
            return price_list;
        }

        public void setPrice_list(SearchPriceList price_list) {
            this.price_list = price_list;
        }

        public List<SearchShopDatas> getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(List<SearchShopDatas> shopInfo) {
            this.shopInfo = shopInfo;
        }

        public List<GoodsListDataBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListDataBean> goods_list) {
            this.goods_list = goods_list;
        }

    }
}
