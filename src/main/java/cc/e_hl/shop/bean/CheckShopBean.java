/*
 * Unwraps datas into a result string and a msg string; both are read-only, and result is not
 * parsed here.
 */
package cc.e_hl.shop.bean;

public class CheckShopBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String result;
        private String msg;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }
    }
}
