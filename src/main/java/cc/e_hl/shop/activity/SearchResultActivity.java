/*
 * Shows search results for a keyword and optional category and brand ids taken from the launching
 * Intent. It posts them, together with sort, price and page parameters, to a goods-list endpoint,
 * then shows up to two matching shops above a two-column goods grid that loads further pages on
 * scroll. Four filter tabs (sort, brand, category, price) each open a popup list; confirming a
 * popup rebuilds the matching request field and restarts the search from page 0. searchSeq works
 * as a generation counter so that responses from a superseded search are dropped, and the brand,
 * category and price option lists are built once, from the first successful response.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.SearchShopRvAdapter;
import cc.e_hl.shop.adapter.SearchSortRvAdapter;
import cc.e_hl.shop.bean.GoodsListDataBean;
import cc.e_hl.shop.bean.SearchBrandList;
import cc.e_hl.shop.bean.SearchCatList;
import cc.e_hl.shop.bean.SearchClassifyData;
import cc.e_hl.shop.bean.SearchPriceList;
import cc.e_hl.shop.bean.SearchResultBean;
import cc.e_hl.shop.bean.SearchShopDatas;
import cc.e_hl.shop.bean.SearchSortBean;
import cc.e_hl.shop.news.MerchantShopActivity;
import cc.e_hl.shop.news.MultipClassifAdapter;
import cc.e_hl.shop.news.MultipleClassifyBean;
import cc.e_hl.shop.utils.DensityUtil;
import cc.e_hl.shop.utils.LogUtil;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索结果
 */
