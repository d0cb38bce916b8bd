/*
 * Holds a datas object with one notice string, read through getDatas().getNotice().
 */
package cc.e_hl.shop.bean;

public class ExtractMoneyDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String notice;

        public String getNotice() {
            return notice;
        }
    }
}
