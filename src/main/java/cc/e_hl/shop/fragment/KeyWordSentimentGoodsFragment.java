/*
 * Shows goods matching a search keyword, ordered by click count, in a two-column staggered grid
 * that loads further pages on demand. initKeyWordRecycleView reads the keyword from shared
 * preferences and requests the first batch. Its callback hands the list to initRvKeyWord, which
 * builds a fresh adapter and wires up load-more and child clicks. Load-more requests share the map
 * field and the page counter, and drop their work if a reload has replaced their adapter. A String
 * event on the default EventBus, delivered only between onStart and onStop, reruns the whole load.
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

public class KeyWordSentimentGoodsFragment extends Fragment {
    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;

    /**
     * Holds the list from the latest first-page response; initRvKeyWord receives it as a
     * parameter, and the click handler indexes into that parameter.
     */
    private List<KeyWordGoodsListBean.DatasBean> datasBeanList = new ArrayList<>();
    private KeyWordRvAdapter keyWordRvAdapter;

    /**
     * One parameter map, mutated in place by the first-page request and every load-more request.
     */
    private HashMap<String, String> map = new HashMap<>();
    private int page = 0;
    private int TOTAL_COUNTER = 0;  //加载前的数据条数
    private int mCurrentCounter = 0;//当前有的数据条数
    /**
     * Read from preferences under "KeyWord", defaulting to empty, on each full load; load-more
     * requests resend this value.
     */
    private String KeyWord = "";
    Unbinder unbinder;
    /**
     * Sent as order_state only with load-more requests.
     */
    private String OrderState = "desc";

    public KeyWordSentimentGoodsFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        initKeyWordRecycleView();
        return view;
    }

    private void initKeyWordRecycleView() {
        KeyWord = (String) SPUtils.get(getActivity(), "KeyWord", "");
        // Clearing drops the limit, page and order_state left by earlier load-more requests, so
        // the first page is asked for with keyword and order_by only.
        map.clear();
        map.put("keyword", KeyWord);//搜索关键字
        map.put("order_by", "click_count");//排序方式

        Model.postData(map, UrlUtils.getKeywordSearchGoodsUrl(), new CallBackData() {
            @Override
            public void CallSResponse(String response) {
                Log.d("keyword", "CallSResponse: " + map.get("keyword"));
                Gson gson = new Gson();
                KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                datasBeanList = keyWordGoodsListBean.getDatas();
                // The response can arrive after onDestroyView, when unbinding has set rvSearch to
                // null; the list is then stored but not shown.
                if (rvSearch == null) {
                    return;
                }
                initRvKeyWord(datasBeanList);
            }

        });
    }

    private void initRvKeyWord(final List<KeyWordGoodsListBean.DatasBean> datasBeanList) {
        // Each call makes a new layout manager and adapter, replacing those built for an earlier
        // keyword.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(staggeredGridLayoutManager);
        keyWordRvAdapter = new KeyWordRvAdapter(datasBeanList, getActivity());
        keyWordRvAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        rvSearch.setAdapter(keyWordRvAdapter);
        // Captured so delayed load-more work started by this adapter can detect that a later
        // reload replaced it and discard its result.
        final KeyWordRvAdapter currentAdapter = keyWordRvAdapter;
        page = 0;

        // With no results the adapter data is cleared and item_set_empty is shown inside the
        // RecyclerView's parent.
        if (datasBeanList.size() == 0) {
            keyWordRvAdapter.setNewData(null);
            keyWordRvAdapter.setEmptyView(R.layout.item_set_empty, (ViewGroup) rvSearch.getParent());
        }

        keyWordRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is reset when a reload replaces the adapter, so paging starts
                        // again from page 1 for the new keyword.
                        if (currentAdapter != keyWordRvAdapter) {
                            return;
                        }
                        page = page + 1;
                        Log.e("page", "run: " + page);
                        // A reload may have cleared the map in between, so every parameter is put
                        // again; limit 6 asks for six items per page.
                        map.put("keyword", KeyWord);//搜索关键字
                        map.put("order_by", "click_count");//排序方式
                        map.put("limit", "6");//每页条数
                        map.put("order_state", OrderState);//desc降序
                        map.put("page", page + "");
                        Model.postData(map, UrlUtils.getKeywordSearchGoodsUrl(), new CallBackData() {
                            @Override
                            public void CallSResponse(String response) {
                                Log.d("keyword", "CallSResponse: " + map.get("keyword"));
                                Gson gson = new Gson();
                                KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                                List<KeyWordGoodsListBean.DatasBean> datasBeanList = keyWordGoodsListBean.getDatas();
                                // Checked again because a reload can replace the adapter while
                                // this request is in flight.
                                if (currentAdapter != keyWordRvAdapter) {
                                    return;
                                }
                                // Comparing sizes before and after addData decides whether paging
                                // continues: with 12 items and 6 returned, 18 > 12 calls
                                // loadMoreComplete; an empty response leaves 12 = 12 and calls
                                // loadMoreEnd, marking paging finished.
                                TOTAL_COUNTER = keyWordRvAdapter.getData().size();
                                keyWordRvAdapter.addData(datasBeanList);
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

        //RecycleView  Item与子项的点击事件
        keyWordRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id comes from the list passed to initRvKeyWord, and the clicked view
                // picks the action: the image opens GoodsDetailsActivity with Goods_id,
                // iv_AKeyDistribution runs FenXiaoUtils for that goods.
                String GoodsId = datasBeanList.get(position).getGoods_id();
                switch (view.getId()) {
                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);
                        break;
                    case R.id.iv_AKeyDistribution:
                        new FenXiaoUtils(getActivity(), view, GoodsId).FenXiao();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvSearch, which the pending first-page callback tests before building
        // the grid.
        unbinder.unbind();
    }

    //EventBus订阅消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        // Any String posted to the default bus triggers a full reload with whatever keyword
        // preferences now hold; the string itself is ignored.
        initKeyWordRecycleView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the fragment is stopped are not delivered, so no reload happens for
        // them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
