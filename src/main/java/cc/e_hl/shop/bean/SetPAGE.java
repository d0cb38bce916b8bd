/*
 * Wraps one int page number, fixed at construction and read back through getPage.
 */
package cc.e_hl.shop.bean;

public class SetPAGE {
    private int page;

    public SetPAGE(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
