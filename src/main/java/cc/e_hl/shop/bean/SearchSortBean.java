/*
 * Holds a display text, an id and a checked flag, all fixed at construction except checked, which
 * setChecked can flip later.
 */
package cc.e_hl.shop.bean;

public class SearchSortBean {
    private String text;
    private boolean checked;
    private String id;

    /**
     * The argument order is text, id, checked, which differs from the field order, so check
     * positions when calling.
     */
    public SearchSortBean(String text, String id, boolean checked) {
        this.text = text;
        this.id = id;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