public class SearchResultActivity extends AppCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Array index is the tab index used throughout: 0 sort, 1 brand, 2 category (style), 3 price;
     * showPopWindow, setViewSelected and setViewSelectedNoF all index these arrays with it.
     */
    @BindViews({R.id.fl_Sort, R.id.fl_Brand, R.id.fl_Style, R.id.fl_Price})
    FrameLayout[] mFrameLayouts = new FrameLayout[4];
    @BindViews({R.id.tv_Sort, R.id.tv_Brand, R.id.tv_Style, R.id.tv_Price})
    TextView[] mTextViews = new TextView[4];
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    private View contentView;
    private PopupWindow mPopWindow;
    private GridLayoutManager gridLayoutManager;
    private SearchSortRvAdapter searchSortRvAdapter;
    private String searchKey = "";
    private List<SearchSortBean> catList = new ArrayList<>();
    private List<SearchSortBean> brandList = new ArrayList<>();
    private List<SearchSortBean> priceList = new ArrayList<>();
    private List<SearchSortBean> orderByList = new ArrayList<>();
    /**
     * These four flags are cleared each time a popup opens and recomputed in its dismiss listener
     * to decide how the tab is highlighted.
     */
    private boolean orderByChoose = false;
    private boolean brandChoose = false;
    private boolean typeChoose = false;
    private boolean priceChoose = false;
    /**
     * True while the shop list shows every shop rather than only the first two.
     */
    private boolean isMoreShopList = false;
    /**
     * Zero-based page sent with each request; 0 means a fresh search, which also decides whether
     * an error shows the full no-network view or a load-more failure.
     */
    private int page = 0;
    /**
     * brandId and catId hold comma-joined ids of the selected options, and an empty string means
     * no filter; priceId holds at most one id.
     */
    private String brandId = "";
    private String catId = "";
    private String priceId = "";
    //品牌价格排序
    private String orderBy = "add_time";
    private String orderState = "desc";
    private SearchResultBean searchResultBean;
    private SearchCatList searchCatList;
    private SearchBrandList searchBrandList;
    private SearchPriceList searchPriceList;
    private MultipClassifAdapter mMultipClassifAdapter;
    private List<SearchShopDatas> searchShoplist;
    private List<SearchShopDatas> moreSearchShoplist;
    private List<Integer> list;
    /**
     * Option lists are filled only from the first response with code 200, so later searches with
     * another keyword keep the original options.
     */
    private boolean isFirstRequest = true;
    /**
     * Incremented for every fresh search; each request captures it, and callbacks whose captured
     * value no longer matches are ignored.
     */
    private int searchSeq = 0;
    private SearchShopRvAdapter searchShopRvAdapter;
    /**
     * Scratch holder reused while building the option lists in initAllClassify.
     */
    private SearchSortBean searchSortBean;

    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.tv_Cancel)
    TextView tvCancel;
    @BindView(R.id.gray_layout)
    View grayView;
    @BindView(R.id.rv_search_shop)
    RecyclerView rvSearchShop;
    @BindView(R.id.cl_Container)
    ConstraintLayout clContainer;
    @BindView(R.id.ll_Container)
    LinearLayout llContainer;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.fl_Price)
    FrameLayout flPrice;
    @BindView(R.id.fl_Brand)
    FrameLayout flBrand;
    @BindView(R.id.fl_Style)
    FrameLayout flStyle;
    @BindView(R.id.tv_more_shop_list)
    TextView tvMoreShopList;
    @BindView(R.id.empty_view)
    LinearLayout llEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);

        initView();
        // initData sends the first request, so it runs after initView has created the goods
        // adapter that the callbacks fill.
        initData();
    }

    private void initView() {
        //品牌价格排序
        orderByList.add(new SearchSortBean("热门", "click_count", false));
        orderByList.add(new SearchSortBean("价格升序", "cost_price", false));
        orderByList.add(new SearchSortBean("价格降序", "cost_price", false));

        // A non-focusable search box does not open the keyboard here; a tap reaches onViewClicked,
        // which goes to SearchActivity.
        etSearch.setFocusable(false);
        setSearchListener();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        llEmptyView.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Missing extras become empty strings, so the later equals() calls and request parameters
        // never see null. For example, a launch with only cat_id sends an empty keyword and the
        // hint shows 全部.
        searchKey = intent.getStringExtra("SEARCHKEY") == null ? "" : intent.getStringExtra("SEARCHKEY");
        catId = intent.getStringExtra("cat_id") == null ? "" : intent.getStringExtra("cat_id");
        brandId = intent.getStringExtra("brand_id") == null ? "" : intent.getStringExtra("brand_id");

        // The keyword is shown as a hint, not as text, so the box itself stays empty.
        if (searchKey.equals("")) {
            etSearch.setHint("全部");
        } else {
            etSearch.setHint(searchKey);
        }

        tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvCancel.getPaint().setAntiAlias(true);//抗锯齿

        initRecyclerView();
    }

    private void setSearchListener() {
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // The second parameter holds the editor action id, which is compared with the
                // search action set just above.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索联动相关数据

                    if (etSearch.getText().toString().length() == 0) {
                        ToastUtils.showToast("搜索内容不能为空");
                    } else {
                        // A new keyword starts a fresh search from page 0 with the current filters
                        // kept.
                        searchKey = etSearch.getText().toString().trim();
                        //联动列表
                        initGoodsList(false);
                    }
                }
                // Returning false leaves the action to the default editor handling as well.
                return false;
            }
        });
    }

    private void initData() {
        // Retry from the error view always restarts from page 0.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新请求
                initGoodsList(false);
            }
        });
        initGoodsList(false);
    }

    private void initRecyclerView() {
        mMultipClassifAdapter = new MultipClassifAdapter(new ArrayList<MultipleClassifyBean>(), this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvSearchResult.setLayoutManager(gridLayoutManager);
        rvSearchResult.setAdapter(mMultipClassifAdapter);
        // The adapter calls onLoadMoreRequested when the grid is scrolled to its end.
        mMultipClassifAdapter.setOnLoadMoreListener(this,rvSearchResult);
        rvSearchResult.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                // In the two-span grid, even positions sit in the left column and odd positions in
                // the right. Left items get left 16 and right 8, right items get left 8 and right
                // 16, so both outer edges are 16 pixels and the gap between the columns is 8 + 8 =
                // 16.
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

    //商品列表数据
    private void initGoodsList(final boolean isLoadMore) {

        // A fresh search bumps the generation, returns to page 0 and shows the loading view; a
        // load-more keeps both so that it continues the current result set.
        if (!isLoadMore) {
            searchSeq++;
            page = 0;
            multipleStatusView.showLoading();
        }
        // Captured copy of the generation, compared against the live field in both callbacks.
        final int seq = searchSeq;

        // Every filter field goes out on each request, so a change to one filter keeps the others
        // applied.
        OkHttpUtils.post()
                .url("http://www.shop.example/phone/phone.php?r=Goods/goodsList")
                .addParams("keyword", searchKey)
                .addParams("cat_id", catId)
                .addParams("brand_id", brandId)
                .addParams("price", priceId)
                .addParams("page", page + "")
                .addParams("order_by", orderBy)
                .addParams("order_state", orderState)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls (see onDestroy) and calls from an older generation show
                        // nothing.
                        if (!call.isCanceled() && seq == searchSeq) {
                            ToastUtils.showToast("网络不给力");

                            // page is still the number that failed, since it only advances on
                            // success: a failed first page replaces the screen with the no-network
                            // view, while a failed later page lets the adapter offer a retry of
                            // the same page.
                            if (page == 0) {
                                multipleStatusView.showNoNetwork();
                            } else {
                                mMultipClassifAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // For example, if a brand is confirmed while generation 3 is loading,
                        // searchSeq becomes 4 and the late generation-3 response is discarded
                        // here.
                        if (seq != searchSeq) {
                            return;
                        }

                        if (page == 0) {
                            multipleStatusView.showContent();
                        }

                        Gson gson = new Gson();
                        searchResultBean = gson.fromJson(response, SearchResultBean.class);
                        //分类数据初始化
                        if (isFirstRequest && searchResultBean.getCode() == 200) {
                            searchBrandList = searchResultBean.getDatas().getBrand_list();
                            searchCatList = searchResultBean.getDatas().getCat_list();
                            searchPriceList = searchResultBean.getDatas().getPrice_list();
                            initAllClassify();
                            isFirstRequest = false;
                        }

                        // The shop block depends only on the keyword and filters, so it is
                        // refreshed for the first page only.
                        if (page == 0) {
                            initShopDatas(searchResultBean);
                        }
                        initGoodsDatas(searchResultBean, isLoadMore);
                        // Advanced only after a response has been applied, so the next load-more
                        // asks for the following page.
                        page++;
                    }
                });
    }

    /**
     * Builds the brand, category and price option lists in the same order as the server data, so a
     * list index also indexes searchBrandList, searchCatList or searchPriceList in the confirm
     * handlers. An option whose id exactly equals the brandId or catId from the Intent starts
     * checked, and its tab text is highlighted. Price options always start unchecked, and the
     * lists are only appended to, which relies on this running once.
     */
    private void initAllClassify() {
        //品牌
        for (int i = 0; i < searchBrandList.getData().size(); i++) {
            if (brandId.equals(searchBrandList.getData().get(i).getId())){
                searchSortBean = new SearchSortBean(
                        searchBrandList.getData().get(i).getName(),
                        searchBrandList.getData().get(i).getId(),true);
                // Text-only highlight marks an active filter without the frame used for an open
                // popup.
                setViewSelectedNoF(1, true);
            }else {
                searchSortBean = new SearchSortBean(
                        searchBrandList.getData().get(i).getName(),
                        searchBrandList.getData().get(i).getId(),false);
            }
            brandList.add(searchSortBean);
        }

        //分类
        for (int i = 0; i < searchCatList.getData().size(); i++) {
            if (catId.equals(searchCatList.getData().get(i).getId())){
                searchSortBean = new SearchSortBean(
                        searchCatList.getData().get(i).getName(),
                        searchCatList.getData().get(i).getId(),true);
                setViewSelectedNoF(2, true);
            }else {
                searchSortBean = new SearchSortBean(
                        searchCatList.getData().get(i).getName(),
                        searchCatList.getData().get(i).getId(),false);
            }
            catList.add(searchSortBean);
        }

        //价格
        for (int i = 0; i < searchPriceList.getData().size(); i++) {
            searchSortBean = new SearchSortBean(
                    searchPriceList.getData().get(i).getName(),
                    searchPriceList.getData().get(i).getId(),false);
            priceList.add(searchSortBean);
        }
    }

    //店铺初始信息
    private void initShopDatas(SearchResultBean searchResultBean) {
        // Fresh lists on every call; when the code is not 200 they stay empty and the shop block
        // shows nothing.
        searchShoplist = new ArrayList<>();
        moreSearchShoplist = new ArrayList<>();
        boolean haveMoreShopList = false;

        if (searchResultBean.getCode() == 200) {
            //店铺数据大于两条则有查看更多选项
            if (searchResultBean.getDatas().getShopInfo().size() <= 2) {
                searchShoplist = searchResultBean.getDatas().getShopInfo();
                tvMoreShopList.setVisibility(View.GONE);
                haveMoreShopList = false;
            } else {
                for (int i = 0; i < 2; i++) {
                    searchShoplist.add(searchResultBean.getDatas().getShopInfo().get(i));
                }
                moreSearchShoplist = searchResultBean.getDatas().getShopInfo();
                tvMoreShopList.setVisibility(View.VISIBLE);
                haveMoreShopList = true;
            }
        }

        // The adapter and its click listener are created once, and haveMoreShopList only reaches
        // the constructor; later searches just swap the data and reset the toggle to its collapsed
        // state.
        if (searchShopRvAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvSearchShop.setLayoutManager(linearLayoutManager);
            searchShopRvAdapter = new SearchShopRvAdapter(this, searchShoplist, haveMoreShopList);
            rvSearchShop.setAdapter(searchShopRvAdapter);
            //设置店铺点击事件
            searchShopRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped position indexes whatever list the adapter currently holds,
                    // collapsed or expanded, and that shop's id is passed to MerchantShopActivity.
                    SearchShopDatas datas = (SearchShopDatas) adapter.getData().get(position);
                    Intent intent=new Intent(SearchResultActivity.this, MerchantShopActivity.class);
                    intent.putExtra("ENTRANCE", "goods");
                    intent.putExtra("SHOP_ID", datas.getShop_id());
                    startActivity(intent);
                }
            });
        } else {
            searchShopRvAdapter.setNewData(searchShoplist);
            isMoreShopList = false;
            tvMoreShopList.setText("查看更多");
        }
    }

    //填充商品列表
    private void initGoodsDatas(SearchResultBean searchResultBean, boolean isLoadMore) {
        // A 204 code short-circuits before getDatas() is read. An empty result on page 0 clears
        // the grid and shows the empty view; on a later page it only marks the end of loading
        // more.
        if (searchResultBean.getCode() == 204 || searchResultBean.getDatas().getGoods_list().size() == 0) {
            if (page == 0) {
                mMultipClassifAdapter.setNewData(null);
                llEmptyView.setVisibility(View.VISIBLE);
            } else {
                mMultipClassifAdapter.loadMoreEnd();
                llEmptyView.setVisibility(View.GONE);
            }
        } else {
            if(llEmptyView.getVisibility() == View.VISIBLE) {
                llEmptyView.setVisibility(View.GONE);
            }
            List< MultipleClassifyBean> multipleClassifyBeans = new ArrayList<>();
            for(GoodsListDataBean datasBean : searchResultBean.getDatas().getGoods_list()){
                // Each goods item is wrapped with item type 1 for the multi-type adapter.
                multipleClassifyBeans.add(new MultipleClassifyBean(1,datasBean));
            }

            // A fresh search replaces the grid contents; a load-more appends to them.
            if (!isLoadMore) {
                mMultipClassifAdapter.setNewData(multipleClassifyBeans);
            } else {
                mMultipClassifAdapter.addData(multipleClassifyBeans);
            }

            // Clears the adapter's loading state so that the next scroll to the end can trigger
            // onLoadMoreRequested again.
            mMultipClassifAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.fl_Sort, R.id.fl_Brand, R.id.fl_Style, R.id.fl_Price,
              R.id.tv_Cancel, R.id.tv_more_shop_list, R.id.et_Search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_Sort:
                // Sort options are static, so this tab works before any response; the other three
                // tabs do nothing until a response has supplied a non-empty option list.
                showPopWindow(0, orderByList);
                setViewSelected(0, true);
                break;
            case R.id.fl_Brand:
                if (searchBrandList != null && searchBrandList.getData().size() != 0) {
                    showPopWindow(1, brandList);
                    setViewSelected(1, true);
                }
                break;
            case R.id.fl_Style:
                if (searchCatList != null && searchCatList.getData().size() != 0) {
                    showPopWindow(2, catList);
                    setViewSelected(2, true);
                }
                break;
            case R.id.fl_Price:
                if (searchPriceList != null && searchPriceList.getData().size() != 0) {
                    showPopWindow(3, priceList);
                    setViewSelected(3, true);
                }
                break;
            case R.id.et_Search:
                Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing SearchActivity in the task is brought
                // forward and the activities above it, this one included, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_Cancel:
                SearchResultActivity.this.finish();
                break;
            case R.id.tv_more_shop_list:
                // Toggles between the first two shops and the full list, switching the label to
                // match.
                if (isMoreShopList) {
                    tvMoreShopList.setText("查看更多");
                    searchShopRvAdapter.setNewData(searchShoplist);
                } else {
                    tvMoreShopList.setText("收起");
                    searchShopRvAdapter.setNewData(moreSearchShoplist);
                }
                isMoreShopList = !isMoreShopList;
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on each open for one tab type. Types 0 (sort) and 3 (price) select one
     * index through setCurrentItem, while types 1 (brand) and 2 (category) select a list of
     * indices through setCurrentItemList. The checked flags on the SearchSortBean items carry the
     * confirmed selection between opens, and the adapter holds the pending selection until
     * confirm.
     */
    private void showPopWindow(final int type, final List<SearchSortBean> sortList) {
        orderByChoose = false;
        brandChoose = false;
        typeChoose = false;
        priceChoose = false;

        // Inflated with a null parent because the PopupWindow supplies its own container.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_search_sort, null);
        RecyclerView rvSearchSort = contentView.findViewById(R.id.rv_search_sort);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvReset = contentView.findViewById(R.id.tv_reset);

        //重置事件
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case 0:
                        for (int i = 0; i < orderByList.size(); i++) {
                            orderByList.get(i).setChecked(false);
                        }
                        searchSortRvAdapter.setCurrentItem(-1);
                        searchSortRvAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        for (int i = 0; i < brandList.size(); i++) {
                            brandList.get(i).setChecked(false);
                        }
                        searchSortRvAdapter.setCurrentItemList(new ArrayList<Integer>());
                        searchSortRvAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        for (int i = 0; i < catList.size(); i++) {
                            catList.get(i).setChecked(false);
                        }
                        searchSortRvAdapter.setCurrentItemList(new ArrayList<Integer>());
                        searchSortRvAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        for (int i = 0; i < priceList.size(); i++) {
                            priceList.get(i).setChecked(false);
                        }
                        searchSortRvAdapter.setCurrentItem(-1);
                        searchSortRvAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

            }
        });

        //确认事件
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case 0:
                        //品牌价格排序
                        orderBy = "add_time";
                        orderState = "desc";

                        for (int i = 0; i < orderByList.size(); i++) {
                            orderByList.get(i).setChecked(false);
                        }

                        // Current item is the picked index, or -1 when nothing is picked. For
                        // example, index 1 checks 价格升序 and sends cost_price with asc.
                        int orderByChick = searchSortRvAdapter.getCurrentItem();
                        if (orderByChick != -1) {
                            orderByList.get(orderByChick).setChecked(true);
                            switch (orderByChick) {
                                case 0:
                                    orderBy = "click_count";
                                    orderState = "desc";
                                    break;
                                case 1:
                                    orderBy = "cost_price";
                                    orderState = "asc";
                                    break;
                                case 2:
                                    orderBy = "cost_price";
                                    orderState = "desc";
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            orderBy = "add_time";
                            orderState = "desc";
                        }

                        Log.e("排序", orderBy + " " + orderState);
                        // The request goes out before dismiss; the dismiss listener then reads the
                        // checked flags just set to decide how the tab is highlighted.
                        initGoodsList(false);

                        mPopWindow.dismiss();
                        break;
                    case 1:
                        brandId = "";

                        // Indices of the selected brands. Each index is marked checked and its id
                        // appended, with commas only between ids: indices [0, 2] with ids 5 and 9
                        // give "5,9".
                        List<Integer> list = searchSortRvAdapter.getCurrentItemList();
                        for (int j = 0; j < brandList.size(); j++) {
                            brandList.get(j).setChecked(false);
                        }

                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                brandList.get(list.get(i)).setChecked(true);

                                if (i == list.size() - 1) {
                                    brandId = brandId + searchBrandList.getData().get(list.get(i)).getId();
                                } else {
                                    brandId = brandId + searchBrandList.getData().get(list.get(i)).getId() + ",";
                                }

                            }
                        } else {
                            brandId = "";
                        }

                        initGoodsList(false);
                        mPopWindow.dismiss();
                        break;
                    case 2:
                        catId = "";

                        //先全部取消选中
                        for (int i = 0; i < catList.size(); i++) {
                            catList.get(i).setChecked(false);
                        }

                        // Same joining as for brands, using category indices: one selection gives
                        // a single id with no comma.
                        List<Integer> list1 = searchSortRvAdapter.getCurrentItemList();
                        for (int j = 0; j < catList.size(); j++) {
                            catList.get(j).setChecked(false);
                        }

                        if (list1.size() > 0) {
                            for (int i = 0; i < list1.size(); i++) {
                                catList.get(list1.get(i)).setChecked(true);

                                if (i == list1.size() - 1) {
                                    catId = catId + searchCatList.getData().get(list1.get(i)).getId();
                                } else {
                                    catId = catId + searchCatList.getData().get(list1.get(i)).getId() + ",";
                                }
                            }
                        } else {
                            catId = "";
                        }
                        LogUtil.e("aaaa", catId);
                        initGoodsList(false);
                        mPopWindow.dismiss();
                        break;
                    case 3:
                        priceId = "";

                        for (int i = 0; i < priceList.size(); i++) {
                            priceList.get(i).setChecked(false);
                        }

                        // Single selection: its id becomes the price filter, or the filter is
                        // cleared when the index is -1.
                        int priceChick = searchSortRvAdapter.getCurrentItem();

                        if (priceChick != -1) {
                            priceList.get(priceChick).setChecked(true);
                            priceId = searchPriceList.getData().get(priceChick).getId();
                        } else {
                            priceId = "";
                        }

                        initGoodsList(false);
                        mPopWindow.dismiss();
                        break;
                    default:
                        break;
                }

            }
        });

        // Grid span counts are 2 for brands, 3 for categories, 2 for prices and 1 for sort. The
        // adapter's second argument is 1 where the index-list selection is used and 2 where the
        // single-index selection is used.
        if (type == 1) {
            //品牌
            gridLayoutManager = new GridLayoutManager(this, 2);
            searchSortRvAdapter = new SearchSortRvAdapter(this, 1, sortList);
            List<Integer> list = new ArrayList<>();
            // Seeds the pending selection from the checked flags, so a reopened popup shows the
            // last confirmed choice.
            for (int i = 0; i < sortList.size(); i++) {
                if (sortList.get(i).isChecked()) {
                    list.add(i);
                }
            }
            searchSortRvAdapter.setCurrentItemList(list);

        } else if (type == 2) {
            gridLayoutManager = new GridLayoutManager(this, 3);
            searchSortRvAdapter = new SearchSortRvAdapter(this, 1, sortList);
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < sortList.size(); i++) {
                if (sortList.get(i).isChecked()) {
                    list.add(i);
                }
            }
            searchSortRvAdapter.setCurrentItemList(list);

        } else if (type == 3) {
            //价格
            gridLayoutManager = new GridLayoutManager(this, 2);
            searchSortRvAdapter = new SearchSortRvAdapter(this, 2, sortList);

            // When several items are checked, the last one wins; confirm only ever checks one for
            // this type.
            for (int i = 0; i < sortList.size(); i++) {
                if (sortList.get(i).isChecked()) {
                    searchSortRvAdapter.setCurrentItem(i);
                }
            }
        } else if (type == 0) {
            //品牌价格排序
            gridLayoutManager = new GridLayoutManager(this, 1);
            searchSortRvAdapter = new SearchSortRvAdapter(this, 2, sortList);

            for (int i = 0; i < sortList.size(); i++) {
                if (sortList.get(i).isChecked()) {
                    searchSortRvAdapter.setCurrentItem(i);
                }
            }
        }

        rvSearchSort.setLayoutManager(gridLayoutManager);
        rvSearchSort.setAdapter(searchSortRvAdapter);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // measure(0, 0) passes UNSPECIFIED for both sizes, which yields the content's natural
        // height. If that height is more than half the screen, the list is capped at half: on a
        // 1920-pixel screen a 1500-pixel list becomes 960 and scrolls.
        mPopWindow.getContentView().measure(0, 0);
        int popHeight = mPopWindow.getContentView().getMeasuredHeight(); //获取measure后的高度

        if (popHeight > DensityUtil.getScreenHeight(this) / 2) {
            ViewGroup.LayoutParams layoutParams = rvSearchSort.getLayoutParams();
            layoutParams.height = DensityUtil.getScreenHeight(this) / 2;
            rvSearchSort.setLayoutParams(layoutParams);
        }

        // Every popup type is anchored below the category tab.
        mPopWindow.showAsDropDown(flStyle, 0, 0);
        // An open popup highlights its tab fully, frame and text.
        mFrameLayouts[type].setSelected(true);
        mTextViews[type].setSelected(true);
        mTextViews[type].getPaint().setFakeBoldText(true); //加粗
        // Dims the content behind the popup until it is dismissed.
        grayView.setVisibility(View.VISIBLE);

        //PopWindow消失监听方法
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayView.setVisibility(View.GONE);

                switch (type) {
                    case 0:
                        for (int i = 0; i < orderByList.size(); i++) {
                            if (orderByList.get(i).isChecked()) {
                                orderByChoose = true;
                            }
                        }
                        if (orderByChoose) {
                            setViewSelectedNoF(0, true);
                        } else {
                            setViewSelected(0, false);
                        }
                        break;
                    case 1:
                        for (int i = 0; i < brandList.size(); i++) {
                            if (brandList.get(i).isChecked()) {
                                brandChoose = true;
                            }
                        }

                        if (brandChoose) {
                            setViewSelectedNoF(1, true);
                        } else {
                            setViewSelected(1, false);
                        }
                        break;
                    case 2:
                        for (int i = 0; i < catList.size(); i++) {
                            if (catList.get(i).isChecked()) {
                                typeChoose = true;
                            }
                        }

                        if (typeChoose) {
                            setViewSelectedNoF(2, true);
                        } else {
                            setViewSelected(2, false);
                        }
                        break;
                    case 3:
                        for (int i = 0; i < priceList.size(); i++) {
                            if (priceList.get(i).isChecked()) {
                                priceChoose = true;
                            }
                        }

                        if (priceChoose) {
                            setViewSelectedNoF(3, true);
                        } else {
                            setViewSelected(3, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //设置view与文字的选中或取消事件
    private void setViewSelected(int i, boolean selected) {
        // Full highlight sets both the frame and the text; false clears both and removes the bold
        // text.
        if (selected) {
            mFrameLayouts[i].setSelected(true);
            mTextViews[i].setSelected(true);
            mTextViews[i].getPaint().setFakeBoldText(true); //加粗
        } else {
            mFrameLayouts[i].setSelected(false);
            mTextViews[i].setSelected(false);
            mTextViews[i].getPaint().setFakeBoldText(false);
        }
    }

    //不改变外框颜色
    private void setViewSelectedNoF(int i, boolean selected) {
        // With selected true, only the text is highlighted and the frame is cleared; with false it
        // matches setViewSelected(i, false).
        if (selected) {
            mFrameLayouts[i].setSelected(false);
            mTextViews[i].setSelected(true);
            mTextViews[i].getPaint().setFakeBoldText(true); //加粗
        } else {
            mFrameLayouts[i].setSelected(false);
            mTextViews[i].setSelected(false);
            mTextViews[i].getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page with the current keyword, filters and generation.
        initGoodsList(true);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity; their onError skips the UI because
        // isCanceled() is true.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
