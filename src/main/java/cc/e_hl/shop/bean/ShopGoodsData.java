/*
 * Wraps a list of GoodsListDataBean items inside a datas object; either level may be null because
 * nothing here assigns it.
 */
package cc.e_hl.shop.bean;

public class ShopGoodsData {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private java.util.List<GoodsListDataBean> list;

        public java.util.List<GoodsListDataBean> getList() {
            return list;
        }
    }
}
