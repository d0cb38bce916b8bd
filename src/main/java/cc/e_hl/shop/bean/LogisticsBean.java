/*
 * Models a tracking result: datas wraps showapi_res_body, which holds a name, a number and a phone
 * as strings, an int status and a list of entries that each pair a context text with a time
 * string.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class LogisticsBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private ShowapiResBodyBean showapi_res_body;

        public ShowapiResBodyBean getShowapi_res_body() {
            return showapi_res_body;
        }

        public static class ShowapiResBodyBean {
            private List<DataBean> data;
            private String expTextName;
            private String mailNo;
            /**
             * Primitive int, so a missing status reads as 0, the same as an explicit 0.
             */
            private int status;
            private String tel;

            public List<DataBean> getData() {
                return data;
            }

            public String getExpTextName() {
                return expTextName;
            }

            public String getMailNo() {
                return mailNo;
            }

            public int getStatus() {
                return status;
            }

            public String getTel() {
                return tel;
            }

            /**
             * Each entry is just two strings; the list keeps whatever order it was filled in, and
             * nothing here sorts by time.
             */
            public static class DataBean {
                private String context;
                private String time;

                public String getContext() {
                    return context;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
