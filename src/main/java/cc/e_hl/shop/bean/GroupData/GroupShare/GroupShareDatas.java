/*
 * Pairs one Share_detail with its list of GroupShareMember entries; the list is stored and
 * returned by reference, so a change made through the caller's list or the getter's result affects
 * the same list.
 */
package cc.e_hl.shop.bean.GroupData.GroupShare;

import java.util.List;

public class GroupShareDatas {

    private Share_detail share_detail;
    private List<GroupShareMember> member;

    public Share_detail getShare_detail() {
        return share_detail;
    }

    public void setShare_detail(Share_detail share_detail) {
        this.share_detail = share_detail;
    }

    public List<GroupShareMember> getMember() {
        return member;
    }

    public void setMember(List<GroupShareMember> member) {
        this.member = member;
    }
}
