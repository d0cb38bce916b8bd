/*
 * Shows category child entries as text chips, marking each one as selected or not from its own
 * flag.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.ClassifyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 身形适配器
 */
public class ShapeAdapter extends BaseQuickAdapter<ClassifyBean.DatasBean.SecCatBean.ChildBean, BaseViewHolder> {


    /**
     * Uses the fixed text-item layout, whose tv_Shape view carries both the label and the
     * selection state.
     */
    public ShapeAdapter(@Nullable List<ClassifyBean.DatasBean.SecCatBean.ChildBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DatasBean.SecCatBean.ChildBean item) {
        // The selected state comes only from the item's flag, so changing a selection takes a flag
        // update and a rebind.
        helper.getView(R.id.tv_Shape).setSelected(item.isSelect());
        helper.setText(R.id.tv_Shape, item.getClass_name());
    }
}
