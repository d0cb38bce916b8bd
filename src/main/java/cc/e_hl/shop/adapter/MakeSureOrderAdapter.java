/*
 * Binds one order-confirmation row per shop. For each GroupGoodsBean it shows the shop name, a
 * buyer-message box, goods views and a summary of total quantity and price. In group mode only the
 * first goods entry gets a view; the other modes get one view per entry. The mode is fixed at
 * construction: a non-null groupType selects the group goods list, otherwise a non-null activityId
 * selects the seckill list, otherwise the plain goods list, and convert makes this same three-way
 * choice each time it branches. Edits leave through the callbacks: message text goes to
 * callBackJson with the shop id, an edited count goes to callBackGoodsCount with the goods id, and
 * the recomputed row total goes to callBackMsg.
 */
package cc.e_hl.shop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.SeckillGoodsBean;
import cc.e_hl.shop.bean.GroupData.GroupDetailGoods;
import cc.e_hl.shop.bean.GroupGoodsBean;
import cc.e_hl.shop.model.CallBackGoodsCount;
import cc.e_hl.shop.model.CallBackJson;
import cc.e_hl.shop.model.CallBackMsg;
import cc.e_hl.shop.ui.dialog.EditTextDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

/**
 * Each item is one shop's group of goods. Which of its three lists is read depends only on
 * groupType and activityId, which never change after construction.
 */
public class MakeSureOrderAdapter extends BaseQuickAdapter<GroupGoodsBean, BaseViewHolder> {
    private Activity context;
    private CallBackMsg callBackMsg;
    private CallBackJson callBackJson;
    private CallBackGoodsCount callBackGoodsCount;
    /**
     * Compared against "1" to "4": types 1 and 4 price by shop_price and types 2 and 3 by price.
     * Only type 1 shows stock and allows count edits.
     */
    private String groupType;
    private String activityId;

    /**
     * The three callbacks are called without null checks. callBackJson must be set before any
     * message is typed, and callBackGoodsCount and callBackMsg must be set before a count is
     * confirmed in a mode that allows editing.
     */
    public MakeSureOrderAdapter(@Nullable List<GroupGoodsBean> datasBeen, @Nullable Activity context, @Nullable CallBackMsg callBackMsg,
                                @Nullable CallBackJson callBackJson, @Nullable CallBackGoodsCount callBackGoodsCount, @Nullable String groupType, @Nullable String activityId) {
        // Every row uses item_orders_one. The per-goods views are inflated into its ll_Container
        // during binding.
        super(R.layout.item_orders_one, datasBeen);
        this.context = context;
        this.callBackMsg = callBackMsg;
        this.callBackJson = callBackJson;
        this.callBackGoodsCount = callBackGoodsCount;
        this.groupType = groupType;
        this.activityId = activityId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsBean item) {
        // These start at zero on every bind and accumulate across all entries of the chosen list,
        // not just the entries that get views.
        final double[] SummationPrice = {0};
        final int[] PurchaseQuantity = {0};
        String ShopName;
        final String shopId;
        // The shop name and id come from the first entry of the chosen list, so that list must
        // hold at least one entry or get(0) throws.
        if (groupType != null) {
            ShopName = item.getGroupDetailGoods().get(0).getShop_name();
            shopId = item.getGroupDetailGoods().get(0).getShop_id();
        } else if (activityId != null) {
            ShopName = item.getSeckillGoodsBeansList().get(0).getShop_name();
            shopId = item.getSeckillGoodsBeansList().get(0).getShop_id();
        } else {
            ShopName = item.getGoodsBeanList().get(0).getShop_name();
            shopId = item.getGoodsBeanList().get(0).getShop_id();
        }
        helper.setText(R.id.tv_ShopName, ShopName);
        final EditText etContent = helper.getView(R.id.et_LeaveAMessage);
        // Rows are recycled, so the watcher from the previous bind is removed before the saved
        // message is restored and a new watcher for this row is attached.
        TextWatcher oldWatcher = (TextWatcher) etContent.getTag(R.id.et_LeaveAMessage);
        if (oldWatcher != null) {
            etContent.removeTextChangedListener(oldWatcher);
        }
        // The saved message is restored only after the old watcher is removed and before the new
        // one is attached. Because of this order, rebinding does not echo the restored text back
        // through callBackJson.
        helper.setText(R.id.et_LeaveAMessage, item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit with the whole trimmed text, keyed by the shop id
                // captured for this bind. The receiver gets one call per keystroke, not one final
                // value.
                callBackJson.CallBack(etContent.getText().toString().trim(), shopId);
            }
        };
        etContent.addTextChangedListener(watcher);
        // Storing the watcher under the view id as tag key lets the next bind of this recycled
        // EditText find and remove it.
        etContent.setTag(R.id.et_LeaveAMessage, watcher);
        if (groupType != null) {
            for (GroupDetailGoods groupDetailGoods : item.getGroupDetailGoods()) {
                Log.e("111", groupType);
                // Example: price "12.5" with purchase_quantity "2" adds 25.0. Any other type adds
                // nothing to the price but still adds its quantity, and a non-numeric string makes
                // valueOf throw.
                if (groupType.equals("1") || groupType.equals("4")) {
                    SummationPrice[0] += Double.valueOf(groupDetailGoods.getShop_price()) * Integer.valueOf(groupDetailGoods.getPurchase_quantity());
                } else if (groupType.equals("2") || groupType.equals("3")) {
                    SummationPrice[0] += Double.valueOf(groupDetailGoods.getPrice()) * Integer.valueOf(groupDetailGoods.getPurchase_quantity());
                }
                PurchaseQuantity[0] += Integer.valueOf(groupDetailGoods.getPurchase_quantity());
            }
        } else if (activityId != null) {
            for (SeckillGoodsBean seckillGoodsBean : item.getSeckillGoodsBeansList()) {
                SummationPrice[0] += Double.valueOf(seckillGoodsBean.getShop_price()) * Integer.valueOf(seckillGoodsBean.getPurchase_quantity());
                PurchaseQuantity[0] += Integer.valueOf(seckillGoodsBean.getPurchase_quantity());
            }
        } else {
            for (GoodsBean goodsBean : item.getGoodsBeanList()) {
                SummationPrice[0] += Double.valueOf(goodsBean.getShop_price()) * Integer.valueOf(goodsBean.getPurchase_quantity());
                PurchaseQuantity[0] += Integer.valueOf(goodsBean.getPurchase_quantity());
            }
        }

