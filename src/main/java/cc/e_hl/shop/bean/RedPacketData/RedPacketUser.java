/*
 * Holds a user's money value and avatar, both as strings. Nothing here parses user_money, so any
 * numeric handling is left to callers.
 */
package cc.e_hl.shop.bean.RedPacketData;

public class RedPacketUser {

    private String user_money;
    private String avatar;

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
