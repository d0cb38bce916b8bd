/*
 * Binds one shop search result: the shop name, a bitmap image drawn through
 * CircularBitmapImageViewTarget, and a click target on cl_enter_shop. It also shows or hides the
 * row divider. The divider choice uses the list reference kept from the constructor together with
 * the haveMoreShopList flag, so it decides whether this row is the true end of the results.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.SearchShopDatas;
import cc.e_hl.shop.news.Urls;
import cc.e_hl.shop.utils.CircularBitmapImageViewTarget;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class SearchShopRvAdapter extends BaseQuickAdapter<SearchShopDatas, BaseViewHolder> {

    private boolean haveMoreShopList;
    private Context context;
    /**
     * Used only for its size in the last-row check, so it must be the same list the adapter
     * displays.
     */
    private List<SearchShopDatas> data;

    public SearchShopRvAdapter(Context context, @Nullable List<SearchShopDatas> data, boolean haveMoreShopList) {
        super(R.layout.item_search_shop, data);
        this.context = context;
        this.haveMoreShopList = haveMoreShopList;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopDatas item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        // asBitmap makes the request deliver a Bitmap, which is the type BitmapTransitionOptions
        // and a bitmap view target take.
        GlideApp.with(context)
                .asBitmap()
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(new BitmapTransitionOptions())
                .load(Urls.getImageUrl(item.getShop_img()))
                .centerCrop()
                .into(new CircularBitmapImageViewTarget(context,(ImageView) helper.getView(R.id.iv_shop_img),10.0F));
        helper.addOnClickListener(R.id.cl_enter_shop);
        // The divider is hidden on the last row and made visible again on every other row, so a
        // recycled holder reused higher up shows it.
        if (helper.getAdapterPosition() == data.size() - 1 && !haveMoreShopList) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }
}
