/*
 * A product-upload form screen. It binds the form views, lets the user pick up to four cropped
 * images, and keeps a commission range and a total price up to date as cost, commission and
 * carriage are typed. It then checks the fields and hands them to the presenter for upload. The
 * fragment serves as the presenter's View: through the contract methods the presenter installs
 * click listeners, opens the option pickers, fills the brand, toggles carriage, shows loading,
 * clears the form and finishes the activity. Two lists are shared across the callbacks: selectList
 * feeds the image grid and fileList holds the files to send. Both must stay in the same order,
 * because the grid's removal callback deletes from fileList by position.
 */
package cc.e_hl.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GridImageAdapter1;
import cc.e_hl.shop.bean.StoreStroeBean;
import cc.e_hl.shop.contract.UploadingProductFragmentContract;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.impl.SalesManagementModelImpl;
import cc.e_hl.shop.presenter.impl.UploadingProductFragmentPresenter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three callbacks: the image grid's add-picture tap, the presenter contract's View, and
 * CallbackInt, through which the grid reports a removed image position.
 */
public class UploadingProductFragment extends Fragment implements GridImageAdapter1.onAddPicClickListener, UploadingProductFragmentContract.View, CallbackInt {
    private static final String TAG = UploadingProductFragment.class.getSimpleName();
    @BindView(R.id.tv_Commission)
    TextView tvCommission;
    @BindView(R.id.rv_Photos)
    RecyclerView recyclerView;
    @BindView(R.id.et_Title)
    EditText etTitle;
    @BindView(R.id.et_Species)
    EditText etSpecies;
    @BindView(R.id.et_Brand)
    EditText etBrand;
    @BindView(R.id.et_Cost)
    EditText etCost;
    @BindView(R.id.et_Commission)
    EditText etCommission;
    @BindView(R.id.et_Carriage)
    EditText etCarriage;
    @BindView(R.id.cb_FreeShipping)
    CheckBox cbFreeShipping;
    @BindView(R.id.et_Calculate)
    EditText etCalculate;
    @BindView(R.id.et_Specification)
    EditText etSpecification;
    @BindView(R.id.et_Weight)
    EditText etWeight;
    @BindView(R.id.btn_Uploading)
    Button btnUploading;
    @BindView(R.id.et_Classification)
    EditText etClassification;
    @BindView(R.id.et_Shape)
    EditText etShape;
    @BindView(R.id.et_repertory)
    EditText etRepertory;
    @BindView(R.id.et_MarketingClassification)
    EditText etMarketingClassification;
    @BindView(R.id.et_HolidayClassification)
    EditText etHolidayClassification;
    @BindView(R.id.et_ImpliedClassification)
    EditText etImpliedClassification;

    private GridImageAdapter1 adapter;
    private UploadingProductFragmentContract.Presenter presenter;
    /**
     * The media shown by the grid and preselected when the picker reopens; onActivityResult
     * replaces this list object, so the adapter has to be given the new list each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    Unbinder unbinder;
    private CallBackClassiFicationPosition callBackPosition;
    /**
     * The upload files, built in the same order as selectList; checkParameters only counts and
     * sends this list, never selectList.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Keyed by the file name's String hashCode with ".jpg" appended, so two picked files with the
     * same name share one entry and the later one wins.
     */
    private Map<String, File> map;

