/*
 * Pairs a message with an int dialog type, both fixed by the constructor, which takes the message
 * first and the type second.
 */
package cc.e_hl.shop.bean;

public class DialogTypeBean {
    private int dialogType;
    private String message;

    public DialogTypeBean(String message, int dialogType) {
        this.message = message;
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getMessage() {
        return message;
    }
}
