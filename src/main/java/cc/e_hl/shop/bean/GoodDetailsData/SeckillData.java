/*
 * Two-level wrapper: datas holds a DatasBean whose goods is one SeckillGoodsBean; each getter
 * returns null when its level is absent.
 */
package cc.e_hl.shop.bean.GoodDetailsData;

public class SeckillData {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private SeckillGoodsBean goods;

        public SeckillGoodsBean getGoods() {
            return goods;
        }
    }
}
