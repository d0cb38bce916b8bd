/*
 * Lists goods matching the keyword stored in preferences, sorted on cost_price, in a two-column
 * staggered grid with delayed pull-up paging. A refresh runs from onCreateView and for any String
 * event on the default EventBus while the fragment is started, and its response replaces the
 * adapter through initRvKeyWord. Load-more requests add limit, order_state and page to the same
 * map and append to the adapter that issued them. They drop their result once a refresh has
 * swapped that adapter. Comparing row counts before and after appending decides whether paging
 * continues.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.adapter.KeyWordRvAdapter;
import cc.e_hl.shop.bean.KeyWordGoodsListBean;
import cc.e_hl.shop.model.other.CallBackData;
import cc.e_hl.shop.model.other.Model;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Same keyword search and paging as the default list, sorted by price; load-more sends OrderState
 * as the direction.
 */
public class KeyWordPriceGoodsFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;
    private KeyWordRvAdapter keyWordRvAdapter;
    private List<KeyWordGoodsListBean.DatasBean> datasBeanList = new ArrayList<>();
    /**
     * Request parameters shared by refresh and load-more requests; a refresh empties it first.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Starts at 0, and each load-more request raises it before sending; a refresh resets it to
     * 0.
     */
    private int page = 0;
    /**
     * TOTAL_COUNTER and mCurrentCounter hold the adapter's row counts before and after a page is
     * appended.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    /**
     * Keyword read at the last refresh and resent unchanged by each load-more.
     */
    private String KeyWord = "";
    /**
     * The price direction that load-more requests send.
     */
    private String OrderState = "desc";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts the asynchronous first request, whose response may arrive after the view is gone.
        initKeyWordRecycleView();
        return view;
    }

    /**
     * Builds a new adapter on each call. The shared map is cleared of paging entries from earlier
     * load-mores.
     */
    private void initKeyWordRecycleView() {
        // 请求的商品集合
        KeyWord = (String) SPUtils.get(getActivity(), "KeyWord", "");
        // Because the map is emptied, a refresh sends only keyword and order_by, with no limit,
        // page or order_state.
        map.clear();
        map.put("keyword", KeyWord);
        map.put("order_by", "cost_price");
        Model.postData(map, UrlUtils.getKeywordSearchGoodsUrl(), new CallBackData() {
            @Override
            public void CallSResponse(String response) {
                // Checked before parsing, so a response that arrives after onDestroyView is
                // neither parsed nor stored.
                if (rvSearch == null) {
                    return;
                }
                Log.d("keyword", "CallSResponse: " + map.get("keyword"));
                Gson gson = new Gson();
                KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                datasBeanList = keyWordGoodsListBean.getDatas();
                initRvKeyWord(datasBeanList);
            }
        });
    }

    /**
     * Installs a new layout manager and adapter for this list and attaches paging and click
     * handling to that adapter.
     */
    private void initRvKeyWord(final List<KeyWordGoodsListBean.DatasBean> datasBeanList) {
        StaggeredGridLayoutManager KeyWordStage = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(KeyWordStage);
        keyWordRvAdapter = new KeyWordRvAdapter(datasBeanList, getActivity());
        keyWordRvAdapter.openLoadAnimation(4);
        rvSearch.setAdapter(keyWordRvAdapter);
        // Identity snapshot that the delayed load-more compares against keyWordRvAdapter to spot a
        // later refresh.
        final KeyWordRvAdapter currentAdapter = keyWordRvAdapter;
        // Reset so the first load-more for this adapter asks for page 1.
        page = 0;
        // 如果没有数据显示的默认界面
        if (datasBeanList.size() == 0) {
            // An empty first page clears the adapter's data and shows item_set_empty, inflated
            // with rvSearch's parent as its parent.
            keyWordRvAdapter.setNewData(null);
            keyWordRvAdapter.setEmptyView(R.layout.item_set_empty, (ViewGroup) rvSearch.getParent());
        }
        //  上拉加载设置
        keyWordRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request is posted to run 500 ms later on the UI thread.
                rvSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A load-more of an adapter that a reload has replaced is dropped.
                        if (currentAdapter != keyWordRvAdapter) {
                            return;
                        }
                        // 请求的商品集合
                        page++;
                        Log.e("page", "run: " + page);
                        // Every load-more rewrites all paging entries: 6 rows per page, the
                        // current OrderState and the raised page, so the second load-more after a
                        // refresh sends page 2.
                        map.put("keyword", KeyWord);
                        map.put("order_by", "cost_price");
                        map.put("limit", "6");
                        map.put("order_state", OrderState);
                        map.put("page", "" + page);
                        Model.postData(map, UrlUtils.getKeywordSearchGoodsUrl(), new CallBackData() {
                            @Override
                            public void CallSResponse(String response) {
                                Log.d("keyword", "CallSResponse: " + map.get("keyword"));
                                Gson gson = new Gson();
                                KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                                List<KeyWordGoodsListBean.DatasBean> Moredata = keyWordGoodsListBean.getDatas();
                                // Checked once more after the response, since a refresh could have
                                // replaced the adapter during the request.
                                if (currentAdapter != keyWordRvAdapter) {
                                    return;
                                }
                                // Example: 12 rows before and 6 appended gives 18 > 12, so
                                // loadMoreComplete keeps paging; an empty page leaves 12 = 12, and
                                // loadMoreEnd shows no more.
                                TOTAL_COUNTER = keyWordRvAdapter.getData().size();
                                keyWordRvAdapter.addData(Moredata);
                                mCurrentCounter = keyWordRvAdapter.getData().size();
                                if (mCurrentCounter > TOTAL_COUNTER) {
                                    keyWordRvAdapter.loadMoreComplete();
                                } else {
                                    keyWordRvAdapter.loadMoreEnd();
                                }

                            }
                        });
                    }
                }, 500);
            }
        }, rvSearch);
        //  点击商品跳转商品详情页面
        keyWordRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the list this adapter was built from, and the id is read before
                // the switch so both buttons use it.
                String GoodsId = datasBeanList.get(position).getGoods_id();
                switch (view.getId()) {
                    // 点击商品条目跳转商品详情界面
                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);
                        break;
                    //  点击一键分销
                    case R.id.iv_AKeyDistribution:
                        FenXiaoUtils fenXiaoUtils = new FenXiaoUtils(getActivity(), view, GoodsId);
                        fenXiaoUtils.FenXiao();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvSearch, which the refresh callback tests before touching the view.
        unbinder.unbind();
    }

    /**
     * Ignores the posted String and reloads from preferences, so a sender must store the keyword
     * under "KeyWord" first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String KeyWord) {
        initKeyWordRecycleView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped cause no reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
}
