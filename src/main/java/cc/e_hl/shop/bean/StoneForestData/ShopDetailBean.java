/*
 * Holds four string fields of one shop's detail record (name, header image, introduction and
 * official URL), each with a plain getter and setter. None of them is validated, so each stays
 * null until its setter runs.
 */
package cc.e_hl.shop.bean.StoneForestData;

/**
 * desr : ${石林商铺详情}
 */
public class ShopDetailBean {
    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * These three fields are declared after the shop_name accessors, but declaration order has no
     * effect on how they behave.
     */
    private String header_img;
    private String introduce;
    private String official_url;

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getOfficial_url() {
        return official_url;
    }

    public void setOfficial_url(String official_url) {
        this.official_url = official_url;
    }
}
