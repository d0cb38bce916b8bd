package cc.e_hl.shop.news;

public class ScrollTopEvent {
    private int position;

    public ScrollTopEvent(int position) {
        this.position = position;
    }
}
