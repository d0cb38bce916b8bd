/*
 * Reads only the error string nested in datas; there is no top-level error field.
 */
package cc.e_hl.shop.bean;

public class ErrorData1 {
    private DatasBean datas;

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
