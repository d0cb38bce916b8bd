/*
 * Serializable record of one group member entry with fight_id, group_id, user_id, new_avatar,
 * nickname and remaining_count, read only through getters.
 */
package cc.e_hl.shop.bean.GroupData;

import java.io.Serializable;

public class GroupDetailList implements Serializable {
    private String fight_id;
    private String group_id;
    private String new_avatar;
    private String nickname;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int remaining_count;
    private String user_id;

    public String getFight_id() {
        return fight_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getNew_avatar() {
        return new_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRemaining_count() {
        return remaining_count;
    }

    public String getUser_id() {
        return user_id;
    }
}
