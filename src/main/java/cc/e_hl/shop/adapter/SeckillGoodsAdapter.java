/*
 * Binds one seckill goods card: the name, the activity price and the shop price shown struck
 * through. It sets the card's width to a third of the screen width, which is read once when the
 * adapter is built, and loads the image from the image root plus the app image path.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HomeShopDataBean.SeckillGoodsBean;
import cc.e_hl.shop.utils.RxDeviceTool;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class SeckillGoodsAdapter extends BaseQuickAdapter<SeckillGoodsBean,BaseViewHolder> {


    private Context context;
    /**
     * Read only in the constructor, so later changes in screen width are not picked up by this
     * adapter.
     */
    private int ScreenWidth;


    public SeckillGoodsAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<SeckillGoodsBean> data) {
        super(layoutResId, data);
        this.context = context;
        //获取屏幕宽度
        ScreenWidth = RxDeviceTool.getScreenWidth(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillGoodsBean item) {
        helper.setText(R.id.tv_Title, item.getGoods_name());
        helper.setText(R.id.tv_Price, "¥ " + item.getActivity_price());
        helper.setText(R.id.tv_OriginalCost, "¥ " + item.getShop_price());
        //设置textview横线
        ((TextView) helper.getView(R.id.tv_OriginalCost)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_OriginalCost)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The params object is changed and then set back, since setLayoutParams makes the view lay
        // out again with the new width.
        ViewGroup.LayoutParams params = helper.getView(R.id.linearlayout_live).getLayoutParams();
        // Integer division truncates: a width of 1080 gives 360, and 1081 also gives 360.
        params.width = ScreenWidth / 3;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getView(R.id.linearlayout_live).setLayoutParams(params);
        GlideApp.with(context).load(UrlUtils.getImageRoot()+item.getApp_goods_img())
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_item_shop_live_loop));

    }
}
