/*
 * Shows the user's goods collection in one GoodsCollectionFragment placed in fl_Container. If the
 * launching intent carries a CollectBean.DatasBean under "CollectBean", its goods and dynamic_id
 * lists go to the fragment as arguments "1" and "2" with no network call. Otherwise
 * initCollectionData posts the user key to the collection URL and moves the MultipleStatusView
 * through loading, empty, content or no-network. When the activity is destroyed it posts the
 * string "unDataCollection" on the default EventBus, so subscribers to String events learn the
 * screen has closed.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.CollectionData.CollectBean;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.fragment.GoodsCollectionFragment;
import cc.e_hl.shop.utils.UrlUtils;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One fragment instance serves both paths, and its arguments are set before the replace
     * transaction commits, so the fragment has them when it is created.
     */
    private GoodsCollectionFragment goodsCollectionFragment = new GoodsCollectionFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_collection);
        ButterKnife.bind(this);
        // This is null when the starter passed no collection, and that case falls through to the
        // network load.
        CollectBean.DatasBean collectBean = getIntent().getParcelableExtra("CollectBean");
        Bundle bundle = new Bundle();
        if (collectBean != null) {
            // The cast needs the returned list to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            bundle.putParcelableArrayList("1", (ArrayList<? extends Parcelable>) collectBean.getGoods());
            goodsCollectionFragment.setArguments(bundle);
            // Both lists share the same bundle, so on this path the fragment sees keys "1" and "2"
            // together.
            bundle.putParcelableArrayList("2", (ArrayList<? extends Parcelable>) collectBean.getDynamic_id());
            goodsCollectionFragment.setArguments(bundle);
            // replace drops a fragment the system restored after recreation, so only one is shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_Container, goodsCollectionFragment).commit();
        } else {
            // Only this network path switches MultipleStatusView states; the intent path leaves
            // the status view as it is.
            initCollectionData();
        }
    }

    private void initCollectionData() {
        OkHttpUtils
                .post()
                .tag(this)
                .url(UrlUtils.getCollectionUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures and server error replies both end in the same
                        // no-network state.
                        multipleStatusView.showNoNetwork();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        multipleStatusView.showLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // A response carrying an "error" key counts as a failure.
                        if (!response.contains("\"error\":")) {
                            CollectBean collectBean = gson.fromJson(response, CollectBean.class);
                            // A goods size of 0 shows the empty state and never adds the fragment;
                            // a size of 3 hands those 3 items to the fragment and shows content.
                            if (collectBean.getDatas().getGoods().size() == 0) {
                                multipleStatusView.showEmpty();
                            } else {
                                Bundle bundle = new Bundle();
                                // Only the goods list is passed here, so on this path the fragment
                                // gets no "2" entry.
                                bundle.putParcelableArrayList("1", (ArrayList<? extends Parcelable>) collectBean.getDatas().getGoods());
                                goodsCollectionFragment.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().replace(R.id.fl_Container, goodsCollectionFragment).commit();
                                multipleStatusView.showContent();
                            }
                        } else {
                            ErrorData data = gson.fromJson(response, ErrorData.class);
                            multipleStatusView.showNoNetwork();
                        }
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post("unDataCollection");
    }
}
