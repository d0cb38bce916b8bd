/*
 * Lists a shop's goods for choosing which to feature, with one checkbox per product that writes
 * its state straight into that product's ischoose flag. Each bean's getType() picks the layout:
 * type 1 is a product row and type 2 is an empty-list placeholder. Selection is read back from the
 * beans, not from the views.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MultipleMyShopGoodsBean;
import cc.e_hl.shop.bean.MyShopGoodsDataBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

/**
 * 描述:直播商品选择页面
 */

public class MultipleLiveProductAdaper extends BaseQuickAdapter<MultipleMyShopGoodsBean, BaseViewHolder> {
    private Context context;

    public MultipleLiveProductAdaper(@Nullable List<MultipleMyShopGoodsBean> datasBeen, @Nullable Context context) {
        // The layout given here is the default; the multi-type delegate registered below picks the
        // layout for each item.
        super(R.layout.item_live_good_new, datasBeen);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<MultipleMyShopGoodsBean>() {
            @Override
            protected int getItemType(MultipleMyShopGoodsBean entity) {
                // The bean decides its own row type. A type with no registered layout is left for
                // the library to handle, and convert binds nothing for it.
                return entity.getType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_live_good_new)
                .registerItemType(2, R.layout.loading_page_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleMyShopGoodsBean item) {
        switch (item.getType()) {
            case 1:
                final MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean = item.getGoodsListBean();

                helper.setText(R.id.tv_Title, goodsListBean.getGoods_name());
                helper.setText(R.id.tv_Price, "¥" + goodsListBean.getShop_price());
                // The sequence value is passed to setText as the bean returns it.
                helper.setText(R.id.tv_Sequence, goodsListBean.getSequence());
                // The checked state is set before the listener is attached, so binding does not
                // write back into the bean. On recycled views, the previous row's listener is
                // cleared first so it cannot fire at this point.
                helper.setOnCheckedChangeListener(R.id.cb_Choice, null);
                helper.setChecked(R.id.cb_Choice, goodsListBean.isIschoose());
                GlideApp.with(context).load(UrlUtils.getImageRoot(goodsListBean.getNew_goods_img())).placeholder(R.drawable.jiazhaizhong)
                        .error(R.drawable.jiazhaizhong).centerCrop().into((ImageView) helper.getView(R.id.iv_Goods));
                helper.setOnCheckedChangeListener(R.id.cb_Choice, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The bean is the only record of the selection, so scrolled-away rows keep
                        // their state when rebound through setChecked above.
                        goodsListBean.setIschoose(isChecked);
                    }
                });
                break;
            case 2:
                LinearLayout linearLayout = helper.getView(R.id.ll_Container);
                // The placeholder's container is set to full width and content height in code,
                // whatever the empty layout declares.
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                linearLayout.setLayoutParams(params);
                helper.setText(R.id.tv_Message, "商品为空 添加商品");
                break;
        }

    }
}
