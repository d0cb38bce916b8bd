/*
 * Holds a dialog body text and a rule URL string, readable through getters and with no setters.
 */
package cc.e_hl.shop.bean.HomeDialogData;

public class HomeDialogDatas {
    private String body;
    private String ruleUrl;

    public String getBody() {
        return body;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }
}