        final TextView tvSummation = helper.getView(R.id.tv_Summation);
        // The summary is built from the totals of the whole list, even in group mode where only
        // one goods view is drawn.
        tvSummation.setText(getSpannableStringBuilder(PurchaseQuantity[0], SummationPrice[0], ShopName));
        final LinearLayout linearLayout = helper.getView(R.id.ll_Container);
        // The container may still hold goods views from the row this holder showed before, so it
        // is cleared before new views are added.
        linearLayout.removeAllViews();

        if (groupType != null) {
            // Group mode inflates a single view for entry 0 only, with attachToRoot false so it is
            // added explicitly below.
            View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_one, linearLayout, false);
            final TextView tvCount = view.findViewById(R.id.tv_Count);
            TextView tvKuCun = view.findViewById(R.id.tv_KuCun);
            TextView tvTitle = view.findViewById(R.id.tv_Titile);
            final TextView tvShopPrice = view.findViewById(R.id.tv_ShopPrice);
            ImageView ivPreview = view.findViewById(R.id.iv_Preview);

            GroupDetailGoods groupDetailGoods = item.getGroupDetailGoods().get(0);
            // The stock line is only shown for type 1; every other group type hides it with GONE,
            // so it takes no space.
            if (groupType.equals("1")) {
                tvKuCun.setText("库存" + groupDetailGoods.getGoods_number() + "件");
            } else {
                tvKuCun.setVisibility(View.GONE);
            }
            tvCount.setText(groupDetailGoods.getPurchase_quantity());
            tvTitle.setText(groupDetailGoods.getGoods_name());
            String pricePrefix;
            // A shop named exactly "积分兑换" shows prices with that label instead of the yuan sign.
            // The same test picks the summary label in getSpannableStringBuilder.
            if (groupDetailGoods.getShop_name() != null && groupDetailGoods.getShop_name().equals("积分兑换")) {
                pricePrefix = "积分兑换:";
            } else {
                pricePrefix = "¥";
            }
            // For types 2 and 3 this text is replaced further down by getPrice, so only types 1
            // and 4 keep shop_price here.
            tvShopPrice.setText(pricePrefix + groupDetailGoods.getShop_price());
            //商品数量修改点击事件
            if (groupType.equals("1")) {
                // Only type 1 can change its count; types 2, 3 and 4 show a fixed count.
                tvCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final EditTextDialog myDialog = new EditTextDialog(context);
                        myDialog.setHintText("请输入购买数量");
                        myDialog.setYesOnclickListener(new EditTextDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String content) {
                                myDialog.dismiss();
                                // Empty or non-numeric input falls through to the reset branch,
                                // and a number too large for an int counts as too many.
                                // The count is clamped to the range 1 to goods_number.
                                if (content.length() > 0 && parseCount(content) > 0) {
                                    // Example: stock "10" and input "15" set the count to "10"
                                    // with a toast, input "3" keeps "3", and "0" or "-2" fall to
                                    // the reset branch and become "1".
                                    if (parseCount(content) > Integer.valueOf(groupDetailGoods.getGoods_number())) {
                                        tvCount.setText(groupDetailGoods.getGoods_number());
                                        ToastUtils.showToast("亲,该宝贝不能购买更多");
                                    } else {
                                        tvCount.setText(content);
                                    }
                                } else {
                                    tvCount.setText("1");
                                    ToastUtils.showToast("亲,宝贝不能再少了哦");
                                }
                                // The clamped text read back from tvCount is what is reported and
                                // saved, never the raw dialog input.
                                callBackGoodsCount.CallBackGoodsCount(tvCount.getText().toString(), groupDetailGoods.getGoods_id());
                                // Writing the count into the bean makes the next rebind and the
                                // total loop below use the new value.
                                groupDetailGoods.setPurchase_quantity(tvCount.getText().toString());
                                double SummationPrice = 0;
                                int PurchaseQuantity = 0;
                                //遍历，重新计算数量和金额
                                for (GroupDetailGoods groupDetailGoods : item.getGroupDetailGoods()) {
                                    // This recomputation always prices by shop_price. That matches
                                    // the initial sum only for types 1 and 4, and only type 1
                                    // reaches this code.
                                    SummationPrice += Double.valueOf(groupDetailGoods.getShop_price()) * Integer.valueOf(groupDetailGoods.getPurchase_quantity());
                                    PurchaseQuantity += Integer.valueOf(groupDetailGoods.getPurchase_quantity());
                                }
                                // Only the summary text is refreshed here; nothing asks the
                                // adapter to rebind the row.
                                tvSummation.setText(getSpannableStringBuilder(PurchaseQuantity, SummationPrice, groupDetailGoods.getShop_name()));
                                // The caller receives this row's total only, not a total across
                                // all shops.
                                callBackMsg.CallBack(SummationPrice);
                            }
                        });
                        myDialog.setNoOnclickListener(new EditTextDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myDialog.dismiss();
                            }
                        });
                        myDialog.show();
                    }
                });
            } else if (groupType.equals("2") || groupType.equals("3")) {
                String groupPricePrefix;
                if (groupDetailGoods.getShop_name() != null && groupDetailGoods.getShop_name().equals("积分兑换")) {
                    groupPricePrefix = "积分兑换:";
                } else {
                    groupPricePrefix = "¥";
                }
                // Types 2 and 3 display getPrice, which is the same field their initial total
                // used.
                tvShopPrice.setText(groupPricePrefix + groupDetailGoods.getPrice());
            }
            // The same drawable is used while loading and on failure, and centerCrop fills the
            // preview.
            GlideApp.with(context).load(UrlUtils.getImageRoot(groupDetailGoods.getNew_app_goods_img())).placeholder(R.drawable.jiazhaizhong)
                    .error(R.drawable.jiazhaizhong).centerCrop().into(ivPreview);
            linearLayout.addView(view);
        } else if (activityId != null) {
            // Seckill mode gives every entry its own view and its own count dialog, and shows
            // stock for all of them.
            for (int i = 0; i < item.getSeckillGoodsBeansList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_one, linearLayout, false);
                final TextView tvCount = view.findViewById(R.id.tv_Count);
                TextView tvKuCun = view.findViewById(R.id.tv_KuCun);
                TextView tvTitle = view.findViewById(R.id.tv_Titile);
                final TextView tvShopPrice = view.findViewById(R.id.tv_ShopPrice);
                ImageView ivPreview = view.findViewById(R.id.iv_Preview);

                // Declared final so the dialog callback edits and reports this exact entry after
                // the loop has moved on.
                final SeckillGoodsBean seckillGoodsBean = item.getSeckillGoodsBeansList().get(i);
                tvKuCun.setText("库存" + seckillGoodsBean.getGoods_number() + "件");
                tvCount.setText(seckillGoodsBean.getPurchase_quantity());
                tvTitle.setText(seckillGoodsBean.getGoods_name());
                String pricePrefix;
                if (seckillGoodsBean.getShop_name() != null && seckillGoodsBean.getShop_name().equals("积分兑换")) {
                    pricePrefix = "积分兑换:";
                } else {
                    pricePrefix = "¥";
                }
                tvShopPrice.setText(pricePrefix + seckillGoodsBean.getShop_price());
                GlideApp.with(context).load(UrlUtils.getImageRoot(seckillGoodsBean.getNew_app_goods_img())).placeholder(R.drawable.jiazhaizhong)
                        .error(R.drawable.jiazhaizhong).centerCrop().into(ivPreview);
                //商品数量修改点击事件
                tvCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final EditTextDialog myDialog = new EditTextDialog(context);
                        myDialog.setHintText("请输入购买数量");
                        myDialog.setYesOnclickListener(new EditTextDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String content) {
                                myDialog.dismiss();
                                // This applies the same 1 to goods_number clamp as the other
                                // modes. Input that is not numeric resets to 1 here as well.
                                if (content.length() > 0 && parseCount(content) > 0) {
                                    // The stock limit is the entry's goods_number string parsed at
                                    // confirm time; non-numeric stock makes valueOf throw here.
                                    if (parseCount(content) > Integer.valueOf(seckillGoodsBean.getGoods_number())) {
                                        tvCount.setText(seckillGoodsBean.getGoods_number());
                                        ToastUtils.showToast("亲,该宝贝不能购买更多");
                                    } else {
                                        tvCount.setText(content);
                                    }
                                } else {
                                    tvCount.setText("1");
                                    ToastUtils.showToast("亲,宝贝不能再少了哦");
                                }
                                callBackGoodsCount.CallBackGoodsCount(tvCount.getText().toString(), seckillGoodsBean.getGoods_id());
                                // The bean update comes before the loop so that the loop reads the
                                // new count.
                                seckillGoodsBean.setPurchase_quantity(tvCount.getText().toString());
                                double SummationPrice = 0;
                                int PurchaseQuantity = 0;
                                //遍历，重新计算数量和金额
                                for (SeckillGoodsBean seckillGoods : item.getSeckillGoodsBeansList()) {
                                    SummationPrice += Double.valueOf(seckillGoods.getShop_price()) * Integer.valueOf(seckillGoods.getPurchase_quantity());
                                    PurchaseQuantity += Integer.valueOf(seckillGoods.getPurchase_quantity());
                                }
                                // The summary label uses the edited entry's shop name. The row
                                // header took its name from entry 0.
                                tvSummation.setText(getSpannableStringBuilder(PurchaseQuantity, SummationPrice, seckillGoodsBean.getShop_name()));
                                callBackMsg.CallBack(SummationPrice);
                            }
                        });
                        myDialog.setNoOnclickListener(new EditTextDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myDialog.dismiss();
                            }
                        });
                        myDialog.show();
                    }
                });
                linearLayout.addView(view);
            }
        } else {
            // Plain mode builds one view per entry like seckill mode, but loads its image from
            // getGoodsThumbnailImg.
            for (int i = 0; i < item.getGoodsBeanList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_one, linearLayout, false);
                final TextView tvCount = view.findViewById(R.id.tv_Count);
                TextView tvKuCun = view.findViewById(R.id.tv_KuCun);
                TextView tvTitle = view.findViewById(R.id.tv_Titile);
                final TextView tvShopPrice = view.findViewById(R.id.tv_ShopPrice);
                ImageView ivPreview = view.findViewById(R.id.iv_Preview);

                final GoodsBean goodsBean = item.getGoodsBeanList().get(i);
                tvKuCun.setText("库存" + goodsBean.getGoods_number() + "件");
                tvCount.setText(goodsBean.getPurchase_quantity());
                tvTitle.setText(goodsBean.getGoods_name());
                String pricePrefix;
                if (goodsBean.getShop_name() != null && goodsBean.getShop_name().equals("积分兑换")) {
                    pricePrefix = "积分兑换:";
                } else {
                    pricePrefix = "¥";
                }
                tvShopPrice.setText(pricePrefix + goodsBean.getShop_price());
                GlideApp.with(context).load(UrlUtils.getImageRoot(goodsBean.getGoodsThumbnailImg())).placeholder(R.drawable.jiazhaizhong)
                        .error(R.drawable.jiazhaizhong).centerCrop().into(ivPreview);
                //商品数量修改点击事件
                tvCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final EditTextDialog myDialog = new EditTextDialog(context);
                        myDialog.setHintText("请输入购买数量");
                        myDialog.setYesOnclickListener(new EditTextDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String content) {
                                myDialog.dismiss();
                                // Same clamp as the other modes: the result is always between 1
                                // and goods_number, and a number longer than int range counts as
                                // too many.
                                if (content.length() > 0 && parseCount(content) > 0) {
                                    if (parseCount(content) > Integer.valueOf(goodsBean.getGoods_number())) {
                                        tvCount.setText(goodsBean.getGoods_number());
                                        ToastUtils.showToast("亲,该宝贝不能购买更多");
                                    } else {
                                        tvCount.setText(content);
                                    }
                                } else {
                                    tvCount.setText("1");
                                    ToastUtils.showToast("亲,宝贝不能再少了哦");
                                }
                                callBackGoodsCount.CallBackGoodsCount(tvCount.getText().toString(), goodsBean.getGoods_id());
                                goodsBean.setPurchase_quantity(tvCount.getText().toString());
                                // Only plain mode also saves the changed bean through DBManager;
                                // edits made in group and seckill mode are kept in memory only.
                                DBManager.getInstance(context).saveGoodsBean(goodsBean);
                                double SummationPrice = 0;
                                int PurchaseQuantity = 0;
                                //遍历，重新计算数量和金额
                                for (GoodsBean goodsBean : item.getGoodsBeanList()) {
                                    SummationPrice += Double.valueOf(goodsBean.getShop_price()) * Integer.valueOf(goodsBean.getPurchase_quantity());
                                    PurchaseQuantity += Integer.valueOf(goodsBean.getPurchase_quantity());
                                }
                                tvSummation.setText(getSpannableStringBuilder(PurchaseQuantity, SummationPrice, goodsBean.getShop_name()));
                                callBackMsg.CallBack(SummationPrice);
                            }
                        });
                        myDialog.setNoOnclickListener(new EditTextDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myDialog.dismiss();
                            }
                        });
                        myDialog.show();
                    }
                });
                linearLayout.addView(view);
            }
        }
    }

    /**
     * One span instance per colour is kept on the adapter and reused for every summary text it
     * builds.
     */
    ForegroundColorSpan colorPrimarySpan = new ForegroundColorSpan(Color.parseColor("#ff3b44"));
    ForegroundColorSpan colorBlackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));

    /**
     * Turns dialog input into a count for the range checks. Example: "5" gives 5 and "+5" gives 5.
     * "-3" gives -3, which fails the > 0 test. "" and "abc" give 0. "99999999999" overflows
     * parseInt but is all digits, so it gives Integer.MAX_VALUE and is clamped to stock.
     */
    private static int parseCount(String content) {
        try {
            return Integer.parseInt(content);
        } catch (NumberFormatException e) {
            return content.matches("\\d+") ? Integer.MAX_VALUE : 0;
        }
    }

    /**
     * Builds the row summary as "共N件" plus three spaces, followed by the label and the price with
     * two decimals. Example: 3 items and 25.5 give "共3件   小计:￥25.50", with the first part black
     * and the rest red.
     */
    private SpannableStringBuilder getSpannableStringBuilder(int PurchaseQuantity, double SummationPrice, String ShopName) {
        String summationString;
        // A null shop name is treated like any name other than "积分兑换" and gets the subtotal label.
        if (ShopName != null) {
            if (ShopName.equals("积分兑换")) {
                summationString = "合计积分:";
            } else {
                summationString = "小计:￥";
            }
        } else {
            summationString = "小计:￥";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("共" + PurchaseQuantity + "件   ");
        spannableString.append(summationString + String.format("%.2f", SummationPrice));
        // The split point is the length of the quantity part, recomputed from the same string. The
        // red span covers from there to the end, and EXCLUSIVE_INCLUSIVE lets text appended at the
        // end take the red colour.
        spannableString.setSpan(colorPrimarySpan, ("共" + PurchaseQuantity + "件   ").length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorBlackSpan, 0, ("共" + PurchaseQuantity + "件   ").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
