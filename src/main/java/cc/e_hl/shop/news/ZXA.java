package cc.e_hl.shop.news;

public class ZXA {
    private int page;

    public ZXA(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
