/*
 * Shows a user's bank cards and an add-card entry, choosing the layout from each item's getType: 0
 * renders a saved card and 1 the add entry. Each row registers one clickable view, so the host's
 * child-click listener receives taps on a card's iv_Out view or on the add entry's container.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MultipleMyBankBean;
import cc.e_hl.shop.bean.ShowBankCardBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class MyBankAdapter extends BaseQuickAdapter<MultipleMyBankBean, BaseViewHolder> {

    public MyBankAdapter(@Nullable List<MultipleMyBankBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<MultipleMyBankBean>() {
            @Override
            protected int getItemType(MultipleMyBankBean item) {
                return item.getType();
            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_added_my_bank_card)
                .registerItemType(1, R.layout.item_add_my_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleMyBankBean item) {
        switch (item.getType()) {
            // Card rows read the bank name and card number from the wrapped
            // ShowBankCardBean.DatasBean, which must be present for type 0.
            case 0:
                ShowBankCardBean.DatasBean datasBean = item.getShowBankCardBean();
                helper.setText(R.id.tv_BankName, datasBean.getBank_name());
                helper.setText(R.id.tv_CardSn, datasBean.getCard_sn());
                helper.addOnClickListener(R.id.iv_Out);
                break;
            // The add entry binds no data; only its container is made clickable.
            case 1:
                helper.addOnClickListener(R.id.fl_Container);
                break;
        }
    }
}
