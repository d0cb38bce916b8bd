/*
 * Holds a banner string and an integer current_time. Because current_time is an int, values above
 * Integer.MAX_VALUE cannot be held.
 */
package cc.e_hl.shop.bean.SeckillData;

public class SeckillActivity {

    private String banner;
    private int current_time;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(int current_time) {
        this.current_time = current_time;
    }
}
