/*
 * Carries an int page value with an optional mark string between callers.
 */
package cc.e_hl.shop.bean;

public class ToTransferDataBean {
    private  String mark;
    private int mainPage;

    public ToTransferDataBean(int mainPage, String mark) {
        this.mainPage = mainPage;
        this.mark = mark;
    }

    /**
     * Leaves mark null, so getMark returns null unless setMark is called later.
     */
    public ToTransferDataBean(int mainPage) {
        this.mainPage = mainPage;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getMainPage() {
        return mainPage;
    }

    public void setMainPage(int mainPage) {
        this.mainPage = mainPage;
    }

}
