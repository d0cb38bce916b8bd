/*
 * Each constructor sets message plus one group of payload fields and leaves the rest at their
 * defaults. A receiver must therefore know which constructor goes with each event name, because
 * any field that constructor did not set reads as 0 for unReadCont and null for the strings and
 * the EMMessage.
 */
package cc.e_hl.shop.bean;

import com.hyphenate.chat.EMMessage;

/**
 * EventBus 消息: message 是事件名, 其余字段是它带的数据
 */
public class MainMessageBean {
    private String message;
    private String ss;
    private int unReadCont;
    private String fightId;
    private String groupId;
    private String userId;
    private EMMessage eMessage;

    public MainMessageBean(String message) {
        this.message = message;
    }

    public MainMessageBean(String message, String ss) {
        this.message = message;
        this.ss = ss;
    }

    /**
     * A count of 0 passed here cannot be told apart from the default 0 that the other constructors
     * leave.
     */
    public MainMessageBean(String message, int unReadCont) {
        this.message = message;
        this.unReadCont = unReadCont;
    }

    public MainMessageBean(String message, EMMessage eMessage) {
        this.message = message;
        this.eMessage = eMessage;
    }

    /**
     * The three ids are separate String parameters in the order fightId, groupId, userId, so
     * swapping two at a call site still compiles.
     */
    public MainMessageBean(String message, String fightId, String groupId, String userId) {
        this.message = message;
        this.fightId = fightId;
        this.groupId = groupId;
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public String getSs() {
        return ss;
    }

    public int getUnReadCont() {
        return unReadCont;
    }

    public String getFightId() {
        return fightId;
    }

    public String getGroupId() {
        return groupId;
    }

    public EMMessage geteMessage() {
        return eMessage;
    }
}
