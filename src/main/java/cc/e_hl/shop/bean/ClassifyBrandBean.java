/*
 * Plain data holder for a brand listing: a numeric code plus a list of brand entries. Each entry
 * carries brand and shop identifiers, the shop name and several image fields, all stored as
 * strings. It has no logic beyond getters and setters, so every value reaches callers exactly as
 * it was set.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class ClassifyBrandBean {

    /**
     * Defaults to 0 when it is never set.
     */
    private int code;
    /**
     * Null until setDatas is called; no empty list is created by default.
     */
    private List<ClassifyBrandDatas> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ClassifyBrandDatas> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassifyBrandDatas> datas) {
        this.datas = datas;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing ClassifyBrandBean, as in
     * outer.new ClassifyBrandDatas().
     */
    public class ClassifyBrandDatas {

        /**
         * Identifiers such as user_id, brand_id and shop_id are strings, so compare them with
         * equals rather than as numbers.
         */
        private String user_id;
        private String shop_name;
        private String header_img;
        private String background_img;
        private String brand_id;
        private String brand_name;
        private String brand_img;
        /**
         * Kept apart from brand_img; each has its own getter and setter, and neither falls back to
         * the other.
         */
        private String brand_pic;
        private String shop_id;

        public String getBrand_pic() {
            return brand_pic;
        }

        public void setBrand_pic(String brand_pic) {
            this.brand_pic = brand_pic;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHeader_img() {
            return header_img;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }
}
