/*
 * Holds the success list of GroupSuccessful entries, returned as stored without copying; it is
 * null until set.
 */
package cc.e_hl.shop.bean.GroupData;

import java.util.List;

public class GroupSuccessfulDatas {
    private List<GroupSuccessful> success;

    public List<GroupSuccessful> getSuccess() {
        return success;
    }

    public void setSuccess(List<GroupSuccessful> success) {
        this.success = success;
    }


}
