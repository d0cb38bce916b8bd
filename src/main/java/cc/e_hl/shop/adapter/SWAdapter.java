/*
 * Shows live chat messages as single lines of text, one row per chat entry, in a fixed comment-row
 * layout.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.LiveChatData.LiveChatBeanOne;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Unlike the other adapters, this one registers no child clicks, so the rows only display text.
 */
public class SWAdapter extends BaseQuickAdapter<LiveChatBeanOne.ChatBean, BaseViewHolder> {

    private Context context;

    /**
     * The layout is fixed here, and the context is only stored; it is never used when binding.
     */
    public SWAdapter(@Nullable List<LiveChatBeanOne.ChatBean> datasBeen, Context context) {
        super(R.layout.item_live_commentary, datasBeen);
        this.context=context;

    }


    @Override
    protected void convert(BaseViewHolder helper, LiveChatBeanOne.ChatBean item) {
        TextView tvComments = (TextView)helper.getView(R.id.tv_Comments);

        // The nickname and message are joined with a colon and no space; for example "Ann" and
        // "hi" become "Ann:hi".
        tvComments.setText(item.getNickname()+":"+item.getContent());

    }
}
