/*
 * Fetches one page of brand introduction data, filtered by is_shop.
 */
package cc.e_hl.shop.model;

public interface ITheFlagShipModel {

    //品牌介绍数据
    void AccessServerData(String is_shop, int pageSize, IGetDataCallBack iGetDataCallBack);
}
