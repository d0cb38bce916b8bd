/*
 * Lists goods matching a search keyword read from shared preferences, ordered by add_time, in a
 * two-column staggered grid with pull-up paging. A refresh runs from onCreateView and again for
 * any String posted on the default EventBus while the fragment is started. Its response builds a
 * fresh adapter through initRvKeyWord, which also wires paging and item clicks. Load-more requests
 * reuse the same map, page and keyWordRvAdapter as refreshes. Each one is tied to the adapter that
 * raised it, so pages that arrive after a refresh has replaced that adapter are thrown away.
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

public class KeyWordDefaultGoodsFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;
    private KeyWordRvAdapter keyWordRvAdapter;
    /**
     * Holds the first page from the latest refresh response; initRvKeyWord works on its parameter
     * of the same name.
     */
    private List<KeyWordGoodsListBean.DatasBean> datasBeanList = new ArrayList<>();
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Set to 0 after each refresh; a load-more raises it before sending, so the first one asks for
     * page 1.
     */
    private int page = 0;
    /**
     * TOTAL_COUNTER and mCurrentCounter hold the adapter's row count before and after a page is
     * appended.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    /**
     * Keyword from the last refresh; load-mores send this value and do not read preferences again.
     */
    private String KeyWord = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request is asynchronous, so its response can arrive after onDestroyView, which the
        // callback checks for.
        initKeyWordRecycleView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Each call builds a new adapter, which drops the rows already loaded. page is reset, so
     * later load-mores count again from the first page.
     */
    private void initKeyWordRecycleView() {
        // 请求的商品集合
        KeyWord = (String) SPUtils.get(getActivity(), "KeyWord", "");
        map.remove("page");
        map.remove("limit");
        // map is shared with the load-more requests; the limit and page entries added there are
        // cleared above, but order_state stays in it and is sent with later refresh requests too.
        map.put("keyword", KeyWord);
        map.put("order_by", "add_time");
        Model.postData(map, UrlUtils.getKeywordSearchGoodsUrl(), new CallBackData() {
            @Override
            public void CallSResponse(String response) {
                Log.d("keyword", "CallSResponse: " + map.get("keyword"));
                Gson gson = new Gson();
                KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                datasBeanList = keyWordGoodsListBean.getDatas();
                // rvSearch is null once the view is unbound; the parsed list is still kept in
                // datasBeanList, but nothing is shown.
                if (rvSearch == null) {
                    return;
                }
                initRvKeyWord(datasBeanList);
            }
        });
    }

    /**
     * Swaps in a new layout manager and adapter for this list, then hooks load-more and click
     * handling onto that adapter.
     */
    private void initRvKeyWord(final List<KeyWordGoodsListBean.DatasBean> datasBeanList) {
        StaggeredGridLayoutManager KeyWordStage = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(KeyWordStage);
        keyWordRvAdapter = new KeyWordRvAdapter(datasBeanList, getActivity());
        keyWordRvAdapter.openLoadAnimation(4);
        rvSearch.setAdapter(keyWordRvAdapter);
        // Kept so each delayed load-more can tell by identity whether a later refresh has swapped
        // keyWordRvAdapter.
        final KeyWordRvAdapter currentAdapter = keyWordRvAdapter;
        page = 0;
        // 如果没有数据显示的默认界面
        if (datasBeanList.size() == 0) {
            // With no rows, the adapter's data is reset and item_set_empty is shown instead,
            // inflated with rvSearch's parent as its parent.
            keyWordRvAdapter.setNewData(null);
            keyWordRvAdapter.setEmptyView(R.layout.item_set_empty, (ViewGroup) rvSearch.getParent());
        }
        //  上拉加载设置
        keyWordRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request starts 500 ms after the adapter asks for more, on the UI thread
                // through rvSearch's message queue.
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
                        // Every paging parameter is written again: 6 rows per page, descending
                        // order and the page just raised, so the third load-more after a refresh
                        // sends page 3.
                        map.put("keyword", KeyWord);
                        map.put("order_by", "add_time");
                        map.put("limit", "6");
                        map.put("order_state", "desc");
                        map.put("page", "" + page);
                        Model.postData(map, UrlUtils.getKeywordSearchGoodsUrl(), new CallBackData() {
                            @Override
                            public void CallSResponse(String response) {
                                Log.d("keyword", "CallSResponse: " + map.get("keyword"));
                                Gson gson = new Gson();
                                KeyWordGoodsListBean keyWordGoodsListBean = gson.fromJson(response, KeyWordGoodsListBean.class);
                                List<KeyWordGoodsListBean.DatasBean> Moredata = keyWordGoodsListBean.getDatas();
                                // Checked again after the response, because a refresh may have
                                // replaced the adapter while the request was in flight.
                                if (currentAdapter != keyWordRvAdapter) {
                                    return;
                                }
                                // Example: 6 rows before and a page of 6 gives 12 > 6, so
                                // loadMoreComplete lets paging go on; an empty page leaves 6 = 6,
                                // and loadMoreEnd stops it.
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
                // position indexes the list this adapter was built from, and the goods id is read
                // before the switch so both buttons act on the same item.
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
        // Sets rvSearch to null, which is what the response callback's null check looks for.
        unbinder.unbind();
    }

    /**
     * The posted String is not used, because the reload reads the keyword from preferences, so a
     * sender has to store the new keyword under "KeyWord" before posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String KeyWord) {
        initKeyWordRecycleView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop, so a keyword posted while stopped
        // triggers no reload here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
}
