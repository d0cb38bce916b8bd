/*
 * Shows the banner entries from the jewellery-school endpoint in a RecyclerView with
 * swipe-to-refresh. The first visibility and each pull-down post the same request. The response is
 * parsed with Gson, stored in jewelryBanners and handed to initRecyclerView, which builds the
 * adapter once and later replaces its data. Tapping an item's child view opens the web activity
 * with that banner's URL and title, and onDestroyView unbinds and drops the adapter.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.BuyJadeJewelryActivityActivity;
import cc.e_hl.shop.adapter.JewelrySchoolRvAdapter;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.JewelrySchoolData.JewelryBanner;
import cc.e_hl.shop.bean.JewelrySchoolData.JewelryBean;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class JewelryClassFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    private static final String TAG = "JewelryClassFragment";
    @BindView(R.id.rv_jewelry_school)
    RecyclerView rvJewelrySchool;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    Unbinder unbinder;

    private JewelrySchoolRvAdapter jewelrySchoolRvAdapter;
    /**
     * Starts empty and is replaced, not appended to, by each response's banner list; the item
     * click handler reads this field.
     */
    private List<JewelryBanner> jewelryBanners = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jewelry_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {

        initData();
    }

    private void initView() {

        refresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The spinner is shown at once because the first load starts when the fragment becomes
        // visible; both request callbacks turn it off.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(this);
    }

    private void initData() {

        getClassData();
    }

    private void getClassData() {

        OkHttpUtils.post()
                .url(UrlUtils.getJewellerySchool())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // refresh is null once the view has been destroyed and unbound, so the
                        // spinner is only touched while the view exists.
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }

                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same guard as the error path; the list is still parsed and passed on,
                        // and initRecyclerView does its own null check.
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }

                        Gson gson = new Gson();
                        JewelryBean jewelryBean = gson.fromJson(response, JewelryBean.class);

                        // Replacing the field here keeps item clicks in step with the list the
                        // adapter shows.
                        jewelryBanners = jewelryBean.getDatas().getBanner();

                        initRecyclerView(jewelryBanners);
                    }
                });

    }

    private void initRecyclerView(final List<JewelryBanner> jewelryBanners) {

        // The response can arrive after onDestroyView, when the bound RecyclerView is null, so
        // nothing is built.
        if (rvJewelrySchool == null) {
            return;
        }

        // The adapter is null on the first load and after each onDestroyView. A new view therefore
        // gets its layout manager, divider and click listener exactly once. Adding the decoration
        // on every refresh would stack more dividers, because addItemDecoration accumulates.
        if (jewelrySchoolRvAdapter == null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvJewelrySchool.setLayoutManager(layoutManager);
            rvJewelrySchool.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            jewelrySchoolRvAdapter = new JewelrySchoolRvAdapter(context, jewelryBanners);
            rvJewelrySchool.setAdapter(jewelrySchoolRvAdapter);
            jewelrySchoolRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Use the latest list so clicks stay correct after a refresh
                    List<JewelryBanner> currentBanners = JewelryClassFragment.this.jewelryBanners;
                    Intent intent = new Intent(context, BuyJadeJewelryActivityActivity.class);
                    intent.putExtra("param_url", currentBanners.get(position).getUrl());
                    intent.putExtra("TITLE", currentBanners.get(position).getTitle());
                    startActivity(intent);
                }
            });
        }else {
            // Later loads only swap the adapter's data, keeping the existing decoration and
            // listener.
            jewelrySchoolRvAdapter.setData(jewelryBanners);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here releases the view fields as soon as the view is gone; the adapter is
        // dropped so a recreated view gets a new one.
        unbinder.unbind();
        // Clearing the adapter forces the next initRecyclerView to fully set up the new view's
        // RecyclerView.
        jewelrySchoolRvAdapter = null;
    }

    @Override
    public void onRefresh() {

        // The pull gesture already shows the spinner, so only the request is re-sent; either
        // callback hides the spinner again.
        getClassData();
    }
}
