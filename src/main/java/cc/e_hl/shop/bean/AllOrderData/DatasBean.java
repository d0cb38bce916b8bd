package cc.e_hl.shop.bean.AllOrderData;

import java.util.List;

/**
 * 一个订单; its goods rows are stored in GOODS_LIST_BEAN.
 */
public class DatasBean {
    private Long id;
    private String order_sn;
    private List<GoodsListBean> goods_list;

    public DatasBean(Long id, String order_sn) {
        this.id = id;
        this.order_sn = order_sn;
    }

    public DatasBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }
}
