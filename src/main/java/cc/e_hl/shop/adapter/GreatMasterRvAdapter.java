/*
 * Each item is a drawable resource id, and binding only puts that image into the row's image view.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GreatMasterRvAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public GreatMasterRvAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_great_master, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // item is unboxed to an int here, so a null entry throws NullPointerException.
        helper.setImageResource(R.id.iv_great_master, item);
    }
}
