/*
 * Exposes the error string at both levels; either may be null independently, so callers check the
 * one they read.
 */
package cc.e_hl.shop.bean;

/**
 * 失败时的返回: {"error":"...","datas":{"error":"..."}}
 */
public class ErrorData {
    private String error;
    private DatasBean datas;

    public String getError() {
        return error;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String error;

        public String getError() {
            return error;
        }
    }
}
