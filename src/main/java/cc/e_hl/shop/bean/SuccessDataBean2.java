/*
 * Wraps datas as an object holding one msg string, rather than a plain datas string.
 */
package cc.e_hl.shop.bean;

public class SuccessDataBean2 {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
