/*
 * Binds the goods list shown in the live-stream popup, giving each row a title, a price, an image
 * and a sold-out marker. Images load through Glide with the stored context and a shared
 * loading/error drawable. No child clicks are registered, so any taps are left to the item click
 * handling.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.WatchLiveBroadcastData.WatchLiveBroadcastBean;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

/**
 * 我也直播 、观看直播中布局适配器
 */
public class WatchLiveAdapter extends BaseQuickAdapter<WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean, BaseViewHolder> {
    /**
     * Used only to start the Glide request for each row's image.
     */
    private Context context;

    /**
     * The layout is fixed to the popup item layout that holds tv_Title, tv_Price, iv_Goods and
     * iv_YiJieYuan.
     */
    public WatchLiveAdapter(@Nullable List<WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean> datasBeen, Context context) {
        super(R.layout.item_live_popup_windows, datasBeen);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchLiveBroadcastBean.DatasBean.LiveMsgBean.GoodsBean item) {
        // The views are fetched directly, so a missing id in the layout would fail here during
        // binding.
        TextView tvTitle = (TextView)helper.getView(R.id.tv_Title);
        TextView tvPrice = (TextView)helper.getView(R.id.tv_Price);
        ImageView ivGoods = (ImageView)helper.getView(R.id.iv_Goods);
        tvTitle.setText(item.getGoods_name());
        // The price is shown with no space after the currency sign, for example "¥99".
        tvPrice.setText("¥"+item.getShop_price());
        //商品售完就显示售罄图片
        int i = item.getGoods_number().equals("0") ? View.VISIBLE : View.GONE;
        // Only a stock value of exactly "0" shows the sold-out image; any other text, such as
        // "00", hides it.
        helper.getView(R.id.iv_YiJieYuan).setVisibility(i);
        // The image is center-cropped to fill the view, and the same drawable shows while loading
        // and after a failure.
        GlideApp.with(context).load(UrlUtils.getImageRoot()+item.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into(ivGoods);
    }
}
