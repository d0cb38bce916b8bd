/*
 * Fetches the shop home page data through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IShopFragmentModel {

    //获取商城主页的数据
    void HomeShopIndexData(IGetDataCallBack iGetDataCallBack);

}
