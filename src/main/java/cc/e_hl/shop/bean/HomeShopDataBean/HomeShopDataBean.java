/*
 * Wraps a single DatasBean payload, readable through getDatas.
 */
package cc.e_hl.shop.bean.HomeShopDataBean;

public class HomeShopDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }
}
