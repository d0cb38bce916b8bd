/*
 * Groups one RedPacketUser with a list of Red_packet entries. The setter stores the caller's list
 * reference and the getter returns it, so both sides share one list, which may be null.
 */
package cc.e_hl.shop.bean.RedPacketData;

import java.util.List;

public class RedPacketDatas {
    private RedPacketUser user;
    private List<Red_packet> red_packet;

    public RedPacketUser getUser() {
        return user;
    }

    public void setUser(RedPacketUser user) {
        this.user = user;
    }


    public List<Red_packet> getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(List<Red_packet> red_packet) {
        this.red_packet = red_packet;
    }
}
