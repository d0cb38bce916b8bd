/*
 * Wraps one tab index. The value is not range-checked, so any int is accepted.
 */
package cc.e_hl.shop.bean;

public class HomeSwitchoverBean {
    private int tabPage; // 标记0首页1分类2.车票3.猜爱4.分享

    public HomeSwitchoverBean(int tabPage) {
        this.tabPage = tabPage;
    }

    public int getTabPage() {
        return tabPage;
    }

    public void setTabPage(int tabPage) {
        this.tabPage = tabPage;
    }
}
