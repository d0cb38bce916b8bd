package cc.e_hl.shop.activity;

/**
 * Shows the web page named by WEB_CLIENT_SITE, always under a title bar.
 */
public class AgentWebViewBaseOneActivity extends AgentWebViewBaseActivity {

    @Override
    protected boolean showToolbar() {
        return true;
    }
}
