/*
 * Renders live chat messages as one line, with the sender part in gold and the content in white. A
 * message with no type gets a role tag from is_assistant, and its format depends on liveType,
 * which defaults to LIVE_BACK and can be changed with setLiveType. A message with any type shows
 * only its nickname in gold.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanNew;
import cc.e_hl.shop.news.SpannableStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChatAdapter extends BaseQuickAdapter<LiveChatBeanNew.DatasBean.ChatBean, BaseViewHolder> {
    /**
     * Any value other than "LIVE_BACK" selects the format that includes the user id.
     */
    private String liveType = "LIVE_BACK";

    public ChatAdapter() {
        super(R.layout.item_chat);
    }

    public ChatAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Does not refresh the list, so rows already bound keep their old format until they are bound
     * again.
     */
    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveChatBeanNew.DatasBean.ChatBean item) {
        if (item.getType() == null) {
            String identity = "";
            String identity1 = "";
            // "2" tags the sender as assistant and "1" as host; any other value adds no tag.
            // is_assistant must be non-null here.
            if (item.getIs_assistant().equals("2")) {
                identity = "(助手)";
                identity1 = "助手";
            } else if (item.getIs_assistant().equals("1")) {
                identity = "(主播)";
                identity1 = "主播";
            }


            if (liveType.equals("LIVE_BACK")) {
                // A null or empty nickname shows as 游客; e.g. "Ann" with is_assistant "1" gives
                // "Ann(主播): " and then the content.
                helper.setText(R.id.tv_Chat, SpannableStringUtils.getBuilder((TextUtils.isEmpty(item.getNickname()) ? "游客" : item.getNickname()) + identity + ": ")
                        .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.gold))
                        .append(item.getContent())
                        .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.white))
                        .create());
            } else {
                // e.g. nickname Ann, is_assistant "1", user id 42 gives "Ann(主播ID:42): "; with no
                // role it gives "Ann(ID:42): ".
                helper.setText(R.id.tv_Chat, SpannableStringUtils.getBuilder((TextUtils.isEmpty(item.getNickname()) ? "游客" : item.getNickname()) + "(" + identity1 + "ID:" + item.getUser_id() + "): ")
                        .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.gold))
                        .append(item.getContent())
                        .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.white))
                        .create());
            }
        } else {
            // Typed entries use the nickname as is, with no guest fallback and no content.
            helper.setText(R.id.tv_Chat, SpannableStringUtils.getBuilder(item.getNickname())
                    .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.gold))
                    .create());
        }
    }
}
