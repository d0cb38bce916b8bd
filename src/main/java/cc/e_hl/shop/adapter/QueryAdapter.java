/*
 * Shows one image per item, passing each Integer straight to Glide as the load model.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cc.e_hl.shop.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class QueryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private Context context;

    public QueryAdapter(@Nullable List<Integer> data, @Nullable Context context) {
        super(R.layout.item_shop_credit, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Glide treats an Integer model as an Android resource id, so this list holds resource ids
        // rather than paths, and no image root is prefixed.
        GlideApp.with(context)
                .load(item)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_Zone)));
    }
}
