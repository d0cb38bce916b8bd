/*
 * Describes one packet entry: its id, amount, open flag, add time and a sender nickname. Every
 * field is a raw string with no parsing or checks, so callers must convert is_open, amount and
 * add_time themselves. A field that was never set reads as null.
 */
package cc.e_hl.shop.bean.RedPacketData;

public class Red_packet {

    private String rpid;
    private String amount;
    private String is_open;
    /**
     * Kept as text in whatever format it was set with; this class does no date handling.
     */
    private String add_time;
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setRpid(String rpid) {
        this.rpid = rpid;
    }

    public String getRpid() {
        return rpid;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
