/*
 * Wraps datas, whose goods list holds GroupGoodsInfo items; either level is null when never set.
 */
package cc.e_hl.shop.bean.GroupData;

import java.util.List;

public class GroupGoodsBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<GroupGoodsInfo> goods;

        public List<GroupGoodsInfo> getGoods() {
            return goods;
        }
    }
}
