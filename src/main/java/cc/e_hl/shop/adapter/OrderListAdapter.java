/*
 * Renders the goods inside one order with name, serial number, selling price and cost. The order's
 * combined status string, given at construction, decides whether the cost line is visible.
 * OrderManagementAdapter creates one instance for each order row it binds.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.OrderListDataBean;
import cc.e_hl.shop.news.Urls;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideApp;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListDataBean.DatasBean.GoodsListBean, BaseViewHolder> {
    private Context context;
    /**
     * Combined shipping and pay status from the parent row; it must not be null, because convert
     * calls equals on it for each item.
     */
    private String status;

    public OrderListAdapter(Context context, List<OrderListDataBean.DatasBean.GoodsListBean> orderDatasBeanList, String status) {
        super(R.layout.item_order_list, orderDatasBeanList);
        this.context = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListDataBean.DatasBean.GoodsListBean item) {
        helper.setText(R.id.tv_Title, item.getGoods_name());
        helper.setText(R.id.tv_ItemNumber, "货号:" + item.getGoods_sn());
        helper.setText(R.id.tv_SellingPrice, "销售价格:" + item.getGoods_price());
        helper.setText(R.id.tv_CostWithdrawal, "成本提现:" + item.getCost_price());
        //status 00：未付款 02：未发货 12：已发货 22：已收货 ---> 00和02不显示成本
        helper.setVisible(R.id.tv_CostWithdrawal, !status.equals("00") && !status.equals("02"));
        // The goods image path goes through Urls.getImageUrl, and centerCrop fills the cover view.
        GlideApp.with(context).load(Urls.getImageUrl(item.getGoods_img()))
                .placeholder(R.drawable.jiazhaizhong)
                .error(R.drawable.jiazhaizhong)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_Cover));
    }
}
