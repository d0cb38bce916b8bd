/*
 * Lists price filter options as text rows, taking each row's selected state from its bean.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<ClassifyBean.DatasBean.PriceBean, BaseViewHolder> {
    public PriceAdapter(@Nullable List<ClassifyBean.DatasBean.PriceBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DatasBean.PriceBean item) {
        // The selected state is set on every bind, so changing is_select on a bean and notifying
        // the adapter is what updates that row.
        helper.getView(R.id.tv_Shape).setSelected(item.is_select());
        helper.setText(R.id.tv_Shape, item.getName());
    }
}
