/*
 * Receives the outcome of a request: parsed data on success, parsed error data on a failed
 * response, or the call and exception on an error.
 */
package cc.e_hl.shop.model;

import okhttp3.Call;

public interface IGetDataCallBack {
    /**
     * 获取数据成功时回调
     */
    void getDataSuccess(Object objData);

    /**
     * 获取数据失败时回调
     */
    void getDataFail(Object objData);

    /**
     * 出现错误时回调
     */
    void callErrorMessage(Call call, Exception e, int id);
}
