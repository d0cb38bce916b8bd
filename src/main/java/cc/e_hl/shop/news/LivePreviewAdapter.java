/*
 * Shows LiveGoodsBean.DatasBean goods in item_goods_preview rows, each with a thumbnail loaded
 * through GlideUtils, the goods name and the price. Taps on textView16 are reported through the
 * adapter's item-child click mechanism.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LivePreviewAdapter extends BaseQuickAdapter<LiveGoodsBean.DatasBean, BaseViewHolder> {
    /**
     * Kept only so that convert can pass it to GlideUtils for image loading.
     */
    private Context context;

    public LivePreviewAdapter(Context context) {
        super(R.layout.item_goods_preview);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean.DatasBean item) {

        GlideUtils.setGlideAppImage(context, Urls.getImageUrl(item.getGoods_thumb()), (ImageView) helper.getView(R.id.riv_Cover));
        helper.setText(R.id.textView14, item.getGoods_name());
        // A shop price of 99.00 is shown as "¥ 99.00", with a space after the sign.
        helper.setText(R.id.textView15, "¥ " + item.getShop_price());

        // Routes taps on this child to the adapter's item-child click listener instead of the
        // row's own click.
        helper.addOnClickListener(R.id.textView16);

    }
}