    private double least = 0;    //最小佣金
    private double atMost = 0;    //最大佣金
    /**
     * Read from the "finish" argument (false if absent) and returned to the presenter by
     * getIsFinish.
     */
    private boolean isfinish;
    private LoadingDialog loadingDialog;
    /**
     * Set by setBrand; it is "" when the store has no brand name and is passed unchanged to
     * upLoading.
     */
    private String brandId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uploading_product_new, container, false);
        // Treating missing arguments as an empty Bundle makes getBoolean fall back to false
        // instead of failing on null.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        isfinish = bundle.getBoolean("finish", false);
        // Binding must come first, because every later step here (the dialog aside) touches the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        map = new HashMap<>();
        loadingDialog = new LoadingDialog(getActivity());
        // setPresenter below is empty, so this is the only place the presenter reference is set.
        presenter = new UploadingProductFragmentPresenter(this, new SalesManagementModelImpl());
        presenter.start();
        initPhoto();
        setWatchListenr();
        return view;
    }

    /**
     * Clears every input except etBrand, and empties both image lists together so the grid and the
     * upload list stay aligned. Clearing etCarriage fires its watcher, which briefly writes "0.0"
     * into etCalculate before etCalculate itself is cleared.
     */
    @Override
    public void setEmpty() {
        etTitle.setText("");
        etMarketingClassification.setText("");
        etHolidayClassification.setText("");
        etImpliedClassification.setText("");
        etClassification.setText("");
        etSpecies.setText("");
        etShape.setText("");
        etCost.setText("");
        etCommission.setText("");
        etCarriage.setText("");
        etCalculate.setText("");
        etSpecification.setText("");
        etWeight.setText("");
        etRepertory.setText("");
        fileList.clear();
        selectList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the recalculation: cost changes update the commission hint and total, commission
     * changes update the total only for positive numbers, and any carriage change updates the
     * total.
     */
    private void setWatchListenr() {
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty cost restores the default 10%–20% hint and leaves the total as it was.
                if (etCost.getText().toString().length() == 0) {
                    String Prototype = "佣金介于成本价10%~20%之间";
                    tvCommission.setText(Prototype);
                } else {
                    least = 0;
                    atMost = 0;
                    // Text that is not numeric, such as a lone ".", counts as 0.
                    least = parseAmount(etCost.getText().toString()) * 0.1;
                    atMost = parseAmount(etCost.getText().toString()) * 0.2;
                    // For example, a cost of "150" gives least 15.0 and atMost 30.0, shown as
                    // "佣金介于15.00元~30.00元之间".
                    String PrototypeCalculate = "佣金介于" + String.format("%.2f", least) + "元~" + String.format("%.2f", atMost) + "元之间";
                    tvCommission.setText(PrototypeCalculate);
                    distributionPrice();
                }
            }
        });
        etCommission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Accepts only positive amounts such as "12", "12.", "12.5" or "0.5". It rejects
                // "", "0", "0.", ".5" and "0.50" (a fraction after "0." must end in a non-zero
                // digit). A rejected text leaves etCalculate unchanged.
                if (edt.toString().matches("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")) {
                    distributionPrice();
                }
            }
        });
        etCarriage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every carriage change, including clearing it, which then counts carriage
                // as 0.
                distributionPrice();
            }
        });
    }

    /**
     * 计算分销价格
     */
    private void distributionPrice() {
        // Each part defaults to 0 when its field is empty, so the total is the sum of whatever
        // fields are filled.
        double costPrice = 0;
        double commissionPrice = 0;
        double carriagePrice = 0;
        if (etCost.getText().toString().length() != 0) {
            // Cost and carriage may have a fractional part. Text that is not numeric counts as 0.
            costPrice = parseAmount(etCost.getText().toString());
        }
        // The emptiness test trims the commission, but the untrimmed text is what gets parsed.
        if (etCommission.getText().toString().trim().length() != 0) {
            String sCommission = etCommission.getText().toString();
            // A trailing "." gets a "0" appended, so "12." is parsed as "12.0".
            if (etCommission.getText().toString().substring(sCommission.length() - 1, sCommission.length()).equals(".")) {
                sCommission += "0";
            }
            commissionPrice = Double.valueOf(sCommission);
        }
        if (etCarriage.getText().toString().length() != 0) {
            carriagePrice = parseAmount(etCarriage.getText().toString());
        }
        // No rounding or formatting is applied; 100 + 15.5 + 10 shows as "125.5" and 100 + 0 + 0
        // as "100.0".
        etCalculate.setText("" + (costPrice + commissionPrice + carriagePrice));
    }

    /**
     * Double.valueOf tolerates surrounding whitespace; anything else it cannot parse yields 0
     * instead of an exception.
     */
    private double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initPhoto() {
        // The grid has four columns, and both the adapter limit and the picker's maxSelectNum are
        // also 4.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4,
                GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter1(getActivity(), this, this);
        adapter.setList(selectList);
        adapter.setSelectMax(4);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position indexes selectList, the same list given to the adapter. Media types
                // other than the three cases are ignored.
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(UploadingProductFragment.this).externalPicturePreview(position, selectList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(UploadingProductFragment.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(UploadingProductFragment.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view field is null, so view methods called from this point
        // on would touch nulls.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only a successful return from the picker request is handled; cancels and other request
        // codes change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    DebugUtil.i(TAG, "onActivityResult:" + selectList.size());
                    fileList.clear();
                    for (LocalMedia localMedia : selectList) {
                        // The cropped file is used because cropping is on in onAddPicClick.
                        // fileList is rebuilt in selectList's order, which callInt relies on.
                        File file = new File(localMedia.getCutPath());
                        map.put(file.getName().hashCode() + ".jpg", file);
                        Log.d(TAG, "onActivityResult: " + file.length());
                        fileList.add(file);
                    }
                    break;
            }
        }
    }

    @Override
    public void onAddPicClick() {
        // enableCrop is called twice and the later true applies, so images are cropped to 1:1 with
        // free-style cropping off. Camera capture is offered, and one to four images can be
        // chosen.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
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
                .isGif(false)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Top-level picker. A pick clears species and shape, since they belong to the previous
     * classification, and reports the index through callBackPosition, which must be set by then.
     */
    @Override
    public void showPicker(List<String> SpeciesList) {
        FragmentActivity activity = getActivity();
        OptionPicker picker = new OptionPicker(activity, SpeciesList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xFFFF0000, 40);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setTextColor(Color.parseColor("#ff3b44"));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                etClassification.setText(item);
                etSpecies.setText("");
                etShape.setText("");
                callBackPosition.callBackClassiFicationPosition(index);
            }
        });
        picker.show();
    }

    /**
     * Second-level picker: a pick clears only shape and reports the species index.
     */
    @Override
    public void showChildPicker(List<String> SpeciesList) {
        OptionPicker picker = new OptionPicker(getActivity(), SpeciesList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xFFFF0000, 40);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setTextColor(Color.parseColor("#ff3b44"));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                etSpecies.setText(item);
                etShape.setText("");
                callBackPosition.callBackSpeciesPosition(index);
            }
        });
        picker.show();
    }

    /**
     * Generic picker that writes the choice into the given view; that view has to be an EditText
     * or the cast fails when a pick is made.
     */
    @Override
    public void showChildPicker(List<String> SpeciesList, final View view) {
        OptionPicker picker = new OptionPicker(getActivity(), SpeciesList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xFFFF0000, 40);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setTextColor(Color.parseColor("#ff3b44"));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                EditText text = (EditText) view;
                text.setText(item);
            }
        });
        picker.show();
    }

    @Override
    public EditText getClassificationEditTextView() {
        return etClassification;
    }

    @Override
    public EditText getSpeciesEditTextView() {
        return etSpecies;
    }

    @Override
    public EditText getShapeEditTextView() {
        return etShape;
    }

    /**
     * Last level of the cascade: the pick fills shape and reports nothing back.
     */
    @Override
    public void showShapePicker(List<String> SpeciesList) {
        OptionPicker picker = new OptionPicker(getActivity(), SpeciesList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xFFFF0000, 40);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setTextColor(Color.parseColor("#ff3b44"));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                etShape.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Commission and carriage are forced to "0" before checking. That fires their watchers, so
     * etCalculate ends up showing just the cost, for example "100.0". The checks run in order: at
     * least one image, then no empty field, then a stock figure, then stock of at least 1
     * (Integer.valueOf("0") shows "库存不能小于1"). Only then is the upload called.
     */
    @Override
    public void checkParameters() {
        String classification = etClassification.getText().toString().trim();
        String shape = etShape.getText().toString().trim();
        String species = etSpecies.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String specification = etSpecification.getText().toString().trim();
        String cost = etCost.getText().toString().trim();
        etCommission.setText("0");
        String commission = "0";
        String repertory = etRepertory.getText().toString().trim();
        String brand = etBrand.getText().toString().trim();
        String weight = etWeight.getText().toString().trim();
        etCarriage.setText("0");
        String carriage = "0";
        String marketing = etMarketingClassification.getText().toString().trim();
        String festival = etHolidayClassification.getText().toString().trim();
        String meaning = etImpliedClassification.getText().toString().trim();
        if (fileList.size() == 0) {
            showToast("至少需要选择一张图片");
        } else if (marketing.length() == 0 || festival.length() == 0 || meaning.length() == 0 || classification.length() == 0 || shape.length() == 0 || species.length() == 0 || title.length() == 0 || specification.length() == 0
                || cost.length() == 0 || commission.length() == 0 || brand.length() == 0 || weight.length() == 0 || carriage.length() == 0) {
            showToast("输入框不能为空");
        } else {
            if (TextUtils.isEmpty(repertory)) {
                showToast("请填写库存数");
            } else {
                if (Integer.valueOf(repertory) < 1) {
                    showToast("库存不能小于1");
                } else {
                    presenter.upLoading(fileList, title, specification, cost, commission, brand, weight, carriage, species, shape,
                            marketing, festival, meaning, brandId, repertory);
                }
            }
        }
    }

    @Override
    public boolean getIsFinish() {
        return isfinish;
    }

    @Override
    public void finish1() {
        getActivity().finish();
    }

    /**
     * A brand name locks the brand field to that name and stores its id; without one the field
     * stays editable and brandId becomes "".
     */
    @Override
    public void setBrand(StoreStroeBean.BrandInfoBean brand) {
        if (!TextUtils.isEmpty(brand.getBrand_name())) {
            etBrand.setEnabled(false);
            etBrand.setText(brand.getBrand_name());
            brandId = brand.getBrand_id();
        } else {
            etBrand.setEnabled(true);
            brandId = "";
        }
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Both guards make repeated show or dismiss calls harmless.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        etSpecies.setOnClickListener(onClickListener);
        btnUploading.setOnClickListener(onClickListener);
        etClassification.setOnClickListener(onClickListener);
        etShape.setOnClickListener(onClickListener);
        etMarketingClassification.setOnClickListener(onClickListener);
        etHolidayClassification.setOnClickListener(onClickListener);
        etImpliedClassification.setOnClickListener(onClickListener);
    }

    @Override
    public void setCallBackPosition(CallBackClassiFicationPosition callBackPosition) {
        this.callBackPosition = callBackPosition;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        cbFreeShipping.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setPresenter(UploadingProductFragmentContract.Presenter presenter) {

    }

    @Override
    public void setFocusable(boolean focusable) {
        // true fixes carriage at "0" and disables editing; false clears it for input. Either
        // setText fires the carriage watcher and recalculates the total.
        if (focusable) {
            etCarriage.setText("0");
            etCarriage.setEnabled(false);
        } else {
            etCarriage.setText("");
            etCarriage.setEnabled(true);
        }
    }

    @Override
    public void callInt(int position) {
        // Removes the file at the index the grid reports. This is only correct while fileList
        // keeps the same order as the grid's list.
        fileList.remove(position);
        Log.d(TAG, "callInt: " + fileList.size());
    }


    /**
     * Receives the index picked in the classification picker and in the species picker; it is
     * installed through setCallBackPosition.
     */
    public interface CallBackClassiFicationPosition {
        void callBackClassiFicationPosition(int Position);

        void callBackSpeciesPosition(int Position);
    }
}
