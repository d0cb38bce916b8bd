/*
 * Submits a return or refund request, with a list of files and text fields, and reports through an
 * IGetDataCallBack.
 */
package cc.e_hl.shop.model;

import java.io.File;
import java.util.List;

public interface IRefundsActivityModel {

    //提交退货退款申请
    void getUploadingData(List<File> file, String id, String reward_id, String type, String remark, String name, IGetDataCallBack iGetDataCallBack);

}
