/*
 * Holds a response made of a numeric code, an error message and a list of goods items, exposed
 * through plain getters and setters. No checks are made, and getDatas returns the stored list,
 * which is null until it is set.
 */
package cc.e_hl.shop.news;

import cc.e_hl.shop.bean.GoodsListDataBean;

import java.util.List;

public class HomeBottomClassificationBean {

    private int code;
    private String error;
    private List<GoodsListDataBean> datas;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GoodsListDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsListDataBean> datas) {
        this.datas = datas;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
