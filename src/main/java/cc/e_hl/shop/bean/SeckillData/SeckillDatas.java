/*
 * Groups one SeckillActivity with two goods lists. The two lists use different classes that are
 * both named SeckillGoodsBean: other_goods uses the imported GoodDetailsData class, and
 * seckill_goods uses the HomeShopDataBean class.
 */
package cc.e_hl.shop.bean.SeckillData;

import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;

import java.util.List;

public class SeckillDatas {

    private SeckillActivity activity;
    private List<SeckillGoodsBean> other_goods;
    /**
     * The name is fully qualified because the simple name SeckillGoodsBean already means the
     * imported GoodDetailsData class. Swapping the import would change which type other_goods
     * holds.
     */
    private List<cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean> seckill_goods;

    public SeckillActivity getActivity() {
        return activity;
    }

    public void setActivity(SeckillActivity activity) {
        this.activity = activity;
    }

    public List<cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean> getSeckill_goods() {
        return seckill_goods;
    }

    public void setSeckill_goods(List<cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    public List<SeckillGoodsBean> getOther_goods() {
        return other_goods;
    }

    public void setOther_goods(List<SeckillGoodsBean> other_goods) {
        this.other_goods = other_goods;
    }
}
