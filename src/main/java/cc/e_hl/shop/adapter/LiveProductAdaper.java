/*
 * Binds products into a selectable list with title, price, cover image and a checkbox that mirrors
 * each item's is_choice flag. Toggling a checkbox writes the new state back into the item, then
 * sends a local broadcast with action "EVA" through the manager passed in. Receivers elsewhere can
 * then react to the changed selection.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.LiveProductList.GoodsListBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class LiveProductAdaper extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {

    private Context context;
    private LocalBroadcastManager localBroadcastManager;

    public LiveProductAdaper(@Nullable List<GoodsListBean> datasBeen, Context context, LocalBroadcastManager localBroadcastManager) {
        super(R.layout.item_live_good, datasBeen);
        this.context = context;
        // Supplied by the caller so the broadcasts reach receivers registered on that same
        // manager.
        this.localBroadcastManager = localBroadcastManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {

        ((TextView) helper.getView(R.id.tv_Title)).setText(item.getGoods_name());
        ((TextView) helper.getView(R.id.tv_Price)).setText(item.getShop_price());
        ((CheckBox) helper.getView(R.id.cb_Choice)).setOnCheckedChangeListener(null);
        ((CheckBox) helper.getView(R.id.cb_Choice)).setChecked(item.getIs_choice());

        GlideApp.with(context)
                .load(UrlUtils.getImageRoot() + item.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into(((ImageView) helper.getView(R.id.iv_Goods)));


        // Set after the state is restored, so only user toggles reach it. The broadcast carries no
        // extras, so receivers must read the items' flags themselves.
        helper.setOnCheckedChangeListener(R.id.cb_Choice, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIs_choice(isChecked);
                Intent intent = new Intent();
                intent.setAction("EVA");
                localBroadcastManager.sendBroadcast(intent);
            }
        });


    }

}
