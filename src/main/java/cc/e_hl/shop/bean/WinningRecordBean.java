/*
 * Holder for a winning-record answer's datas list.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class WinningRecordBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Declares no fields, so each list entry carries no values.
     */
    public static class DatasBean {
    }
}
