/*
 * Wraps a list of GoodsBean under datas; getDatas returns null until the field is filled.
 */
package cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew;

import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import java.util.List;

public class CommonGoodsBean {
    private List<GoodsBean> datas;

    public List<GoodsBean> getDatas() {
        return datas;
    }
}
