package cc.e_hl.shop.bean.AllOrderData;

import java.util.List;

/**
 * 一个订单; its goods rows are stored in GOODS_LIST_BEAN.
 */
public class DatasBean {
    private Long id;
    private String order_sn;
    private List<GoodsListBean> goods_list;
    /** Set by DatasBeanDao when it loads or saves the order, to read goods_list from its table. */
    private transient DaoSession daoSession;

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

    /** An order loaded through the DAO reads its goods rows (tid = its id) the first time. */
    public List<GoodsListBean> getGoods_list() {
        if (goods_list == null && daoSession != null) {
            goods_list = daoSession.getGoodsListBeanDao()._queryDatasBean_Goods_list(id);
        }
        return goods_list;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
