package cc.e_hl.shop.news;

/**
 * Back to top on the community page: the lists receive it by the page of their tab.
 */
public class ScrollTopEvent {
    private int page;

    public ScrollTopEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
