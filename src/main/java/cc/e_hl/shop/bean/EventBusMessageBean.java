/*
 * Message that carries a string mark plus one of two payloads, user-info data or an add flag,
 * depending on which constructor is used. The payload not given stays null or false, so only the
 * mark shows which one is meaningful.
 */
package cc.e_hl.shop.bean;

import cc.e_hl.shop.bean.UserInfoData.DatasBean;

public class EventBusMessageBean {
    private String mark;
    private DatasBean datasBean;
    private boolean isAdd;

    /**
     * User-data form; isAdd stays false.
     */
    public EventBusMessageBean(String mark, DatasBean datasBean) {
        this.mark = mark;
        this.datasBean = datasBean;
    }

    /**
     * Flag form; datasBean stays null.
     */
    public EventBusMessageBean(String mark, boolean isAdd) {
        this.mark = mark;
        this.isAdd = isAdd;
    }
    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public DatasBean getDatasBean() {
        return datasBean;
    }

    public void setDatasBean(DatasBean datasBean) {
        this.datasBean = datasBean;
    }
}
