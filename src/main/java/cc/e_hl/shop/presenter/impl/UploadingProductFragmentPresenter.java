/*
 * Backs a product upload form. It fetches option data from the model: a category tree with child
 * and shape levels, plus marketing, festival and meaning lists. Each option set is kept twice, as
 * a list of display names for a picker and as a name-to-id map. The pickers cascade: a category
 * position fills the second-level names, and a second-level position fills the shape names. On
 * upload, the chosen names are turned back into ids before they go to the model.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.StoreStroeBean;
import cc.e_hl.shop.bean.SuccessUploadBean;
import cc.e_hl.shop.contract.UploadingProductFragmentContract;
import cc.e_hl.shop.fragment.UploadingProductFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.ISalesManagementModel;
import cc.e_hl.shop.news.Message;
import cc.e_hl.shop.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UploadingProductFragmentPresenter implements UploadingProductFragmentContract.Presenter, CompoundButton.OnCheckedChangeListener, View.OnClickListener, UploadingProductFragment.CallBackClassiFicationPosition {

    private static final String TAG = "UploadingProductFragmen";
    @NonNull
    private final UploadingProductFragmentContract.View mView;
    @NonNull
    private final ISalesManagementModel mModel;
    /**
     * Holds the names of the top-level categories from cat_list, which the et_Classification
     * picker shows; SpeciesMap maps each of these names to its class id.
     */
    private List<String> SpeciesList;
    /**
     * Holds the second-level names of the most recently chosen category, which the et_Species
     * picker shows.
     */
    private List<String> classificationList;
    /**
     * Holds the shape names of the most recently chosen second-level entry, which the et_Shape
     * picker shows.
     */
    private List<String> shapeList;
    private List<String> marketingList;
    private List<String> festivalList;
    private List<String> meaningList;
    /**
     * Each map pairs a display name with its id, so two entries with the same name keep only the
     * last id put.
     */
    private Map<String, String> SpeciesMap;
    private Map<String, String> classificationMap;
    private Map<String, String> shapeMap;
    private Map<String, String> marketingMap;
    private Map<String, String> festivalMap;
    private Map<String, String> meaningMap;
    /**
     * The raw category tree from the last successful load; it is null until then, and both
     * position callbacks index into it or into its children.
     */
    private List<StoreStroeBean.DatasBean.CatListBean> catListBeen;
    /**
     * Holds the children of the category picked last, and callBackSpeciesPosition indexes into it.
     */
    private List<StoreStroeBean.DatasBean.CatListBean.ChildBean> childBeanList;
    private List<StoreStroeBean.DatasBean.CatListBean.ChildBean.ShapeBean> shapeBeanList;


    public UploadingProductFragmentPresenter(@NonNull UploadingProductFragmentContract.View view, @NonNull ISalesManagementModel model) {
        mView = view;
        mModel = model;
        // The view sends clicks, checkbox changes and picker positions back to this presenter
        // through these registrations.
        mView.setOnClickListener(this);
        mView.setOnCheckedChangeListener(this);
        mView.setCallBackPosition(this);
        SpeciesList = new ArrayList<>();
        classificationList = new ArrayList<>();
        shapeList = new ArrayList<>();
        SpeciesMap = new HashMap<>();
        classificationMap = new HashMap<>();
        shapeMap = new HashMap<>();

        marketingList = new ArrayList<>();
        festivalList = new ArrayList<>();
        meaningList = new ArrayList<>();
        marketingMap = new HashMap<>();
        festivalMap = new HashMap<>();
        meaningMap = new HashMap<>();
    }

    //根据分类条目的位子从而获得该位子所对应的二级分类是
    @Override
    public void callBackClassiFicationPosition(int position) {
        // Position indexes catListBeen, so the store data must have loaded first. The list and the
        // map are cleared so that only the chosen category's children remain.
        childBeanList = catListBeen.get(position).getChild();
        classificationList.clear();
        classificationMap.clear();
        for (StoreStroeBean.DatasBean.CatListBean.ChildBean childBean : childBeanList) {
            classificationList.add(childBean.getClass_name());
            classificationMap.put(childBean.getClass_name(), childBean.getClass_id());
            Log.d(TAG, "callBackClassiFicationPosition: " + childBean.getClass_name());
        }
    }

    //根据二级分类的位子得到该位子所对应的三级目录(型)
    @Override
    public void callBackSpeciesPosition(int position) {
        // Position indexes childBeanList, so a category must have been chosen first to fill it.
        shapeBeanList = childBeanList.get(position).getShape();
        shapeList.clear();
        shapeMap.clear();

        for (StoreStroeBean.DatasBean.CatListBean.ChildBean.ShapeBean shapeBean : shapeBeanList) {
            shapeList.add(shapeBean.getClass_name());
            shapeMap.put(shapeBean.getClass_name(), shapeBean.getClass_id());
            Log.d(TAG, "callBackClassiFicationPosition: " + shapeBean.getClass_name());
        }
    }


    @Override
    public void start() {
        // A key equal to "NoKey" opens the login screen and loads nothing; any other key fetches
        // the store data.
        if(MyApplitation.getMyApplication().getKey().equals("NoKey")){
            mView.getFragmentActivity().startActivity(new Intent(mView.getFragmentActivity(), NewLoginActivity.class));
        }else{
        mModel.getStoreStoreData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                StoreStroeBean.DatasBean storeDatasBean = (StoreStroeBean.DatasBean) object;
                catListBeen = storeDatasBean.getCat_list();

                StoreStroeBean.DatasBean.ListBean list = storeDatasBean.getList();
                marketingList.clear();
                festivalList.clear();
                meaningList.clear();
                SpeciesList.clear();

                // The loop runs over the id list and reads the name at the same index, so both
                // lists must be the same length and in the same order. Null names are skipped; for
                // example, ids [a, b] with names [x, null] give marketingList [x] and map x→a.
                for (int i = 0; i < list.getMarke_id().size(); i++) {
                    String markeStr = (String) list.getMarke_name().get(i);
                    if (markeStr != null) {
                        marketingList.add(markeStr);
                        marketingMap.put(markeStr, list.getMarke_id().get(i));
                    }
                }

                for (int i = 0; i < list.getFestival_id().size(); i++) {
                    String festivalStr = (String) list.getFestival_name().get(i);
                    if (festivalStr != null) {
                        festivalList.add(festivalStr);
                        festivalMap.put(festivalStr, list.getFestival_id().get(i));
                    }
                }

                for (int i = 0; i < list.getMoral_id().size(); i++) {
                    String moralStr = (String) list.getMoral_name().get(i);
                    if (moralStr != null) {
                        meaningList.add(moralStr);
                        meaningMap.put(moralStr, list.getMoral_id().get(i));
                    }
                }




                // The lists are cleared above, so each successful start() rebuilds them, while the
                // maps just overwrite their keys.
                for (StoreStroeBean.DatasBean.CatListBean catListBean : catListBeen) {
                    if (catListBean.getClass_name()!=null){
                        SpeciesList.add(catListBean.getClass_name());
                        SpeciesMap.put(catListBean.getClass_name(), catListBean.getClass_id());
                    }
                }

                // The brand info goes to the view after every option list has been rebuilt.
                mView.setBrand(storeDatasBean.getBrand_info());
            }

            @Override
            public void getDataFail(Object object) {
                // A failure payload is cast to String and shown as it is.
                String error = (String) object;
                mView.showToast(error);
            }
        });
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checked state of the button that fired is passed straight to the view's
        // setFocusable.
        mView.setFocusable(isChecked);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.et_Classification: {
                // An empty category list means no data has loaded yet, so the click retries
                // start(). A successful retry only fills the lists; the user must click again to
                // open the picker.
                if (SpeciesList == null || SpeciesList.size() == 0) {
                    start();
                } else {
                    mView.showPicker(SpeciesList);
                }
            }
            break;
            case R.id.et_Species: {
                // The second-level picker opens only after the category field has text. Its list
                // is the one built by the last callBackClassiFicationPosition call.
                if (mView.getClassificationEditTextView().getText().toString().length() == 0) {
                    ToastUtils.showToast("请先填写商品分类");
                } else mView.showChildPicker(classificationList);
            }
            break;
            case R.id.et_Shape: {
                // The shape picker opens only after the species field has text.
                if (mView.getSpeciesEditTextView().getText().toString().length() == 0) {
                    ToastUtils.showToast("请先填写商品分类和商品种类");
                } else mView.showShapePicker(shapeList);
            }
            break;
            case R.id.et_MarketingClassification: {
                // This picker and the festival and meaning pickers do nothing when their list is
                // empty. The clicked view is passed along with the list.
                if (marketingList.size() != 0)
                    mView.showChildPicker(marketingList, v);
            }
            break;
            case R.id.et_HolidayClassification: {
                if (festivalList.size() != 0)
                    mView.showChildPicker(festivalList, v);
            }
            break;
            case R.id.et_ImpliedClassification: {
                if (meaningList.size() != 0)
                    mView.showChildPicker(meaningList, v);
            }
            break;
            case R.id.btn_Uploading:
                // The upload button does not send anything itself; it hands off to the view's
                // checkParameters.
                mView.checkParameters();
                break;
            default:
                break;
        }
    }

    @Override
    public void upLoading(List<File> fileList, String goods_name, String goods_size, String cost_price, String extra_price, String shop_name, String goods_weight, String freight, String classification, String shape, String marketing, String festival, String meaning, String brandId, String repertory) {

        // The loading indicator shown here is dismissed in each of the three callbacks.
        mView.showLoading();
        // The chosen names become ids through the maps, and a name missing from its map gives
        // null. The ids go to the model in the order meaning, festival, marketing, the reverse of
        // this method's parameter order.
        mModel.getUploadingData(fileList, goods_name, goods_size, cost_price, extra_price, shop_name, goods_weight, freight, classificationMap.get(classification), shapeMap.get(shape), meaningMap.get(meaning), festivalMap.get(festival), marketingMap.get(marketing), brandId, repertory, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
                mView.dismissLoading();
            }

            @Override
            public void getDataSuccess(Object object) {
                SuccessUploadBean.DatasBean upDatasBean = (SuccessUploadBean.DatasBean) object;
                mView.showToast(upDatasBean.getNotice());
                mView.dismissLoading();
                mView.setEmpty();
                // An empty Message is posted on the default EventBus to notify its subscribers
                // that an upload succeeded.
                EventBus.getDefault().post(new Message());
                // The view closes only when getIsFinish returns true; otherwise the form stays
                // open, already cleared by setEmpty.
                if (mView.getIsFinish()) {
                    mView.finish1();
                }
            }

            @Override
            public void getDataFail(Object object) {
                String error = (String) object;
                mView.showToast(error);
                mView.dismissLoading();
            }
        });
    }
}
