/*
 * RecyclerView adapter that binds shipping address rows and reports where the default address
 * sits. Each bind sets the default checkbox, the name, phone and address text, and the click
 * hooks. For the default row it also calls back with that row's adapter position, so
 * setCallItemPosition must be called before any default row is bound.
 */
package cc.e_hl.shop.news;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.UseNameAddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<UseNameAddressBean.DatasBean.AddressListBean, BaseViewHolder> {

    private String DefaultAddress;
    private CallItemPosition callItemCurrentPosition;

    public AddressAdapter(@Nullable List<UseNameAddressBean.DatasBean.AddressListBean> data) {
        super(R.layout.item_shipping_address1, data);

    }

    public void setDefaultAddress(String defaultAddress) {
        DefaultAddress = defaultAddress;

    }

    public void setCallItemPosition(CallItemPosition callItemPosition) {
        this.callItemCurrentPosition = callItemPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, UseNameAddressBean.DatasBean.AddressListBean item) {
        //默认地址点击一次不能再修改。
        CheckBox cbDefaultAdd = helper.getView(R.id.cb_DefaultAddressOne);
        // The default row's checkbox cannot be clicked or focused, so it cannot be unticked. Other
        // rows register the checkbox as a child click target for the adapter's item-child
        // listener.
        if (item.getIsDefaultAddress()) {
            cbDefaultAdd.setChecked(true);
            cbDefaultAdd.setClickable(false);
            cbDefaultAdd.setFocusable(false);
        } else {
            cbDefaultAdd.setChecked(false);
            helper.addOnClickListener(R.id.cb_DefaultAddressOne);
        }
        if (item.getIsDefaultAddress()) {
            // Fires on every bind of the default row, so the listener can be called again with the
            // same position on scroll or refresh.
            callItemCurrentPosition.callItemPosition(helper.getAdapterPosition());
        }
        helper.setText(R.id.tv_UseName, item.getConsignee());
        helper.setText(R.id.tv_PhoneNumber, item.getMobile());
        helper.setText(R.id.tv_Address, item.getComplete_address());
        // Edit and delete taps go to the adapter's item-child click listener, which the caller
        // sets.
        helper.addOnClickListener(R.id.tv_BianJi)
                .addOnClickListener(R.id.tv_Delete);


    }

    //回传默认地址所在的位置
    public interface CallItemPosition{
        void callItemPosition(int position);
    }
}
