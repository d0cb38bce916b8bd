/*
 * Pairs a list row type code with the LiveChildBean it displays. The constants give the codes 1 to
 * 5, and setType replaces both the code and the bean together.
 */
package cc.e_hl.shop.news;

public class MultipleBean {
    public static final int MULTIPLE_ITEM_FIRST = 1;
    public static final int MULTIPLE_ITEM_SECOND = 2;
    public static final int MULTIPLE_ITEM_THIRD = 3;
    public static final int MULTIPLE_ITEM_FOURTH = 4;
    public static final int MULTIPLE_ITEM_FIFTH = 5;
    private int type;

    public MultipleBean(int type, LiveChildBean liveChildBean) {
        this.type = type;
        this.liveChildBean = liveChildBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type, LiveChildBean liveChildBean) {

        this.type = type;
        this.liveChildBean = liveChildBean;
    }

    private LiveChildBean liveChildBean;

    public LiveChildBean getLiveChildBean() {
        return liveChildBean;
    }
}
