/*
 * Here error is an object whose msg string holds the text, reached through getError().getMsg().
 */
package cc.e_hl.shop.bean;

public class ErrorDataMsg {
    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
