/*
 * Binds each shipping address to a row showing consignee, phone and full address, with edit,
 * delete and set-default buttons registered as child clicks on the base adapter. The default
 * address's set-default view is marked selected and made unclickable. That row also reports its
 * adapter position through CallItemPosition, which must be set before such a row binds.
 */
package cc.e_hl.shop.adapter;

import android.support.annotation.Nullable;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.UseNameAddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShippingAddressAdapter extends BaseQuickAdapter<UseNameAddressBean.DatasBean.AddressListBean, BaseViewHolder> {
    private String DefaultAddress;
    private CallItemPosition callItemCurrentPosition;

    public ShippingAddressAdapter(@Nullable List<UseNameAddressBean.DatasBean.AddressListBean> datasBeen) {
        super(R.layout.item_shipping_address, datasBeen);
    }

    public void setDefaultAddress(String defaultAddress) {
        DefaultAddress = defaultAddress;
    }

    public void setCallItemPosition(CallItemPosition callItemPosition) {
        this.callItemCurrentPosition = callItemPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, UseNameAddressBean.DatasBean.AddressListBean item) {
        helper.getView(R.id.tv_DefaultAddressOne).setSelected(item.getIsDefaultAddress());
        // Runs on every bind of the default row, so the callback may fire again each time that row
        // is rebound.
        if (item.getIsDefaultAddress()) callItemCurrentPosition.callItemPosition(helper.getAdapterPosition());
        helper.setText(R.id.tv_UseName,item.getConsignee());
        helper.setText(R.id.tv_PhoneNumber,item.getMobile());
        helper.setText(R.id.tv_Address,item.getComplete_address());
        helper.addOnClickListener(R.id.tv_BianJi).addOnClickListener(R.id.tv_Delete).addOnClickListener(R.id.tv_DefaultAddressOne);
        // Comes after addOnClickListener, which attaches a listener and with it clickability, so
        // the state chosen here is the one kept.
        if (helper.getView(R.id.tv_DefaultAddressOne).isSelected())
            helper.getView(R.id.tv_DefaultAddressOne).setClickable(false);
        else helper.getView(R.id.tv_DefaultAddressOne).setClickable(true);
    }

    public interface CallItemPosition{
        void callItemPosition(int position);
    }
}
