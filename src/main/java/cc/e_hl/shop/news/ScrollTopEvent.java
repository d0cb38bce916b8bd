package cc.e_hl.shop.news;

/**
 * Back to top on the community page: the lists receive it as a ZXA, by the page of their tab.
 */
public class ScrollTopEvent extends ZXA {

    public ScrollTopEvent(int position) {
        super(position);
    }
}
