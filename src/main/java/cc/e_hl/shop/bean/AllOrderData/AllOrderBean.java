/*
 * Holds an order list id and its order entries; AllOrderBeanDao stores only the id, so datas is
 * never written to the database.
 */
package cc.e_hl.shop.bean.AllOrderData;

import java.util.List;

/**
 * 订单列表 (user/order_list) 的返回数据
 */
public class AllOrderBean {
    private Long id;
    private List<DatasBean> datas;

    public AllOrderBean(Long id) {
        this.id = id;
    }

    public AllOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }
}
