/*
 * Wraps a list whose items reuse AllDynamicsBean.DatasBean, so this type shares its item structure
 * with that class and changes there affect it.
 */
package cc.e_hl.shop.bean;

public class ShopCommunityDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private java.util.List<cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean.DatasBean> list;

        public java.util.List<cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean.DatasBean> getList() {
            return list;
        }
    }
}
