/*
 * Holds content as a list of strings plus flag, url and ver strings; every field stays null until
 * filled from outside.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class UpdateBean {
    private List<String> content;
    private String flag;
    private String url;
    private String ver;

    public List<String> getContent() {
        return content;
    }

    public String getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public String getVer() {
        return ver;
    }
}
