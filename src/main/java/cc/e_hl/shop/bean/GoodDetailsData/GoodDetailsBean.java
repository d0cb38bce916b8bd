/*
 * Top-level holder whose datas wraps the goods object; getDatas().getGoods() reaches it.
 */
package cc.e_hl.shop.bean.GoodDetailsData;

public class GoodDetailsBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }
}
