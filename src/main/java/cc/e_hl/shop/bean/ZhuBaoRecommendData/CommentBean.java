/*
 * Holds one comment on a recommended item: avatar, nickname, text, time, level, like count and the
 * replies listed under it. Replies are flat ChildCommentBean entries rather than nested
 * CommentBeans, so a reply holds no list of its own. Instead it carries reply_nickname and
 * top_reply_id. The object is filled reflectively, so field names must match the answer's keys.
 */
package cc.e_hl.shop.bean.ZhuBaoRecommendData;

import java.util.List;

public class CommentBean {
    private String add_time;
    private String avatar;
    /**
     * Stays null when the answer omits child_comment; an empty array gives an empty list.
     */
    private List<ChildCommentBean> child_comment;
    private String content;
    private String id;
    private String level;
    private String nickname;
    /**
     * Counts, ids and times are kept as strings, exactly as sent.
     */
    private String like_count;

    public String getAdd_time() {
        return add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<ChildCommentBean> getChild_comment() {
        return child_comment;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLike_count() {
        return like_count;
    }

    /**
     * A reply has no avatar, time or like count, and no list of further replies.
     */
    public static class ChildCommentBean {
        private String content;
        private String id;
        private String level;
        private String nickname;
        private String reply_nickname;
        private String top_reply_id;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public String getTop_reply_id() {
            return top_reply_id;
        }
    }
}
