/*
 * Wraps one untyped all_question value inside datas, so callers must cast the Object to whatever
 * shape they expect.
 */
package cc.e_hl.shop.bean;

public class AllQuestionDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private Object all_question;

        public Object getAll_question() {
            return all_question;
        }
    }
}
