/*
 * Unwraps datas into one serial_number string, kept as text with no format check.
 */
package cc.e_hl.shop.bean;

public class CashToUpDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String serial_number;

        public String getSerial_number() {
            return serial_number;
        }
    }
}
