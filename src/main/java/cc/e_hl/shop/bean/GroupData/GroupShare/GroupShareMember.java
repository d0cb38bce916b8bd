/*
 * Holds one share member as three strings; is_master stays text with no parsing, so callers
 * compare its value themselves, and any field never set is null.
 */
package cc.e_hl.shop.bean.GroupData.GroupShare;

public class GroupShareMember {

    private String avatar;
    private String is_master;
    private String new_avatar;

    public String getNew_avatar() {
        return new_avatar;
    }

    public void setNew_avatar(String new_avatar) {
        this.new_avatar = new_avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIs_master() {
        return is_master;
    }

    public void setIs_master(String is_master) {
        this.is_master = is_master;
    }

}
