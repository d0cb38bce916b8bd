/*
 * Wraps a datas object whose goods_list holds GoodsListBean entries from this package, each with
 * its own writable selection flag.
 */
package cc.e_hl.shop.bean.LiveProductList;

import java.util.List;

public class LiveProductBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }
    }
}
