/*
 * One ranking row with avatar, nickname and count, all held as Strings, so count needs parsing
 * before any numeric use.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupRanking {
    private String avatar;
    private String count;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getCount() {
        return count;
    }

    public String getNickname() {
        return nickname;
    }
}
