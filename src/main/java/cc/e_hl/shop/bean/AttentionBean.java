/*
 * Holds a nickname, user id and checked flag fixed at construction; only the nickname can be read
 * back.
 */
package cc.e_hl.shop.bean;

public class AttentionBean {
    private String nickName;
    private String userId;
    private boolean checked;

    public AttentionBean(String nickName, String userId, boolean checked) {
        this.nickName = nickName;
        this.userId = userId;
        this.checked = checked;
    }

    public String getNickName() {
        return nickName;
    }
}
