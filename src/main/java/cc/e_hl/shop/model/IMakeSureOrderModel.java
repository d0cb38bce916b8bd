/*
 * Fetches the user's address data and reports it through an IGetDataCallBack.
 */
package cc.e_hl.shop.model;

public interface IMakeSureOrderModel {

    void getUserAddressData(IGetDataCallBack iGetDataCallBack);
}
