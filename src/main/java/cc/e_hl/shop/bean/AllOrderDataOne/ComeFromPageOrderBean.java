/*
 * Pairs an int page value with one AllOrderBeanOne.DatasBean; the constructor sets both, and plain
 * getters and setters read or replace them afterwards with no checks.
 */
package cc.e_hl.shop.bean.AllOrderDataOne;

public class ComeFromPageOrderBean {
   private int page;
   private AllOrderBeanOne.DatasBean datasBean;

    public ComeFromPageOrderBean(int page, AllOrderBeanOne.DatasBean datasBean) {
        this.page = page;
        this.datasBean = datasBean;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public AllOrderBeanOne.DatasBean getDatasBean() {
        return datasBean;
    }

    public void setDatasBean(AllOrderBeanOne.DatasBean datasBean) {
        this.datasBean = datasBean;
    }
}
