/*
 * Binds a list of MultipleClassifyBean items into a RecyclerView, choosing the layout from each
 * item's type code. Codes 1 and 3 are goods cards filled from the wrapped GoodsListDataBean. Code
 * 2 is an empty-page layout shown as inflated. For goods cards, the adapter sets the title, price,
 * sold-out badge and store text, builds a row of label views, loads a thumbnail through Glide, and
 * wires a tap on the card to open GroupGoodsDetailActivity with the item's ids.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GroupGoodsDetailActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GoodsListDataBean;
import cc.e_hl.shop.ui.FlowLayout;
import cc.e_hl.shop.utils.DensityUtil;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class MultipClassifAdapter extends BaseQuickAdapter<MultipleClassifyBean, BaseViewHolder> {

    /**
     * Used to create label TextViews, resolve colors and dp sizes, and start the detail activity.
     */
    Context context;

    public MultipClassifAdapter(@Nullable List<MultipleClassifyBean> datasBeen, Context context) {
        super(datasBeen);
        this.context = context;

        // The delegate maps each item to its getType() value, and the registrations below pick the
        // layout for that value.
        setMultiTypeDelegate(new MultiTypeDelegate<MultipleClassifyBean>() {
            @Override
            protected int getItemType(MultipleClassifyBean multipleClassifyBean) {
                return multipleClassifyBean.getType();
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_goods)
                .registerItemType(2, R.layout.item_loading_page_empty)
                .registerItemType(3, R.layout.item_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleClassifyBean item) {
        int itemType = item.getType();
        // Types 1 and 3 share the same binding, while type 2 and any other value reach default and
        // get no binding.
        switch (itemType) {
            case 1:
                setData(itemType, helper, item);
                break;
            case 3:
                setData(itemType, helper, item);
                break;
            default:
                break;
        }
    }

    private void setData(@Constants.MultipleItem int itemType, BaseViewHolder helper, MultipleClassifyBean item) {
        GoodsListDataBean datasBean = item.getClassifyBean();
        // Only type 1 cards can show the sold-out badge, and only when goods_number is exactly the
        // string "0"; type 3 cards always hide it.
        if (itemType == 1) {
            helper.setVisible(R.id.iv_sold_out, datasBean.getGoods_number().equals("0"));
        } else {
            helper.setVisible(R.id.iv_sold_out, false);
        }
        helper.setText(R.id.tv_Title, datasBean.getGoods_name());
        // The price is shown as stored with a yuan sign in front, so "12.50" becomes "¥12.50".
        helper.setText(R.id.tv_Price, "¥" + datasBean.getShop_price());
        helper.addOnClickListener(R.id.rl_goods);
        helper.getView(R.id.rl_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An is_group of "0" opens the detail screen with only goods_id, and "1" adds
                // group_id and goods_type 1; any other value makes the tap do nothing.
                if (datasBean.getIs_group().equals("0")){
                    Intent intent = new Intent(MyApplitation.getContext(), GroupGoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id",datasBean.getGoods_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if (datasBean.getIs_group().equals("1")){
                    Intent intent = new Intent(MyApplitation.getContext(), GroupGoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id",datasBean.getGoods_id());
                    bundle.putString("group_id", datasBean.getGroup_id());
                    bundle.putInt("goods_type",1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });

        FlowLayout flLabel = (FlowLayout) helper.getView(R.id.fl_Label);
        // The label row is hidden when new_type is empty, and the store line is hidden when
        // store_id is null or empty.
        helper.setVisible(R.id.fl_Label, datasBean.getNew_type().size() != 0);
        helper.setVisible(R.id.tv_store, !TextUtils.isEmpty(datasBean.getStore_id()));
        helper.setText(R.id.tv_store,datasBean.getStore_id());

        TextView tvfesName ;
        ViewGroup.MarginLayoutParams params ;

        // Rows are recycled, so labels from an earlier binding must be removed first, or they
        // would pile up on each rebind.
        flLabel.removeAllViews();
        for (String labelStr : datasBean.getNew_type()) {
            tvfesName = new TextView(context);
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvfesName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // Each label gets a 2 dp left margin, 5 dp horizontal and 2 dp vertical padding, and 9
            // sp text, since setTextSize(float) takes scaled pixels.
            params.setMargins(DensityUtil.dip2px(context, 2), 0, 0, 0);
            tvfesName.setTextColor(ContextCompat.getColor(context, R.color.red));
            tvfesName.setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 2), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 2));
            tvfesName.setTextSize(9);
            tvfesName.setText(labelStr);
            tvfesName.setLayoutParams(params);
            tvfesName.setBackgroundResource(R.drawable.shape_store_label1);
            flLabel.addView(tvfesName);
        }
        ImageView imageView = helper.getView(R.id.videoplayerLive);
        // Glide is started with the application context, so this load is not bound to an
        // activity's lifecycle; the same drawable shows while loading and on failure.
        GlideApp.with(MyApplitation.getContext())
                .load(Urls.getImageUrl(datasBean.getGoodsThumbnailImg()))
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView);
    }
}
