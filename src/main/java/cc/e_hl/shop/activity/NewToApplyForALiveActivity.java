/*
 * Runs the screen for applying to hold a live broadcast. It loads the shop's products into a list
 * under a form header and pins a copy of the header's select-all bar once the header scrolls away.
 * The user toggles which products are chosen, picks start and end times and a cover image, and
 * submits. On submit the form is validated and, if it passes, the cover and fields are uploaded.
 * goodsListBeanList holds the same product objects that the adapter shows, so selection changes
 * reach both. initRecycleContainer must run before getProductData, because the load callback fills
 * the adapter.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MultipleLiveProductAdaper;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.MultipleMyShopGoodsBean;
import cc.e_hl.shop.bean.MyShopGoodsDataBean;
import cc.e_hl.shop.bean.SuccessMsgDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.PictureSelectorUtil;
import cc.e_hl.shop.utils.SelectorPicker;
import cc.e_hl.shop.utils.ToastUtils;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.GlideApp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Handles clicks from the header's views through onClick; the pinned bar's views are bound
 * separately through onViewClicked.
 */
public class NewToApplyForALiveActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "NewToApplyForALiveActiv";
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.include1)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_SelectAll)
    TextView tvSelectAll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    /**
     * Replaced by the server's list on load; the adapter items wrap these same objects, so setting
     * ischoose here changes what the list shows.
     */
    private List<MyShopGoodsDataBean.DatasBean.GoodsListBean> goodsListBeanList = new ArrayList<>();
    private List<MultipleMyShopGoodsBean> multipleMyShopGoodsBeans = new ArrayList<>();
    private MultipleLiveProductAdaper multipleLiveProductAdaper;
    /**
     * Starts true because loading marks every product as chosen; setSelectAll flips it on each
     * tap.
     */
    private boolean isAllChoose = true;
    //选择后的商品id
    private String goodId = "";
    //头部商品全选
    private TextView tvSelectAllInHead;
    //直播标题
    private EditText etLiveTheTitleInHead;
    // 开播
    private EditText etStartTime;
    //结束
    private EditText etEndTime;
    //开播城市
    private EditText etLiveCity;
    //管理员ID
    private EditText etAssistant;
    //副主播账号
    private EditText etDeputyAssistant;
    //直播封面
    private ImageView ivAddLiveCover;
    //选择完成的图片
    private List<LocalMedia> selectList;
    //开始时间
    private String liveStartTime = "";
    //结束时间
    private String liveEndTime = "";
    //开始时间long值
    private long liveStartTimeL = 0;
    //结束时间long值
    private long liveEndTiemL = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_apply_for_alive_new);
        ButterKnife.bind(NewToApplyForALiveActivity.this);

        tvTITLE.setText("申请直播");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving asks for confirmation first; only the confirm button finishes the
                // activity, and the cancel button just closes the dialog.
                new CancleOrEnterDialog(NewToApplyForALiveActivity.this).setTITLE("是否返回上一个页面,返回后该页面将不再保存")
                        .setEnterText("确定返回")
                        .setCancleText("继续编辑")
                        .setCallBack(new CancleOrEnterDialog.CallBackDialog() {
                            @Override
                            public void callBack(int viewId, CancleOrEnterDialog cancleOrEnterDialog) {
                                switch (viewId){
                                    case R.id.tv_CanCle:
                                        cancleOrEnterDialog.dismiss();
                                        break;
                                    case R.id.tv_Enter:
                                        cancleOrEnterDialog.dismiss();
                                        finish();
                                        break;
                                }
                            }
                        }).show();
            }
        });
        initRecycleContainer();
        getProductData();

    }

    private void initRecycleContainer() {
        // Starts empty so that the first submit check can detect that no cover has been chosen
        // yet.
        selectList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        multipleLiveProductAdaper = new MultipleLiveProductAdaper(multipleMyShopGoodsBeans, this);
        rvContainer.setAdapter(multipleLiveProductAdaper);
        //添加头部
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.head_to_apply_for_alive, (ViewGroup) rvContainer.getParent(), false);
        tvSelectAllInHead = (TextView) headerView.findViewById(R.id.tv_SelectAll);
        etLiveTheTitleInHead = (EditText) headerView.findViewById(R.id.et_LiveTheTitle);
        etLiveCity = (EditText) headerView.findViewById(R.id.et_LiveCity);
        etStartTime = (EditText) headerView.findViewById(R.id.et_StartTime);
        etEndTime = (EditText) headerView.findViewById(R.id.et_EndTime);
        etAssistant = (EditText) headerView.findViewById(R.id.et_Assistant);
        etDeputyAssistant = (EditText) headerView.findViewById(R.id.et_DeputyAssistant);
        ivAddLiveCover = (ImageView) headerView.findViewById(R.id.iv_AddLiveCover);
        // This is the header's own bar; its offset inside the header decides when the pinned copy
        // appears.
        ConstraintLayout constraintLayoutInHead = (ConstraintLayout) headerView.findViewById(R.id.include1);
        tvSelectAllInHead.setOnClickListener(this);
        etStartTime.setOnClickListener(this);
        etEndTime.setOnClickListener(this);
        ivAddLiveCover.setOnClickListener(this);
        multipleLiveProductAdaper.addHeaderView(headerView);
        rvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header. It is null once the header has been recycled off
                // screen, and in that case the pinned bar is shown.
                View firstView = linearLayoutManager.findViewByPosition(0);
                if (firstView != null) {
                    // The bar's screen offset is the header's top plus the bar's top inside the
                    // header. For example, a header top of -120 and a bar top of 100 give -20,
                    // which is at or above the list top, so the pinned bar is shown.
                    int top = constraintLayoutInHead.getTop() + firstView.getTop();
                    if (top <= 0) {
                        constraintLayout.setVisibility(View.VISIBLE);
                    } else {
                        constraintLayout.setVisibility(View.GONE);
                    }
                } else {
                    constraintLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取我的店铺商品信息
     */
    private void getProductData() {
        PublicInterImpl.getInstance().getMyShopData(new IGetDataCallBack() {
            @Override
            public void getDataSuccess(Object data) {
                MyShopGoodsDataBean.DatasBean datasBean = (MyShopGoodsDataBean.DatasBean) data;
                goodsListBeanList = datasBean.getGoods_list();
                // An empty shop gets a single item of type 2 in place of product rows, so the list
                // is never left with only the header after a successful load.
                if (goodsListBeanList.isEmpty()) {
                    multipleMyShopGoodsBeans.add(new MultipleMyShopGoodsBean(2));
                } else {
                    for (int i = 0; i < datasBean.getGoods_list().size(); i++) {
                        MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean = goodsListBeanList.get(i);
                        // Sequence numbers are 1-based in server order, and every product starts
                        // out chosen, which matches isAllChoose being true.
                        goodsListBean.setSequence(i + 1);
                        goodsListBean.setIschoose(true);
                        multipleMyShopGoodsBeans.add(new MultipleMyShopGoodsBean(1, goodsListBean));
                    }
                }
                // Hands the adapter its own backing list again so that the header stays in place
                // while the rows refresh.
                multipleLiveProductAdaper.setNewData(multipleMyShopGoodsBeans);
            }

            // On failure a message is shown; the list keeps only its header.
            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast(object + "");
            }

            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("当前网络欠佳,获取商品失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_StartTime: //开始时间
                // The picker's addtime is 900000 ms (15 minutes) for the start time and 4800000 ms
                // (80 minutes) for the end time.
                setTime(view, "选择开播时间", 900000L);
                break;
            case R.id.et_EndTime: //结束时间
                setTime(view, "选择结束时间", 4800000L);
                break;
            case R.id.iv_AddLiveCover: //直播封面
                // Opens an image picker. The chosen image comes back through onActivityResult.
                PictureSelectorUtil.PictureSelectorUtil(this, PictureMimeType.ofImage(), 1
                        , 1, 1, true, 16, 9);
                break;
            case R.id.tv_SelectAll: //全选
                setSelectAll();
                break;
        }
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss SSS 时间转化为 getTimeInMillis
     *
     * @param dateString yyyy-MM-dd HH:mm:ss SSS时间
     * @return getTimeInMillis
     */
    private long getNumberOfMilliseconds(String dateString) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The pattern must match the string built in setTime. If parsing fails, the Calendar
            // keeps the current time, so that instant is returned.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getTimeInMillis();
    }

    private void setTime(final View view, String title, long addtime) {
        SelectorPicker.onYearMonthDayTimePicker(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Seconds and milliseconds are fixed at ":00 000" so the string matches the
                // parser's pattern.
                String liveTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00 000";
                switch (view.getId()) {
                    case R.id.et_StartTime:
                        // The field shows a space-separated time, for example "… 09:30".
                        liveStartTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        ((EditText) view).setText(liveStartTime);
                        // The field keeps its displayed text, but the string that is submitted is
                        // rebuilt with a "T" separator, for example "…T09:30".
                        liveStartTime = year + "-" + month + "-" + day + "T" + hour + ":" + minute;
                        liveStartTimeL = getNumberOfMilliseconds(liveTime);
                        break;
                    case R.id.et_EndTime:
                        liveEndTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        ((EditText) view).setText(liveEndTime);
                        liveEndTime = year + "-" + month + "-" + day + "T" + hour + ":" + minute;
                        liveEndTiemL = getNumberOfMilliseconds(liveTime);
                        break;
                }
            }
        }, this, title, addtime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    GlideApp.with(this)
                            .load(selectList.get(0).getCompressPath())
                            .centerCrop()
                            .into(ivAddLiveCover);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_SelectAll, R.id.tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_SelectAll: //全选
                setSelectAll();
                break;
            case R.id.tv_Submit:  //提交
                verifyTheApplicationMaterials();
                break;
        }
    }

    /**
     * 設置被選中的商品
     */
    private void setSelectAll() {
        // Toggles every product between chosen and not chosen together. There is no per-item state
        // to merge.
        if (isAllChoose) {
            for (MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean : goodsListBeanList) {
                goodsListBean.setIschoose(false);
            }
            isAllChoose = false;
        } else {
            for (MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean : goodsListBeanList) {
                goodsListBean.setIschoose(true);
            }
            isAllChoose = true;
        }
        // Both labels are updated because the header and the pinned bar each show their own copy.
        // "取消" is shown while everything is chosen.
        tvSelectAllInHead.setText(isAllChoose ? "取消" : "全选");
        tvSelectAll.setText(isAllChoose ? "取消" : "全选");
        // A full refresh is needed because the beans were changed in place and no single item
        // change was reported.
        multipleLiveProductAdaper.notifyDataSetChanged();
    }


    /**
     * 验证申请材料
     */
    private void verifyTheApplicationMaterials() {
        // The cover is checked before any text field, so a missing cover is reported first.
        if (selectList.isEmpty()) {
            ToastUtils.showToast("您还没有选择直播封面");
            return;
        }
        String administratorId = etAssistant.getText().toString().trim();
        String title = etLiveTheTitleInHead.getText().toString().trim();
        String city = etLiveCity.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.showToast("您还没有填写标题");
        } else if (liveStartTime.isEmpty()) {
            ToastUtils.showToast("您还没有选择开播时间");
        } else if (liveEndTime.isEmpty()) {
            ToastUtils.showToast("您还没有选择结束时间");
        } else {
            Log.i(TAG, "liveStartTimeL=" + liveStartTimeL + "\nSystemTime=" + System.currentTimeMillis() + "\nliveEndTiemL=" + liveEndTiemL);
            // The start must be at least 600000 ms (10 minutes) after now. For example, a start 9
            // minutes ahead gives 540000, which is rejected.
            if ((liveStartTimeL - System.currentTimeMillis()) < 600000L) {
                ToastUtils.showToast("开始时间必须大于当前时间10分钟以上");
            } else if (liveEndTiemL < liveStartTimeL) {
                ToastUtils.showToast("直播结束时间不能少于开始时间");
            } else if ((liveEndTiemL - liveStartTimeL) < 3600000L) {
                ToastUtils.showToast("直播时间至少要1小时以上");
            } else if (city.isEmpty()) {
                ToastUtils.showToast("您还没有填写直播城市");
            } else if (administratorId.isEmpty()) {
                ToastUtils.showToast("您还没有填写直播管理员ID");
            } else {
                // The compressed file may no longer exist on disk, so its existence is checked
                // before the upload.
                String path = selectList.get(0).getCompressPath();
                File coverImgFile = new File(path);
                if (!coverImgFile.exists()) {
                    ToastUtils.showToast("图片文件不存在");
                } else {

                    // Every chosen product id is joined with commas, e.g. "3,8,12"; an empty shop
                    // gives "".
                    goodId = "";
                    for (int i = 0; i < goodsListBeanList.size(); i++) {
                        MyShopGoodsDataBean.DatasBean.GoodsListBean goodsListBean = goodsListBeanList.get(i);
                        if (goodsListBean.isIschoose()) {
                            goodId += (goodId.isEmpty() ? "" : ",") + goodsListBean.getGoods_id();
                        }
                    }
                    // Each of the three callbacks below dismisses this indicator.
                    loading.show();
                    // The deputy field is optional and is sent untrimmed, possibly empty.
                    String deputyAssistant = etDeputyAssistant.getText().toString(); //副主播
                    // Note that liveEndTime is passed before liveStartTime in this call's argument
                    // order.
                    PublicInterImpl.getInstance().getDeliverySendLiveData(coverImgFile, goodId, title, liveEndTime, liveStartTime,
                            city, administratorId, deputyAssistant, new IGetDataCallBack() {
                                @Override
                                public void getDataSuccess(Object data) {
                                    loading.dismiss();
                                    SuccessMsgDataBean successMsgDataBean = (SuccessMsgDataBean) data;
                                    // Relays the server's message text as a chat text message to
                                    // the fixed id "10610", the same default id that
                                    // OnlineServiceActivity uses.
                                    EMMessage message = EMMessage.createTxtSendMessage(successMsgDataBean.getMsg(), "10610");
                                    EMClient.getInstance().chatManager().sendMessage(message);
                                    ToastUtils.showToast("提交成功,请耐心等待直播审核");
                                    // Closes the screen only on success. A failure leaves the form
                                    // filled in so it can be resubmitted.
                                    finish();
                                }

                                @Override
                                public void getDataFail(Object object) {
                                    loading.dismiss();
                                    ToastUtils.showToast(object + "");
                                }

                                @Override
                                public void callErrorMessage(Call call, Exception e, int id) {
                                    loading.dismiss();
                                    ToastUtils.showToast("当前网络欠佳,提交失败");
                                }
                            });
                }
            }
        }
    }
}
