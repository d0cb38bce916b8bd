/*
 * Middle layer of the address-success response, holding a notice string and the
 * GroupAddressSuccessfulOrder, reached from the bean through getDatas().getOrder(). Either may be
 * null when unset.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupAddressSuccessfulDatas {
    private String notice;
    private GroupAddressSuccessfulOrder order;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public GroupAddressSuccessfulOrder getOrder() {
        return order;
    }

    public void setOrder(GroupAddressSuccessfulOrder order) {
        this.order = order;
    }
}
