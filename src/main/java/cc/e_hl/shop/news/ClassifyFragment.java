/*
 * Shows one goods classification as a two-column grid, loaded page by page over the network. When
 * the fragment first becomes visible it reads entrance, shop id and type from its arguments,
 * builds the adapter and picks one of three routes. A CHOICENESS type makes one unpaged request.
 * Other types ask PublicInterImpl for shop index data when an entrance is set, or post to the
 * dynamic_data endpoint otherwise. The first load and each refresh replace the list, while
 * load-more appends to it. All routes share the page counter and the isFist flag, which decide
 * what the status view shows.
 */
package cc.e_hl.shop.news;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.GoodsListDataBean;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:
 *                  分类Fragment
 */
public class ClassifyFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private static final String TAG = "HomePagerFragment";
    /**
     * Switches between loading, content and no-network states, but only while isFist is true.
     * After that, load-more results are shown through the adapter's footer instead.
     */
    @BindView(R.id.multipleStatusView)
    MultipleStatusView loading;
    Unbinder unbinder;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    private MultipClassifAdapter mMultipClassifAdapter;
    /**
     * Holds CHOICENESS until the arguments are read. It decides the route and is sent as the
     * category of each paged request.
     */
    private int type = Constants.homePageClassify.CHOICENESS;
    /**
     * A non-null entrance routes paged requests to the shop index call. shopId is only ever passed
     * along with it.
     */
    private String entrance,shopId;
    /**
     * Counts successful loads and is sent as the page of the next request. It starts at 0, and a
     * refresh sets it back to 0.
     */
    private int page = 0;
    /**
     * Holds the adapter size before a load-more append, to compare with mCurrentCounter
     * afterwards.
     */
    private int TOTAL_COUNTER = 0 ;
    /**
     * Holds the adapter size after a load-more append.
     */
    private int mCurrentCounter = 0 ;
    /**
     * Stays true until the first successful load shows content. onRefresh does not reset it, so a
     * failed refresh never brings the no-network page back.
     */
    private boolean isFist = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        // Only a "back2top" message does anything; every other message is ignored. The handler
        // runs on the main thread, which the RecyclerView scroll needs.
        switch (messageEvent.getMessage()){
            case "back2top":
                rvContainer.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        //注册订阅者
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so a recreated view can register again without
        // EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound views to null. This is why the network callbacks check loading
        // or rvContainer before touching anything.
        unbinder.unbind();
    }

    /**
     * Creates the fragment with no arguments, so onFragmentFirstVisible falls back to an empty
     * Bundle: entrance and shopId are null and type is CHOICENESS.
     */
    public static ClassifyFragment getInstant() {
        ClassifyFragment classifyFragment = new ClassifyFragment();
        return classifyFragment;
    }

    /**
     * A pull-to-refresh repeats the same routing as the first load, using the current type and
     * the first page.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        // With page at 0, the success handlers call setNewData, so the list is replaced rather
        // than appended.
        page = 0;
        switchClassification(type);
    }

    /**
     * type comes from a Bundle as a plain int, so lint cannot check it against the
     * homePageClassify IntDef that switchClassification requires.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        Bundle bundle;
        // With no arguments, an empty Bundle gives null strings and the default type.
        if(getArguments() == null)
            bundle = new Bundle();
        else
            bundle = getArguments();
        entrance = bundle.getString("ENTRANCE");
        shopId = bundle.getString("SHOP_ID");
        type = bundle.getInt(Constants.HOME_PAGE_CLASSIFY, Constants.homePageClassify.CHOICENESS);
        //初始化适配器
        initMultipClassifAdapter();
        //获取分类数据
        switchClassification(type);
        // Retry repeats the same routing. page only advances on success, so the retried request
        // asks for the same page again.
        loading.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type){
                    case Constants.homePageClassify.CHOICENESS:
                        choiceness();
                        break;
                    default:
                        if(entrance != null){
                            getShopGetIndexData();
                        }else
                            other();
                        break;
                }
            }
        });
    }

    public void getShopGetIndexData() {
        // The full-screen spinner appears only on the first load; refreshes keep the current list
        // visible.
        if(isFist)
            loading.showLoading();
        PublicInterImpl.getInstance().getShopGetIndexData(getActivity(), entrance, shopId, page, type, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // A failure after the first load leaves the status view alone, so the shown list
                // stays up.
                if(isFist){
                    if(loading != null)
                        loading.showNoNetwork();
                }
            }
            @Override
            public void getDataSuccess(Object object) {
                // Returns early when the views were unbound before the response arrived.
                if(loading == null)
                    return;
                // The first success moves page from 0 to 1, so the next load-more asks for page 1.
                page ++;
                // Assumes the callback delivers a list of GoodsListDataBean on this path.
                List<GoodsListDataBean> goodsListDataBeans = (List<GoodsListDataBean>) object;
                List<MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
                for (GoodsListDataBean datasBean : goodsListDataBeans) {
                    // The 1 is the value of MULTIPLE_ITEM_FIRST, the plain goods item type.
                    multipleClassifyBeans.add(new MultipleClassifyBean(1, datasBean));
                }
                //刷新适配器
                mMultipClassifAdapter.setNewData(multipleClassifyBeans);
                if(isFist){
                    loading.showContent();
                    isFist = false;
                }
                // An empty result puts the adapter's empty-page layout in the grid.
                if( goodsListDataBeans.size() == 0)
                    mMultipClassifAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.loading_page_empty, null));
            }
            @Override
            public void getDataFail(Object object) {
                if(isFist && loading != null)
                    loading.showNoNetwork();
            }
        });
    }
    /**
     * function:   初始化主要分类适配器
     */
    private void initMultipClassifAdapter() {
        // The adapter starts empty; the first load fills it through setNewData.
        mMultipClassifAdapter = new MultipClassifAdapter(new ArrayList<>(), getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvContainer.setLayoutManager(gridLayoutManager);
        rvContainer.setAdapter(mMultipClassifAdapter);
        // Scrolling rvContainer to the end triggers onLoadMoreRequested.
        mMultipClassifAdapter.setOnLoadMoreListener(this, rvContainer);
        rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);//通过getChildAdapterPosition()得到每一个view的位置
                int position = parent.getChildAdapterPosition(view);
                // Even positions are the left column. Position 0 gets left 16 and right 8, and
                // position 1 gets left 8 and right 16. Both outer edges are 16, and the gap
                // between the columns is 8 + 8 = 16.
                if (position % 2 == 0) {
                    outRect.top = 16;
                    outRect.left = 16;
                    outRect.right = 8;
                } else {
                    outRect.top = 16;
                    outRect.right = 16;
                    outRect.left = 8;
                }
            }
        });
    }

    /**
     * function:   显示全部分类
     * @param type 从首页点击传过来的分类类型
     */
    private void switchClassification(@Constants.homePageClassify int type) {
        // The same routing is used by the first load, refresh and retry: CHOICENESS first, then
        // entrance decides between the shop call and dynamic_data.
        switch (type) {
            case Constants.homePageClassify.CHOICENESS:
                choiceness();
                break;
            default:
                if(entrance != null){
                    getShopGetIndexData();
                }else
                    other();
                break;
        }
    }

    /**
     * function:
     *              其他分类请求数据
     */
    private void other() {
        if(isFist)
            loading.showLoading();
        // Sends the current page, and the type as cat_id. For RING (52) on the first load, that is
        // page 0 and cat_id 52.
        OkHttpUtils.post().url("http://api.shop.example/phone/phone.php?r=Goods/dynamic_data")
                .addParams("page", String.valueOf(page))
                .addParams("cat_id", String.valueOf(type))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(isFist && loading != null)
                    loading.showNoNetwork();
                // The toast appears on every failure, unlike the status view, which changes only
                // on the first load.
                ToastUtils.showToast("网络不给力");
            }
            @Override
            public void onResponse(String response, int id) {
                if(loading == null)
                    return;
                Gson gson = new Gson();
                // Success is judged by the body carrying no "error" key; a body with one takes the
                // error branch.
                if (!response.contains("\"error\":")) {
                    // Content is shown only once; later successes just replace the data.
                    if(isFist){
                        loading.showContent();
                        isFist = false;
                    }
                    // Advances the page before parsing, so a body that fails to parse has still
                    // moved the counter.
                    page++;
                    HomeBottomClassificationBean successDataBean = gson.fromJson(response, HomeBottomClassificationBean.class);
                    List<MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
                    for (GoodsListDataBean datasBean : successDataBean.getDatas()) {
                        multipleClassifyBeans.add(new MultipleClassifyBean(1, datasBean));
                    }
                    //刷新适配器
                    mMultipClassifAdapter.setNewData(multipleClassifyBeans);
                } else {
                    // An error body on the first load shows the no-network page.
                    if(isFist)
                        loading.showNoNetwork();
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    // Uses the top-level error text if it is non-empty; otherwise it uses the
                    // error nested in datas.
                    ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                }
            }
        });
    }

    /**
     * function:
     *              优选分类请求数据
     */
    private void choiceness() {
        if(isFist)
            loading.showLoading();
        // Sends no page or category, so the same choice list comes back each time.
        OkHttpUtils.post().url("http://api.shop.example/phone/phone.php?r=Goods/top_handpick")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(isFist && loading != null)
                    loading.showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                if(loading == null)
                    return;
                Gson gson = new Gson();
                // The same "error" key test as in other() decides success.
                if (!response.contains("\"error\":")) {
                    if(isFist){
                        loading.showContent();
                        isFist = false;
                    }
                    // The counter advances even though onLoadMoreRequested never pages this list.
                    page ++ ;
                    HomeBottomClassificationBean successDataBean = gson.fromJson(response, HomeBottomClassificationBean.class);
                    List<MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
                    for (GoodsListDataBean datasBean : successDataBean.getDatas()) {
                        multipleClassifyBeans.add(new MultipleClassifyBean(1, datasBean));
                    }
                    //刷新适配器
                    mMultipClassifAdapter.setNewData(multipleClassifyBeans);
                } else {
                    if(isFist)
                        loading.showNoNetwork();
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                }
            }
        });
    }

    /**
     * function:   加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Appends the next page to the list. It follows the same entrance split as the first load.
        // The choice list is unpaged, so there is nothing more to load for it.
        if(type == Constants.homePageClassify.CHOICENESS){
            // Ends load-more at once, so the footer shows no more data.
            mMultipClassifAdapter.loadMoreEnd();
            return;
        }
        if(entrance != null){
            // Makes the same call as getShopGetIndexData with the current page, but appends the
            // results instead of replacing them.
            PublicInterImpl.getInstance().getShopGetIndexData(getActivity(), entrance, shopId, page, type, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    // Shows the adapter's failed footer. page is unchanged, so the next attempt
                    // repeats the same page.
                    mMultipClassifAdapter.loadMoreFail();
                }
                @Override
                public void getDataSuccess(Object object) {
                    if(rvContainer == null)
                        return;
                    // page advances as soon as the response arrives, before the delayed append
                    // runs.
                    page ++;
                    List<GoodsListDataBean> goodsListDataBeans = (List<GoodsListDataBean>) object;
                    List<MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
                    for (GoodsListDataBean datasBean : goodsListDataBeans) {
                        multipleClassifyBeans.add(new MultipleClassifyBean(1, datasBean));
                    }
                    // The append runs 500 ms later on the RecyclerView's message queue.
                    rvContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If 20 items were shown and 10 arrive, the size goes from 20 to 30
                            // and load-more completes. If 0 arrive, it stays at 20 and load-more
                            // ends.
                            TOTAL_COUNTER = mMultipClassifAdapter.getData().size();
                            //刷新适配器
                            mMultipClassifAdapter.addData(multipleClassifyBeans);
                            mCurrentCounter = mMultipClassifAdapter.getData().size();
                            if (mCurrentCounter > TOTAL_COUNTER) {
                                mMultipClassifAdapter.loadMoreComplete();
                            } else {
                                mMultipClassifAdapter.loadMoreEnd();
                            }
                        }
                    }, 500);
                }
                @Override
                public void getDataFail(Object object) {
                    // This path expects the failure object to be an ErrorData.
                    ErrorData errorData = (ErrorData) object;
                    ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                    mMultipClassifAdapter.loadMoreFail();
                }
            });
        }else {
            // The same request as other(), with the already advanced page.
            OkHttpUtils.post().url("http://api.shop.example/phone/phone.php?r=Goods/dynamic_data")
                    .addParams("page", String.valueOf(page))
                    .addParams("cat_id", String.valueOf(type))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                    mMultipClassifAdapter.loadMoreFail();
                }
                @Override
                public void onResponse(String response, int id) {
                    if(rvContainer == null)
                        return;
                    // Here the page advances only when the body is not an error body.
                    Gson gson = new Gson();
                    if (!response.contains("\"error\":")) {
                        // An error body leaves page unchanged, so a retry asks for the same page.
                        page++;
                        HomeBottomClassificationBean successDataBean = gson.fromJson(response, HomeBottomClassificationBean.class);
                        List<MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
                        for (GoodsListDataBean datasBean : successDataBean.getDatas()) {
                            multipleClassifyBeans.add(new MultipleClassifyBean(1, datasBean));
                        }
                        // The same delayed append and size comparison as the shop branch.
                        rvContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TOTAL_COUNTER = mMultipClassifAdapter.getData().size();
                                //刷新适配器
                                mMultipClassifAdapter.addData(multipleClassifyBeans);
                                mCurrentCounter = mMultipClassifAdapter.getData().size();
                                if (mCurrentCounter > TOTAL_COUNTER) {
                                    mMultipClassifAdapter.loadMoreComplete();
                                } else {
                                    mMultipClassifAdapter.loadMoreEnd();
                                }
                            }
                        }, 500);
                    } else {
                        // Shows the server's message and switches the footer to failed.
                        ErrorData errorData = gson.fromJson(response, ErrorData.class);
                        ToastUtils.showToast(TextUtils.isEmpty(errorData.getError()) ? errorData.getDatas().getError() : errorData.getError());
                        mMultipClassifAdapter.loadMoreFail();
                    }
                }
            });
        }
    }

}
