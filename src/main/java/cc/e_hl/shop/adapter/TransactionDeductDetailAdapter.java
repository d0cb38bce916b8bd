/*
 * Binds one deduction entry of a transaction to a row showing its kind and amount; it serves as
 * the nested list inside an expanded sales-income transaction row.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.TransactionDeductDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TransactionDeductDetailAdapter extends BaseQuickAdapter<TransactionDeductDetail, BaseViewHolder> {
    public TransactionDeductDetailAdapter(@Nullable List<TransactionDeductDetail> data) {
        super(R.layout.item_transaction_deduct_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionDeductDetail item) {
        // Only the codes "freight" and "certificate" get a fixed label; any other status text is
        // shown as received.
        switch (item.getStatus()) {
            case "freight":
                helper.setText(R.id.tv_status, "运费");
                break;
            case "certificate":
                helper.setText(R.id.tv_status, "鉴定费");
                break;
            default:
                helper.setText(R.id.tv_status, item.getStatus());
                break;
        }
        helper.setText(R.id.tv_amount, item.getAmount());
    }
}
