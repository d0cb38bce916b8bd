/*
 * Renders each chat message as one line of text in an item_chat row.
 */
package cc.e_hl.shop.news;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LivePreviewAdater extends BaseQuickAdapter<LiveChatBeanNew.DatasBean.ChatBean, BaseViewHolder> {
    public LivePreviewAdater() {
        super(R.layout.item_chat);

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatBeanNew.DatasBean.ChatBean item) {
        // A nickname A with content hi is shown as "A:hi", with no space after the colon.
        helper.setText(R.id.tv_Chat, item.getNickname() + ":" + item.getContent());

    }
}
