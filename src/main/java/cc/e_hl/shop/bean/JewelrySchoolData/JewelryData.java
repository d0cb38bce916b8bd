/*
 * Holds the JewelryBanner list; the setter stores the caller's list reference and the getter
 * returns that same reference.
 */
package cc.e_hl.shop.bean.JewelrySchoolData;

import java.util.List;

public class JewelryData {
    private List<JewelryBanner> banner;

    public List<JewelryBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<JewelryBanner> banner) {
        this.banner = banner;
    }
}
