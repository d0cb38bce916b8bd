/*
 * Chat adapter on item_chat1 that shows each message as nickname then content, with the nickname
 * in gray2 and the content in darkorchidColor. It adds no role tags and does not check the message
 * type.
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

public class ChatAdapter1 extends BaseQuickAdapter<LiveChatBeanNew.DatasBean.ChatBean, BaseViewHolder> {
    public ChatAdapter1() {
        super(R.layout.item_chat1);
    }

    public ChatAdapter1(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveChatBeanNew.DatasBean.ChatBean item) {

        // A null or empty nickname becomes 游客, and no space follows the colon, e.g. "Ann:hi".
        helper.setText(R.id.tv_Chat, SpannableStringUtils.getBuilder((TextUtils.isEmpty(item.getNickname()) ? "游客" : item.getNickname()) + ":")
                .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.gray2))
                .append(item.getContent())
                .setForegroundColor(ContextCompat.getColor(MyApplitation.getContext(), R.color.darkorchidColor))
                .create());

    }
}
