/*
 * Immutable event object carrying one login flag, set only through the constructor.
 */
package cc.e_hl.shop.bean;

public class MainIsLoginBean {
    private boolean login;

    public MainIsLoginBean(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
