/*
 * Form for applying for a refund, or for a return with refund when the intent's RefundType is "1".
 * onCreate reads RefundType, RefundAmount and OrderID from the intent, fills in the type and
 * amount fields, and sets up a four-column grid holding up to four picked images. Picked images
 * come back through onActivityResult, which rebuilds fileList from their compressed paths, and
 * callInt drops one file by position. A RefundsActivityPresenter built with this view can supply
 * the click listener for the reason field and the submit button. checkParameters checks the three
 * text fields and then hands the files and form values to the presenter's upLoading.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GridImageAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.contract.RefundsActivityContract;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.impl.RefundsActivityModelImpl;
import cc.e_hl.shop.presenter.impl.RefundsActivityPresenter;
import cc.e_hl.shop.ui.FullyGridLayoutManager;
import cc.e_hl.shop.ui.dialog.LoadingDialog;

import cn.qqtheme.framework.picker.OptionPicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class RefundsActivity extends BaseActivity implements GridImageAdapter.onAddPicClickListener, CallbackInt, RefundsActivityContract.View {


    private static final String TAG = "RefundsActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.et_RefundType)
    EditText etRefundType;
    @BindView(R.id.et_ReasonsForRefund)
    EditText etReasonsForRefund;
    @BindView(R.id.et_RefundAmount)
    EditText etRefundAmount;
    @BindView(R.id.et_RefundInstructions)
    EditText etRefundInstructions;
    @BindView(R.id.rv_Photos)
    RecyclerView recyclerView;
    @BindView(R.id.tv_Submit)
    TextView tvSubmit;
    private GridImageAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Created once in onCreate; setPresenter does not replace it.
     */
    private RefundsActivityContract.Presenter presenter;
    private String refundType;
    private String refundAmount;
    private String OrderID;
    /**
     * Images currently picked, shared with the grid adapter and the preview listener; after each
     * pick the list is replaced, not changed in place.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed image files in the same order as selectList; this is the list passed to
     * upLoading.
     */
    private List<File> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunds);
        ButterKnife.bind(this);
        // The intent must carry RefundType, because initEditText calls equals on it and a missing
        // extra throws NullPointerException.
        refundType = getIntent().getStringExtra("RefundType");//1退货退款
        refundAmount = getIntent().getStringExtra("RefundAmount");
        OrderID = getIntent().getStringExtra("OrderID");
        loadingDialog = new LoadingDialog(this);
        presenter = new RefundsActivityPresenter(this, new RefundsActivityModelImpl());

        initEditText();
        initPhoto();
    }


    private void initEditText() {
        // Any value other than "1" gives the refund-only wording for both the title and the type
        // field.
        setTitlebar(refundType.equals("1") ? "我要退货" : "我要退款", tvTITLE, ivBack);
        etRefundType.setText(refundType.equals("1") ? "我要退货" : "我要退款");
        etRefundAmount.setText(refundAmount);
    }

    private void initPhoto() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, this, this);
        adapter.setList(selectList);
        // Matches maxSelectNum(4) in onAddPicClick, so the grid and the picker both stop at four
        // images.
        adapter.setSelectMax(4);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                // The branch comments read 1 as image, 2 as video and 3 as audio; any other value
                // leaves the tap without effect.
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(RefundsActivity.this).externalPicturePreview(position, selectList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(RefundsActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(RefundsActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }

    @Override
    public void onAddPicClick() {
        // selectionMedia passes the current picks so the gallery opens with them checked; the
        // result then replaces the whole selection.
        PictureSelector.create(RefundsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(4)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .compressGrade(4)
                .isCamera(true)
                .enableCrop(false)
                .enableCrop(true)
                .compressMode(1)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .compressMaxKB(200)
                .isGif(false)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    DebugUtil.i(TAG, "onActivityResult:" + selectList.size());
                    // Cleared and rebuilt so that fileList holds exactly one file per picked image
                    // at the same index. getCompressPath is read because compress(true) was
                    // requested.
                    fileList.clear();
                    for (LocalMedia localMedia : selectList) {
                        File file = new File(localMedia.getCompressPath());
                        Log.d(TAG, "onActivityResult: " + file.length());
                        fileList.add(file);
                    }
                    break;
            }
        }
    }

    @Override
    public void showPicker() {

        List<String> SpeciesList = new ArrayList<>();
        SpeciesList.add("商品质量问题");
        SpeciesList.add("商品尺寸不符");
        SpeciesList.add("商品少件或损坏");
        SpeciesList.add("七天无理由退货");
        SpeciesList.add("其他原因");

        OptionPicker picker = new OptionPicker(this, SpeciesList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xffff0000, 40);
        // Index 1 preselects the second reason rather than the first.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setTextColor(Color.parseColor("#ff3b44"));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

                // The chosen reason text fills the field that checkParameters later reads.
                etReasonsForRefund.setText(item);
            }
        });
        picker.show();
    }

    @Override
    public void checkParameters() {
        String ReasonsForRefund = etReasonsForRefund.getText().toString().trim();
        String RefundAmount = etRefundAmount.getText().toString().trim();
        String RefundInstructions = etRefundInstructions.getText().toString().trim();
        // Each value is trimmed first, so instructions made only of spaces count as empty and
        // block submission with a toast.
        if (ReasonsForRefund.length() == 0 || RefundAmount.length() == 0 || RefundInstructions.length() == 0) {
            showToast("输入框不能为空");
        } else {
            // Argument order: files, order id, the amount received in the intent, the reason, the
            // instructions and the type.
            presenter.upLoading(fileList, OrderID, refundAmount, ReasonsForRefund, RefundInstructions, refundType);
        }
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // finish runs even when the dialog was not showing, so every dismissLoading call closes
        // the form.
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(@NonNull String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(RefundsActivityContract.Presenter presenter) {

    }

    @Override
    public void setOnClickListener(@NonNull View.OnClickListener onClickListener) {
        etReasonsForRefund.setOnClickListener(onClickListener);
        tvSubmit.setOnClickListener(onClickListener);
    }

    @Override
    public void callInt(int position) {
        // Removes by index, so the position must follow the same order as selectList for the
        // matching compressed file to be dropped.
        fileList.remove(position);
        Log.d(TAG, "callInt: " + fileList.size());
    }

}
