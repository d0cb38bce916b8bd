/*
 * Binds each order in the my-orders list to an item_my_order row. convert joins the order,
 * shipping and pay status codes into a three-character key, and that key picks the status label
 * and which action controls show. It then fills in the shop name, the order number, one inflated
 * item_orders row per goods entry and a two-coloured subtotal. For an unpaid order it also asks
 * PublicInterImpl for the wallet and stores the result on the item. When the discount balance is
 * not "0", that result enables the consumption-treasure checkbox. The hosting screen handles the
 * buttons, shop name, checkbox and goods container as child clicks.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;
import cc.e_hl.shop.bean.WalletBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

import okhttp3.Call;

//我的订单二级适配器
public class AllOrdersAdapter extends BaseQuickAdapter<AllOrderBeanOne.DatasBean, BaseViewHolder> {

    /**
     * Used to inflate the goods rows and as the Glide context, so it must be non-null before any
     * row binds.
     */
    private Context context;

    /**
     * Both spans are built once and reused for every row's subtotal: this one colours the amount
     * and colorBlackSpan colours the item count.
     */
    private ForegroundColorSpan colorPrimarySpan = new ForegroundColorSpan(Color.parseColor("#ff3b44"));
    private ForegroundColorSpan colorBlackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));

    public AllOrdersAdapter(@Nullable List<AllOrderBeanOne.DatasBean> datasBeen, @Nullable Context context
                            ) {
        super(R.layout.item_my_order, datasBeen);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AllOrderBeanOne.DatasBean item) {
        // Each status is compared with equals further down, so is_success and is_fight must be
        // non-null for the branches that read them.
        String OrderStatus = item.getOrder_status();
        String ShippingStatus = item.getShipping_status();
        String PayStatus = item.getPay_status();
        String SuccessfulStatus = item.getIs_success();
        // Order, shipping and pay codes are joined in that order, e.g. order 0, shipping 1, pay 2
        // gives "012".
        String AllStatus = OrderStatus + ShippingStatus + PayStatus;
        // "000" means nothing paid or shipped: pay, cancel and contact actions show.
        if (AllStatus.equals("000")) {
            AllStatus = "待付款";
            helper.setText(R.id.tv_PayMoney,"付款");
            // Every branch sets the visibility of all four controls, because a recycled holder
            // would otherwise keep the previous order's buttons.
            helper.setVisible(R.id.tv_PayMoney, true);
            helper.setVisible(R.id.tv_CancelOrder, true);
            helper.setVisible(R.id.tv_ContactSevrice, true);
            helper.setVisible(R.id.cb_ConsumptionTreasure, false);
        } else if (AllStatus.equals("002")) {
            if(SuccessfulStatus.equals("0")){//未交易成功
                if(item.getIs_fight().equals("2")){//待成团
                    AllStatus = "待成团";
                }else {
                    AllStatus = "待开奖";
                }
            }else if(SuccessfulStatus.equals("2")){
                AllStatus = "待退款";
            }else {
                AllStatus = "待发货";
            }
            // Group-type orders (is_fight "1" or "2") show no actions; all other orders show only
            // the refund button.
            if(item.getIs_fight().equals("1")||item.getIs_fight().equals("2")){
                helper.setVisible(R.id.cb_ConsumptionTreasure, false);
                helper.setVisible(R.id.tv_PayMoney, false);
                helper.setVisible(R.id.tv_CancelOrder, false);
                helper.setVisible(R.id.tv_ContactSevrice, false);
            }else {
                helper.setText(R.id.tv_PayMoney,"退款");
                helper.setVisible(R.id.cb_ConsumptionTreasure, false);
                helper.setVisible(R.id.tv_PayMoney, true);
                helper.setVisible(R.id.tv_CancelOrder, false);
                helper.setVisible(R.id.tv_ContactSevrice, false);
            }
        } else if (AllStatus.equals("012")) {//确认收货
            AllStatus = "待收货";
            helper.setText(R.id.tv_PayMoney,"确认收货");
            helper.setText(R.id.tv_CancelOrder,"查看物流");
            helper.setVisible(R.id.tv_PayMoney, true);
            helper.setVisible(R.id.tv_CancelOrder, true);
            helper.setVisible(R.id.tv_ContactSevrice, true);
            helper.setVisible(R.id.cb_ConsumptionTreasure, false);
        }else if (AllStatus.equals("122") || AllStatus.equals("022")) {
            Log.d(TAG, "AllStatus: " + AllStatus);
            helper.setVisible(R.id.tv_CancelOrder, false);
            helper.setVisible(R.id.tv_ContactSevrice, false);
            helper.setVisible(R.id.cb_ConsumptionTreasure, false);
            if(AllStatus.equals("122")) {
                helper.setVisible(R.id.tv_PayMoney, false);
            }else if(AllStatus.equals("022")){
                helper.setVisible(R.id.tv_PayMoney, true);
                helper.setText(R.id.tv_PayMoney,"退货");

            }
            // The label replaces the key only after the inner check, because that check still
            // reads the raw key.
            AllStatus = "交易完成";
        } else {
            Log.d(TAG, "AllStatus: " + AllStatus);
            AllStatus = "已取消";
            helper.setVisible(R.id.tv_PayMoney, false);
            helper.setVisible(R.id.tv_CancelOrder, false);
            helper.setVisible(R.id.tv_ContactSevrice, false);
            helper.setVisible(R.id.cb_ConsumptionTreasure, false);
        }
        helper.addOnClickListener(R.id.tv_ContactSevrice)
                .addOnClickListener(R.id.tv_ShopName)
                .addOnClickListener(R.id.tv_CancelOrder)
                .addOnClickListener(R.id.tv_PayMoney)
                .addOnClickListener(R.id.cb_ConsumptionTreasure)
                .addOnClickListener(R.id.ll_MyOrder);
        // Set from the item on every bind, so a recycled checkbox does not keep another order's
        // selection.
        helper.getView(R.id.cb_ConsumptionTreasure).setSelected(item.getUseTreasure());
        helper.setText(R.id.tv_OrderStatus, AllStatus);
        helper.setText(R.id.tv_ShopName, item.getShop_name());
        helper.setText(R.id.tv_OrderNumber, "订单编号:" + item.getOrder_sn());
        // This compares against the label, not the key, so the wallet request runs only for rows
        // that took the "000" branch.
        if(AllStatus.equals("待付款")){//查余额
            PublicInterImpl.getInstance().getUserWalletAppData(new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }
                @Override
                public void getDataSuccess(Object o) {
                    // The success payload is cast to WalletBean.DatasBean and stored on the item,
                    // so the balance can be read from the order later.
                    WalletBean.DatasBean  datasBean = (WalletBean.DatasBean) o;
                    item.setDatasBean(datasBean);
                    // Only the exact string "0" disables the box; "0.00" would still enable it.
                    helper.getView(R.id.cb_ConsumptionTreasure).setEnabled(!datasBean.getDiscounts_money().equals("0"));//有余额可用，无余额不可用
                    helper.setText(R.id.cb_ConsumptionTreasure, "消费宝(" + datasBean.getDiscounts_money() + "元)");
                }

                @Override
                public void getDataFail(Object o) {
                    // The failure payload is cast to String and shown as the toast text.
                    ToastUtils
                            .showToast((String)o);
                }
            });
        }

        LinearLayout llayout = (LinearLayout) helper.getView(R.id.ll_MyOrder);
        // Clears goods rows left by the order this holder showed before; without it the rows would
        // pile up on each rebind.
        llayout.removeAllViews();
        for (AllOrderBeanOne.DatasBean.GoodsListBean goodsListBean : item.getGoods_list()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_orders, null);
            ImageView imageView = view.findViewById(R.id.iv_Preview);
            TextView tvTitle = view.findViewById(R.id.tv_Titile);
            TextView tvCount = view.findViewById(R.id.tv_Count);
            TextView tvPrice = view.findViewById(R.id.tv_ShopPrice);

            tvTitle.setText(goodsListBean.getGoods_name());
            tvCount.setText("× " + goodsListBean.getGoods_number() + " 件");
            tvPrice.setText("¥" + goodsListBean.getGoods_price());

            llayout.addView(view);
            // Shows the same placeholder while loading and on error, and decodes the image at
            // 300×300 with a centre crop.
            GlideApp.with(context)
                    .load(UrlUtils.getImageRoot(goodsListBean.getNew_goods_img()))
                    .placeholder(R.drawable.jiazhaizhong)
                    .error(R.drawable.jiazhaizhong)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(300, 300)
                    .centerCrop()
                    .into(imageView);
        }
        //小计
        String CombinedStr = String.format("%.2f", Double.valueOf(item.getOrder_amount()));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("共" + item.getCount() + "件   ");
        spannableString.append("小计:￥" + CombinedStr + "元");
        // The split point is the length of the count prefix. For a count of 3, "共3件   " is 6
        // chars, so the amount is coloured from 6 to the end and the prefix from 0 to 6.
        spannableString.setSpan(colorPrimarySpan, ("共" + item.getCount() + "件   ").length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorBlackSpan, 0, ("共" + item.getCount() + "件   ").length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) helper.getView(R.id.tv_Combined)).setText(spannableString);
    }




}
