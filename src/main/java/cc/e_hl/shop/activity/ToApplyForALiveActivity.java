/*
 * Collects a live-stream application: onCreate registers a local receiver for "EVA" and fetches
 * the product list, which is shown preselected in a RecyclerView with a header toggle. The header
 * click and the receiver keep the toggle's selected state and label in step with each item's
 * is_choice. Submitting checks title, start, end, city and a picked cover image, joins the chosen
 * goods ids, and hands them with the cover file to ModelElse while a loading dialog shows. The
 * receiver is unregistered in onDestroy.
 */
package cc.e_hl.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.LiveProductAdaper;
import cc.e_hl.shop.bean.LiveProductList.GoodsListBean;
import cc.e_hl.shop.bean.LiveProductList.LiveProductBean;
import cc.e_hl.shop.model.CallBackElseData;
import cc.e_hl.shop.model.other.ModelElse;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ToApplyForALiveActivity extends TakePhotoActivity {

    /**
     * Last value produced by the date-time picker; both time fields share it, and every pick
     * overwrites it.
     */
    private String LiveTime;
    @BindView(R.id.tv_Filed)
    TextView tvFiled;
    @BindView(R.id.iv_AddLiveCover)
    ImageView ivAddLiveCover;
    @BindView(R.id.et_LiveTheTitle)
    EditText etLiveTheTitle;
    @BindView(R.id.et_StartTime)
    EditText etStartTime;
    @BindView(R.id.et_EndTime)
    EditText etEndTime;
    @BindView(R.id.et_LiveIsIntroduced)
    EditText etLiveIsIntroduced;
    @BindView(R.id.et_LiveTraffic)
    EditText etLiveTraffic;
    @BindView(R.id.et_LiveCity)
    EditText etLiveCity;
    @BindView(R.id.et_LiveAddress)
    EditText etLiveAddress;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private TakePhoto takePhoto;
    private ModelElse modelElse;
    private List<GoodsListBean> goodsListBeanList;
    private LiveProductAdaper liveProductAdaper;
    /**
     * Cover image from the photo picker. It stays null until a take callback fires, and submission
     * is refused while it is null.
     */
    private TImage T;
    /**
     * Header toggle created in TheControlLinkage: selected with the label 取消选择 when all items are
     * chosen, unselected with 全选 when at least one is not.
     */
    private TextView tvChoose;
    private LocalBroadcastManager localBroadcastManager;
    private InnerBrocastReceiver innerBrocastReceiver;
    private IntentFilter intentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_apply_for_alive);
        ButterKnife.bind(this);
        // Supplied by TakePhotoActivity; picks are reported back through takeSuccess and takeFail
        // below.
        takePhoto = getTakePhoto();
        modelElse = new ModelElse(this);
        intentFilter = new IntentFilter();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        //获取局部BroadcastReceiver对象
        innerBrocastReceiver = new ToApplyForALiveActivity.InnerBrocastReceiver();
        // The receiver reacts only to "EVA" actions on this local manager, which is also handed to
        // the adapter.
        intentFilter.addAction("EVA");
        localBroadcastManager.registerReceiver(innerBrocastReceiver, intentFilter);
        initLiveProductList();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. The manager instance outlives the activity and
        // would otherwise keep the receiver, and with it the activity, reachable.
        localBroadcastManager.unregisterReceiver(innerBrocastReceiver);
    }


    private void initLiveProductList() {
        modelElse.getLiveProductListData(new CallBackElseData.CallBackData() {
            @Override
            public void SuccessCallback(String success) {
                Gson gson = new Gson();
                // A response without "cat_list" is ignored, leaving goodsListBeanList null; the
                // header and receiver dereference it afterwards.
                if (success.contains("cat_list")) {
                    LiveProductBean liveProductBean = gson.fromJson(success, LiveProductBean.class);
                    goodsListBeanList = liveProductBean.getDatas().getGoods_list();
                    // Every product starts chosen, matching the header toggle, which
                    // TheControlLinkage creates already selected.
                    for (GoodsListBean goodsListBean : goodsListBeanList) {
                        goodsListBean.setIs_choice(true);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ToApplyForALiveActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvContainer.setLayoutManager(linearLayoutManager);
                    // The list passed here is also kept in goodsListBeanList, which the header
                    // toggle, the receiver and the submit step all read.
                    liveProductAdaper = new LiveProductAdaper(goodsListBeanList, ToApplyForALiveActivity.this,localBroadcastManager);
                    rvContainer.setAdapter(liveProductAdaper);
                    // Runs only after the adapter exists, because the header is added to it.
                    TheControlLinkage();
                }
            }
        });
    }

    private void TheControlLinkage() {
        // Inflated against the RecyclerView's parent to get layout params but not attached, since
        // the adapter places it as header 0.
        View view = LayoutInflater.from(this).inflate(R.layout.header_to_apply_for_alive, (ViewGroup) rvContainer.getParent(), false);
        liveProductAdaper.addHeaderView(view, 0);
        tvChoose = view.findViewById(R.id.tv_Choose);
        tvChoose.setSelected(true);
        tvChoose.setText("取消选择");
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手动刷新Adapter中的数据
                if (tvChoose.isSelected()) {
                    tvChoose.setSelected(false);
                    tvChoose.setText("全选");
                    for (int i = 0; i < goodsListBeanList.size(); i++) {
                        GoodsListBean goodsListBean = goodsListBeanList.get(i);
                        if (goodsListBean.getIs_choice()) {
                            goodsListBean.setIs_choice(false);
                            liveProductAdaper.setData(i, goodsListBean);
                        }
                    }
                } else {
                    tvChoose.setSelected(true);
                    tvChoose.setText("取消选择");
                    for (int i = 0; i < goodsListBeanList.size(); i++) {
                        GoodsListBean goodsListBean = goodsListBeanList.get(i);
                        if (!goodsListBean.getIs_choice()) {
                            goodsListBean.setIs_choice(true);
                            liveProductAdaper.setData(i, goodsListBean);
                        }
                    }
                }

            }
        });
    }

    @OnClick({R.id.tv_Filed, R.id.iv_AddLiveCover, R.id.et_StartTime, R.id.et_EndTime,R.id.iv_finish})
    public void onViewClicked(View view) {
        // One handler for the five ids wired in the view binding; both time fields open the same
        // picker.
        switch (view.getId()) {
            case R.id.tv_Filed:
                verifyTheApplicationMaterials();
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_AddLiveCover:
                takePhoto.onPickFromGallery();
                break;
            case R.id.et_StartTime:
                // The tapped view is passed on so the picked time lands in that same field.
                onYearMonthDayTimePicker(view);
                break;
            case R.id.et_EndTime:
                onYearMonthDayTimePicker(view);
                break;
        }
    }

    public void onYearMonthDayTimePicker(View view) {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2025, 11, 11);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(2017, 9, 8, 0, 0);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picker's strings unchanged in the pattern year-month-day hour:minute.
                LiveTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                ((EditText) view).setText(LiveTime);
            }
        });
        picker.show();
    }

    private void verifyTheApplicationMaterials() {
        String LiveTheTitle = etLiveTheTitle.getText().toString().trim();
        String StartTime = etStartTime.getText().toString().trim();
        String EndTime = etEndTime.getText().toString().trim();
        String LiveCity = etLiveCity.getText().toString().trim();
        // Title, start, end and city must be non-empty after trimming; introduction, traffic and
        // address are not read here.
        if (LiveTheTitle.length() > 0 && StartTime.length() > 0 && EndTime.length() > 0 && LiveCity.length() > 0) {
            // A cover image is required before anything is sent.
            if (T!=null){
                String GoodId="";
                Map <String,String>map = new HashMap<>();
                // With no product list, as when the response lacked cat_list, goods_id is sent
                // empty.
                if (goodsListBeanList != null)
                for (GoodsListBean goodsListBean:goodsListBeanList) {
                    boolean is_choice = goodsListBean.getIs_choice();
                    if (is_choice){
                        // Chosen ids are joined with a trailing comma: ids 5 and 9 give "5,9,",
                        // and none chosen gives an empty string.
                        GoodId=GoodId+goodsListBean.getGoods_id()+",";
                    }
                }
                File file= new File(T.getOriginalPath());
                map.put("goods_id",GoodId);
                map.put("live_endTime",EndTime);
                map.put("live_startTime",StartTime);
                map.put("live_title",LiveTheTitle);
                map.put("projected_area",LiveCity);
                // The loading dialog is handed to the model call; the success callback below does
                // not close it.
                PromptDialog promptDialog = new PromptDialog(this);
                promptDialog.showLoading("正在提交中....");
                modelElse.getDeliverySendLiveData(map, promptDialog,file, new CallBackElseData.CallBackData() {
                    @Override
                    public void SuccessCallback(String success) {
                        // The raw response string is shown as the toast text.
                        Toast.makeText(ToApplyForALiveActivity.this, success, Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                Toast.makeText(this, "请上传直播图片", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "资料不能留空", Toast.LENGTH_SHORT).show();
        }
    }


    //取消回调
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    //剪切失败回调
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // As in takeSuccess, the result image is stored in T, so the submit check treats a cover
        // as present; no preview is loaded here.
        T = result.getImage();
    }

    //剪切成功回调
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        T = result.getImage();
        // The preview is loaded from the original path, the same path that submission turns into
        // the upload file.
        Glide.with(this).load(new File(T.getOriginalPath())).into(ivAddLiveCover);
    }

    //实现广播接收器
    private class InnerBrocastReceiver extends BroadcastReceiver {

        //实现onReceive方法
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans for the first unchosen item: finding one sets the header to 全选 and stops. If
            // all items are chosen, the header ends as 取消选择. An empty list leaves the header
            // unchanged.
            for (GoodsListBean goodsListBean:goodsListBeanList
                 ) {
                if (!goodsListBean.getIs_choice()){
                    tvChoose.setSelected(false);
                    tvChoose.setText("全选");
                    break;
                }else {
                    tvChoose.setSelected(true);
                    tvChoose.setText("取消选择");
                }
            }
        }
    }
}
