/*
 * Wraps the single goods entity, of the GoodsBean type stored by GoodsBeanDao, read through
 * getGoods.
 */
package cc.e_hl.shop.bean.GoodDetailsData;

public class DatasBean {
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }
}
