/*
 * One banner entry with an image, a title and a url, all read-only strings that stay null until
 * filled from outside the class.
 */
package cc.e_hl.shop.bean.JewelrySchoolData;

public class JewelryBanner {
    private String img;
    private String title;
    private String url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
