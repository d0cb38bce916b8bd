/*
 * Shows the details of one store order. It reads the order id from the "ORDER_ID" extra, posts it
 * with the user key to the order-detail endpoint, and fills a goods list, the order number, the
 * time, four amount fields and two document images from the StoreGetOrderDetailBean result. The
 * request uses a MultipleStatusViewCallBack configured with the success and failure bean classes,
 * the isFirst flag and the MultipleStatusView; a retry click repeats the request. Tapping either
 * image opens ImagePreviewActivity over both images, starting at the tapped one, and passes each
 * image's current on-screen bounds.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.DeliveryAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.StoreGetOrderDetailBean;
import cc.e_hl.shop.model.MSVStringCallBack;
import cc.e_hl.shop.model.MultipleStatusViewCallBack;
import cc.e_hl.shop.news.Urls;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.classic.common.MultipleStatusView;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.easeui.utils.GlideApp;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.tv_OrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.include2)
    RecyclerView rvDelivery;

    @BindView(R.id.tv_TotalPriceOfGoods)
    TextView tvTotalPriceOfGoods;
    @BindView(R.id.tv_CourierFee)
    TextView tvCourierFee;
    @BindView(R.id.tv_InspectionFees)
    TextView tvInspectionFees;
    @BindView(R.id.tv_TotalAmountOfGoods)
    TextView tvTotalAmountOfGoods;

    @BindView(R.id.iv_ExpressOrder)
    ImageView ivExpressOrder;
    @BindView(R.id.iv_TestList)
    ImageView ivTestList;

    @BindView(R.id.str_TotalPriceOfGoods)
    TextView strTotalPriceOfGoods;
    @BindView(R.id.str_CourierFee)
    TextView strCourierFee;
    @BindView(R.id.str_InspectionFees)
    TextView strInspectionFees;
    @BindView(R.id.str_TotalAmountOfGoods)
    TextView strTotalAmountOfGoods;
    @BindView(R.id.str_DebitNote)
    TextView strDebitNote;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private String orderId;
    /**
     * Read once in onCreate and subtracted from each image's window y, so preview coordinates are
     * measured from below the status bar.
     */
    private int statusBarHeight;

    /**
     * Built only on a success where at least one image path is non-empty; it holds the freight
     * image first and the certificate image second, matching the order of imageViews.
     */
    private List<ImageInfo> imageInfo;
    /**
     * BindViews fills the array in the listed order, replacing this initial array when bind runs,
     * so index 0 is the express-order image and 1 is the test-list image.
     */
    @BindViews({R.id.iv_ExpressOrder, R.id.iv_TestList})
    ImageView[] imageViews = new ImageView[2];
    private DeliveryAdapter deliveryAdapter;
    /**
     * The value is handed to the callback builder on each request and stays true until a request
     * succeeds, so a retry after a failed first load still counts as first.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_details);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The adapter is attached before the request is made, so setNewData on success fills a
        // list that is already on screen.
        initDeliveryAdapter();
        getDeliveryDetailsData();
    }

    private void initDeliveryAdapter() {
        deliveryAdapter = new DeliveryAdapter(this);
        rvDelivery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDelivery.setAdapter(deliveryAdapter);
    }

    public void getDeliveryDetailsData() {
        // Each call builds a new callback that captures the current isFirst value, which lets
        // retries and reloads reflect earlier successes.
        OkHttpUtils
                .post()
                .url("https://www.mall.example/phone/phone.php?r=store/get_order_detail")
                .tag(this)
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("order_id", orderId)
                .build()
                .execute(new MultipleStatusViewCallBack.Builder()
                        .successsBean(StoreGetOrderDetailBean.class)
                        .failBean(ErrorData.class)
                        .isFirst(isFirst)
                        .setActivity(this)
                        .multipleStatusView(multipleStatusView)
                        .msvStringCallBack(new MSVStringCallBack() {
                            @Override
                            public void getDataSuccess(Object object) {
                                super.getDataSuccess(object);
                                // Cleared before the fields are filled, so every later reload
                                // passes false.
                                isFirst = false;
                                StoreGetOrderDetailBean storeGetOrderDetailBean = (StoreGetOrderDetailBean) object;
                                List<StoreGetOrderDetailBean.DatasBean.GoodsBean> goodsBeans = storeGetOrderDetailBean.getDatas().getGoods();
                                // setNewData replaces the adapter's rows with this reply's goods
                                // rather than appending them.
                                deliveryAdapter.setNewData(goodsBeans);
                                tvOrderNumber.setText("订单编号：" + storeGetOrderDetailBean.getDatas().getOrder_sn());
                                tvTime.setText(storeGetOrderDetailBean.getDatas().getAdd_time());
                                // The amounts are concatenated as returned, with no arithmetic: a
                                // freight value of 10 shows as "-¥ 10" and an order total of 85 as
                                // "¥ 85".
                                tvTotalPriceOfGoods.setText("¥ " + storeGetOrderDetailBean.getDatas().getOrder_amount());
                                tvCourierFee.setText("-¥ " + storeGetOrderDetailBean.getDatas().getFreight_type());
                                tvInspectionFees.setText("-¥ " + storeGetOrderDetailBean.getDatas().getCertificate_price());
                                tvTotalAmountOfGoods.setText("¥ " + storeGetOrderDetailBean.getDatas().getOrder_total());
                                // The document area is hidden only when both paths are empty; if
                                // either one is present, both images are loaded and both preview
                                // entries are built.
                                if (TextUtils.isEmpty(storeGetOrderDetailBean.getDatas().getFreight_img()) && TextUtils.isEmpty(storeGetOrderDetailBean.getDatas().getCertificate_img())) {
                                    cl2.setVisibility(View.GONE);
                                } else {
                                    GlideApp
                                            .with(DeliveryDetailsActivity.this)
                                            .load(Urls.getImageUrl(storeGetOrderDetailBean.getDatas().getFreight_img()))
                                            .placeholder(R.drawable.jiazhaizhong)
                                            .error(R.drawable.jiazhaizhong)
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .fitCenter()
                                            .into(ivExpressOrder);

                                    GlideApp
                                            .with(DeliveryDetailsActivity.this)
                                            .load(Urls.getImageUrl(storeGetOrderDetailBean.getDatas().getCertificate_img()))
                                            .placeholder(R.drawable.jiazhaizhong)
                                            .error(R.drawable.jiazhaizhong)
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .fitCenter()
                                            .into(ivTestList);
                                    // A fresh list replaces the previous one on each success,
                                    // always with two entries in the same order as imageViews.
                                    imageInfo = new ArrayList<>();
                                    ImageInfo info = new ImageInfo();
                                    info.setBigImageUrl(Urls.getImageUrl(storeGetOrderDetailBean.getDatas().getFreight_img()));
                                    ImageInfo info2 = new ImageInfo();
                                    info2.setBigImageUrl(Urls.getImageUrl(storeGetOrderDetailBean.getDatas().getCertificate_img()));
                                    imageInfo.add(info);
                                    imageInfo.add(info2);
                                }

                            }

                            @Override
                            public void onRetryClick(View v) {
                                super.onRetryClick(v);
                                getDeliveryDetailsData();
                            }
                        })
                        .build());

    }

    @OnClick({R.id.iv_ExpressOrder, R.id.iv_TestList})
    public void onViewClicked(View view) {
        // Index 0 is the default, so a click from any other id opens the preview at the first
        // image.
        int index = 0;
        switch (view.getId()) {
            case R.id.iv_ExpressOrder:
                index = 0;
                break;
            case R.id.iv_TestList:
                index = 1;
                break;
        }

        // Bounds are taken at click time, since a view's size and window position are only known
        // once it has been laid out and can change between loads.
        for (int i = 0; i < imageInfo.size(); ++i) {
            ImageInfo info = imageInfo.get(i);
            info.imageViewWidth = imageViews[i].getWidth();
            info.imageViewHeight = imageViews[i].getHeight();
            int[] points = new int[2];
            // getLocationInWindow fills x and then y; with a 72 px status bar, a view at window y
            // 500 is recorded as 428.
            imageViews[i].getLocationInWindow(points);
            info.imageViewX = points[0];
            info.imageViewY = points[1] - statusBarHeight;
        }

        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The cast to Serializable relies on the list being the ArrayList created in the success
        // handler.
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);

        startActivity(intent);
        // Passing 0 for both the enter and exit animations suppresses the default window
        // transition when the preview opens.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.iv_Back)
    public void onViewBack(View view) {
        finish();
    }
}
