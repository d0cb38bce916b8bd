/*
 * Shows logistics tracking entries from a list given at construction, one row per entry with its
 * description text and time.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.LogisticsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 物流信息
 */

public class LogisticsAdapter
        extends BaseQuickAdapter<LogisticsBean.DatasBean.ShowapiResBodyBean.DataBean, BaseViewHolder> {


    public LogisticsAdapter(@Nullable List<LogisticsBean.DatasBean.ShowapiResBodyBean.DataBean> data) {
        super(R.layout.item_logistic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DatasBean.ShowapiResBodyBean.DataBean item) {

        // Each row shows the entry's text and timestamp as received, without any formatting.
        helper.setText(R.id.tv_LogisticsInformation, item.getContext());

        helper.setText(R.id.tv_AddTime, item.getTime());
    }
}
