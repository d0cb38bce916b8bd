/*
 * Fetches recommended random goods and reports them through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface ICarFragmentModel {
    //获取8个随机商品的数据(为你推荐)
    void getCallRandomGoods(IGetDataCallBack iGetDataCallBack);
}
