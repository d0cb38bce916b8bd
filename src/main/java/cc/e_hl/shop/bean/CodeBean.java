/*
 * Holds one nested datas object whose note and code strings are read only through getters; nothing
 * here assigns them.
 */
package cc.e_hl.shop.bean;

public class CodeBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String note;
        private String code;

        public String getNote() {
            return note;
        }

        public String getCode() {
            return code;
        }
    }
}
