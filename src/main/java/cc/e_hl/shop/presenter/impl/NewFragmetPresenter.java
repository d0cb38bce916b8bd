/*
 * Drives a paged goods list, registering itself as the view's refresh, load-more, item-child-click
 * and sort-selector listener. It fetches pages from the model using the sort field, sort direction
 * and page number kept in its fields. A refresh or a sort change resets the page to 0 and replaces
 * the whole list, while load-more asks for the next page and passes only the new items to the
 * view. Item clicks read the goods id from the list kept from the last full load. They then open
 * the details screen or, for a logged-in user, run the distribution action.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.contract.NewFragmentContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.model.other.INewFragmentModel;
import cc.e_hl.shop.ui.GoodsSeletorViewOnew;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

public class NewFragmetPresenter implements NewFragmentContract.Presenter, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, GoodsSeletorViewOnew.GoodsSeletorCallBackOne {

    @NonNull
    private NewFragmentContract.View mView;
    @NonNull
    private INewFragmentModel model;
    @NonNull
    private FragmentActivity mActivity;

    /**
     * Default sort sent with every request until the selector changes it: by add time, descending.
     */
    private String order_by = "add_time";
    private String order_state = "desc";
    /**
     * Index of the most recently requested page; 0 is the first page, and both refresh and every
     * sort change reset it to 0.
     */
    private int page = 0;
    /**
     * Items from the most recent full load (start or sort change); item clicks index into this
     * list by adapter position.
     */
    private List<KeyWordGoodsListBean.DatasBean> datasBeenList;
    @NonNull
    private IPublicInterfaceModel mPublicModel;
    private static final String TAG = "NewFragmetPresenter";

    public NewFragmetPresenter(@NonNull NewFragmentContract.View view, @NonNull INewFragmentModel newFragmentModel, @NonNull IPublicInterfaceModel publicModel, @NonNull FragmentActivity activity) {
        this.mView = view;
        this.mActivity = activity;
        this.mPublicModel = publicModel;
        this.mView.setOnRefreshListener(this);
        this.mView.setRequestLoadMoreListener(this);
        this.mView.setOnItemChildClickListener(this);
        this.mView.setGoodsSeletorCallBack(this);
        this.model = newFragmentModel;
    }

    @Override
    public void start() {
        // The refresh spinner is shown first, and each of the three callback paths below hides it
        // again.
        mView.startRefresh();
        model.getGoodsList(order_by, order_state, page, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                mView.stopRefresh();
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.stopRefresh();
                datasBeenList = (List<KeyWordGoodsListBean.DatasBean>) object;
                mView.initNewGoodsAdapter(datasBeenList);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
                mView.stopRefresh();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request so that the next load-more asks for the page after
        // it. The captured value lets the failure paths undo only their own increment. Example:
        // page 2 requests 3; on failure page returns to 2, but if a refresh set page to 0 in the
        // meantime it stays 0.
        final int requestPage = ++page;
        model.getGoodsList(order_by, order_state, requestPage, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                if (page == requestPage) page--;
            }

            @Override
            public void getDataSuccess(Object object) {
                // New items go to the view's adapter, and the page counter stays advanced.
                mView.loadMoreData((List<KeyWordGoodsListBean.DatasBean>) object);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
                if (page == requestPage) page--;
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String goodID = datasBeenList.get(position).getGoods_id();
        switch (view.getId()) {
            case R.id.iv_item_shop_live_loop:
                Intent intent = new Intent(mActivity, NewGoodsDetailsActivity.class);
                intent.putExtra("Goods_id", goodID);
                mActivity.startActivity(intent);
                break;
            case R.id.iv_AKeyDistribution:
                // A key equal to "NoKey" means no user is logged in, so the login screen opens
                // instead of the distribution action.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    mActivity.startActivity(new Intent(mActivity, NewLoginActivity.class));
                    return;
                }
                new FenXiaoUtils(mActivity, view, goodID).FenXiao();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        start();
    }

    @Override
    public void callBackBoolean(View view_tag, String order_by, String order_state) {
        Log.d(TAG, "callBackBoolean: " + order_by + "  " + order_state);
        // The tapped view's id decides how the sort is set; an id matching no case keeps the
        // current sort but still reloads from page 0.
        switch (view_tag.getId()) {
            case R.id.iv_Default1:
                this.order_by = order_by;
                this.order_state = order_state;
                break;
            case R.id.iv_Middle:
                this.order_by = order_by;
                // Flips the incoming direction: "desc" becomes "asc", and any other value becomes
                // "desc".
                if (order_state.equals("desc")) {
                    this.order_state = "asc";
                } else {
                    this.order_state = "desc";
                }
                break;
            case R.id.iv_Right:
                // This option ignores both arguments and always sorts by click count, descending.
                this.order_by ="click_count";
                this.order_state = "desc";
                break;
        }
        page = 0;
        seletorData();
    }
    /**
     * Reloads page 0 with the current sort and replaces the list, like start() but without showing
     * or hiding the refresh spinner.
     */
    private void seletorData() {
        model.getGoodsList(order_by, order_state, page, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                datasBeenList = (List<KeyWordGoodsListBean.DatasBean>) object;
                mView.initNewGoodsAdapter(datasBeenList);
            }

            @Override
            public void getDataFail(Object object) {
                ToastUtils.showToast((String) object);
            }
        });
    }
}
