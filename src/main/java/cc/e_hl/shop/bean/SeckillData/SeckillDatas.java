package cc.e_hl.shop.bean.SeckillData;

import java.util.List;

/**
 * Holds the activity header and two separate goods lists; each list is null rather than empty when
 * absent, so callers must check before iterating.
 */
public class SeckillDatas {

    private SeckillActivity activity;
    private List<SeckillOtherGoods> other_goods;
    private List<SeckillGoods> seckill_goods;

    public SeckillActivity getActivity() {
        return activity;
    }

    public void setActivity(SeckillActivity activity) {
        this.activity = activity;
    }

    public List<SeckillGoods> getSeckill_goods() {
        return seckill_goods;
    }

    public void setSeckill_goods(List<SeckillGoods> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    public List<SeckillOtherGoods> getOther_goods() {
        return other_goods;
    }

    public void setOther_goods(List<SeckillOtherGoods> other_goods) {
        this.other_goods = other_goods;
    }
}
