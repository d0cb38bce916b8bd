/*
 * Shows the shopping cart stored in a local greenDAO table as header rows above a two-column grid
 * of recommended goods fetched over HTTP, and keeps a running total and count of the chosen items.
 * onCreateView and onHiddenChanged reread the table, set the select-all button and request
 * recommendations; when the request returns, initRecycleView builds a fresh adapter and adds one
 * header row per cart item plus a divider. goodsBeanList and viewList stay index-aligned, so row
 * i's button belongs to item i; the select-all handler, the per-row listener and the "delete"
 * event all rely on that pairing. Choices are changed in memory and written back to the table in
 * onDestroyView and before opening the order screen.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.GoodsDetailsActivity;
import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.adapter.RecyclerViewAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.AllOrderData.DaoSession;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.GlideApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

@SuppressWarnings("ALL")
public class CarFragment extends BaseFragment {

    @BindView(R.id.cb_DefaultAddress)
    Button btnSelect;     //全选购物按钮
    @BindView(R.id.tv_Summation)
    TextView tvSummation;//总价
    @BindView(R.id.tv_Settlement)
    TextView tvSettlement;//商品的个数

    @BindView(R.id.rl_RelativeLayout)
    RelativeLayout linearlayoutList;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;//购物车存在商品时列表
    /**
     * Root of the inflated cart layout, kept for the fragment's lifetime.
     */
    private View view;
    Unbinder unbinder;
    /**
     * Header row views in the same order as goodsBeanList; index i in both lists refers to the
     * same cart item.
     */
    private List<View> viewList = new ArrayList<>();
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * One listener instance shared by every row's select button; it finds rows by scanning
     * viewList, not by tag.
     */
    private InnerOnClickListener onClickListener = new InnerOnClickListener();
    /**
     * Written only by initSelectButton; the click handlers read btnSelect's selected state
     * directly instead.
     */
    private boolean isSelect = false;

    //取出数据
    private DaoSession daoSession = MyApplitation.getMyApplication().getDaoSession();
    private GoodsBeanDao goodsBeanDao = daoSession.getGoodsBeanDao();
    /**
     * Built once with no conditions, so each list() call on the query returns every stored cart
     * row.
     */
    private QueryBuilder<GoodsBean> db = goodsBeanDao.queryBuilder();
    private Query<GoodsBean> query = db.build();

    /**
     * Recomputed from scratch by most handlers, but the delete event adjusts it in place.
     */
    private double TotalPrice = 0;//总价格
    private int goodsCount = 0;//商品个数
    /**
     * Last recommendation list from a successful response.
     */
    private List<RandomShop.DatasBean> datasBeen;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_car, container, false);
        // Kept until onDestroyView, which calls unbind and nulls the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Registered on view creation but unregistered only in onDestroy, so a view recreated
        // without the fragment being destroyed skips registering when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cart must be loaded before initSelectButton, which reads this list.
        goodsBeanList = query.list();
        initSelectButton();
        // Cart rows and totals appear only when this request's callback reaches initRecycleView.
        initRandomShop();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again rereads the table, picking up items added while it was
            // hidden.
            goodsBeanList = query.list();
            initSelectButton();
            initRandomShop();
        }
    }

    //判断全选按钮的状态
    private void initSelectButton() {
        // Select-all is on only when every item is chosen; the first unchosen item turns it off. An
        // empty cart leaves isSelect and the button as they were.
        for (GoodsBean goodsBean : goodsBeanList) {
            if (!goodsBean.getIs_choose()) {
                isSelect = false;
                btnSelect.setSelected(isSelect);
                break;
            } else {
                isSelect = true;
                btnSelect.setSelected(isSelect);
            }
        }
    }

    //下方查看商品展示列表
    private void initRandomShop() {
        // The recommendation request always sends goods_id "8"; on an error the cart header rows
        // are built over an empty recommendation list.
        OkHttpUtils.post().url(UrlUtils.getRandomGoods()).addParams("goods_id", "8").build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        initRecycleView(new ArrayList<RandomShop.DatasBean>());
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // The whole response body is parsed as RandomShop; getDatas supplies the
                        // grid items.
                        RandomShop randomShop = gson.fromJson(response, RandomShop.class);
                        datasBeen = randomShop.getDatas();
                        // The same list is captured by the item click listener, so click positions
                        // index into it.
                        initRecycleView(datasBeen);
                    }
                });
    }

    private RecyclerViewAdapter recyclerViewAdapter;

    private void initRecycleView(final List<RandomShop.DatasBean> datasBeen) {
        // The callback can arrive after onDestroyView has nulled the bound views; a null rvShop
        // ends the build early.
        if (rvShop == null) {
            return;
        }
        // Two vertical columns of staggered cells for the recommendation grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvShop.setLayoutManager(staggeredGridLayoutManager);
        // A new adapter on every call, so headers from an earlier adapter are not carried over.
        recyclerViewAdapter = new RecyclerViewAdapter(datasBeen, getActivity());
        recyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        // Cleared so getHeaderOrderView can rebuild it in step with goodsBeanList.
        viewList.clear();
        getHeaderOrderView();
        // The divider is added after the cart rows, so it follows them and sits just above the
        // grid.
        recyclerViewAdapter.addHeaderView(getHeaderDividerView());
        rvShop.setAdapter(recyclerViewAdapter);

        recyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position counts data items, not header rows, so it indexes datasBeen directly.
                String GoodsId = datasBeen.get(position).getGoods_id();

                switch (view.getId()) {
                    case R.id.iv_item_shop_live_loop:
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);
                        break;
                    // Hands the clicked view and goods id to FenXiaoUtils.
                    case R.id.iv_AKeyDistribution:
                        //一键分销
                        FenXiaoUtils fenXiaoUtils = new FenXiaoUtils(getActivity(), view, GoodsId);
                        fenXiaoUtils.FenXiao();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String string) {
        Log.d("onMessageEvent", "onMessageEvent: ");
        // Only the exact string "delete" acts; any other posted string is just logged.
        if (string.equals("delete")) {
            // Walks backwards so removing index i leaves lower indices unchanged; with chosen
            // items at 1 and 3 of four, 3 goes first and then 1, while a forward walk would skip
            // the item that shifted into a removed slot.
            for (int i = goodsBeanList.size() - 1; i >= 0; i--) {
                GoodsBean goodsBean = goodsBeanList.get(i);
                if (goodsBean.getIs_choose()) {
                    goodsBeanDao.delete(goodsBeanList.get(i));
                    // viewList.get(i) is this item's header because the two lists are
                    // index-aligned.
                    recyclerViewAdapter.removeHeaderView(viewList.get(i));
                    // Subtracts the removed item's price, e.g. a total of 20.0 with chosen items
                    // at 12.5 and 7.5 falls to 7.5 and then to 0.0.
                    TotalPrice -= Double.valueOf(goodsBean.getShop_price());
                    goodsCount--;
                    goodsBeanList.remove(i);
                    viewList.remove(i);
                }
            }
            tvSummation.setText("¥" + TotalPrice);
            tvSettlement.setText("去结算(" + goodsCount + ")");
        }
    }

    /**
     * Any posted GoodsBean triggers a full rebuild once the adapter exists: headers are dropped,
     * viewList cleared, rows reread and rebuilt, and the divider added back last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsBean goodBean) {
        // Events that arrive before the first recommendation response do nothing, because
        // initRecycleView builds the rows later anyway.
        if (recyclerViewAdapter == null) {
            return;
        }
        recyclerViewAdapter.removeAllHeaderView();
        viewList.clear();
        Log.d("viewList.size", "onMessageEvent: " + viewList.size());
        goodsBeanList = query.list();
        getHeaderOrderView();
        recyclerViewAdapter.addHeaderView(getHeaderDividerView());
    }

    private View getHeaderDividerView() {
        // Inflated against rvShop's parent for layout params but not attached; the adapter
        // attaches it as a header.
        View Line = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_line, (ViewGroup) rvShop.getParent(), false);
        return Line;
    }

    private View initHeadView(GoodsBean goodsBean) {
        // Same inflation as the divider: parent used for layout params only, not attached.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_shopping_cart, (ViewGroup) rvShop.getParent(), false);
        ImageView iv_Preview = (ImageView) view.findViewById(R.id.iv_Preview);
        TextView tv_titile = (TextView) view.findViewById(R.id.tv_Titile);
        TextView tv_ShopPrice = (TextView) view.findViewById(R.id.tv_ShopPrice);
        Button btnItemSelect = (Button) view.findViewById(R.id.btn_ItemSelect);//选择


        // The row button starts from the stored is_choose flag.
        btnItemSelect.setSelected(goodsBean.getIs_choose());
        btnItemSelect.setOnClickListener(onClickListener);
        //商品名称
        tv_titile.setText(goodsBean.getGoods_name());
        //设置商品的单价
        tv_ShopPrice.setText("¥ " + goodsBean.getShop_price());
        //显示图片
        GlideApp.with(getActivity()).load(UrlUtils.getImageRoot() + goodsBean.getGoods_img())
                .placeholder(R.drawable.jiazhaizhong).error(R.drawable.jiazhaizhong).centerCrop().into(iv_Preview);
        // 移除自定义头View，以免重复添加时添加失败
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // Appended in call order, which keeps viewList aligned with the loop over goodsBeanList.
        viewList.add(view);
        return view;
    }

    private List<View> getHeaderOrderView() {
        // The size check runs before the reread; an empty list builds no rows and leaves the
        // totals and labels unchanged.
        if (goodsBeanList.size() > 0) {
            // Reread so the rows show the current table contents.
            goodsBeanList = query.list();
            TotalPrice = 0.00;
            goodsCount = 0;
            for (int i = 0; i < goodsBeanList.size(); i++) {
                GoodsBean goodsBean = goodsBeanList.get(i);
                recyclerViewAdapter.addHeaderView(initHeadView(goodsBean));
                // Total is summed over chosen rows only, e.g. chosen prices "12.5" and "7.5" give
                // ¥20.0 and count 2.
                if (goodsBean.getIs_choose()) {
                    TotalPrice = TotalPrice + Double.valueOf(goodsBean.getShop_price());
                    goodsCount++;
                }
            }
            tvSummation.setText("¥" + TotalPrice);
            tvSettlement.setText("去结算(" + goodsCount + ")");
        }
        return viewList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so late callbacks see rvShop as null.
        unbinder.unbind();
        // Writes the in-memory is_choose flags back so the choices survive the view.
        for (GoodsBean goodsBean : goodsBeanList) {
            goodsBeanDao.update(goodsBean);
        }
    }


    @OnClick({R.id.cb_DefaultAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_DefaultAddress://全选购物车
                // If select-all is on, every row is cleared; otherwise every row is chosen.
                if (btnSelect.isSelected()) {
                    for (int i = 0; i < viewList.size(); i++) {
                        View v = viewList.get(i);
                        Button btnItemSelect = (Button) v.findViewById(R.id.btn_ItemSelect);//选择
                        btnItemSelect.setSelected(false);
                        goodsBeanList.get(i).setIs_choose(false);
                    }
                    btnSelect.setSelected(false);
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        View v = viewList.get(i);
                        Button btnItemSelect = (Button) v.findViewById(R.id.btn_ItemSelect);//选择
                        btnItemSelect.setSelected(true);
                        goodsBeanList.get(i).setIs_choose(true);
                        // Recounts after each row, and the label here has no "去结算" prefix; the
                        // recount below overwrites both labels.
                        TotalPrice = 0;
                        goodsCount = 0;
                        for (GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getIs_choose()) {
                                TotalPrice += Double.valueOf(goodsBean.getShop_price());
                                goodsCount++;
                            }
                        }
                        tvSummation.setText("¥" + TotalPrice);
                        tvSettlement.setText("(" + goodsCount + ")");
                    }
                    btnSelect.setSelected(true);
                }
                // Final recount over all items, e.g. selecting all three items priced 5.0 gives
                // ¥15.0 and 去结算(3).
                TotalPrice = 0;
                goodsCount = 0;
                for (GoodsBean goodsBean : goodsBeanList) {
                    if (goodsBean.getIs_choose()) {
                        TotalPrice += Double.valueOf(goodsBean.getShop_price());
                        goodsCount++;
                    }
                }
                tvSummation.setText("¥" + TotalPrice);
                tvSettlement.setText("去结算(" + goodsCount + ")");
                Log.d("onCheckedChanged", "onCheckedChanged: " + viewList.size() + " " + goodsBeanList.size());
                break;
        }
    }


    /**
     * Returns true at the first chosen item; an empty list returns false.
     */
    private boolean hasChosenGoods() {
        for (GoodsBean goodsBean : goodsBeanList) {
            if (goodsBean.getIs_choose()) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.tv_Settlement)
    public void onViewClearingCart() {
        // A cart with nothing chosen only shows a toast; otherwise selections are saved before
        // leaving so the order screen reads current choices.
        if (goodsBeanList != null) {
            if (!hasChosenGoods()) {
                Toast.makeText(getActivity(), "您还没选择任何商品", Toast.LENGTH_SHORT).show();
            } else {
                // When the stored key equals "NoKey", the user goes to NewLoginActivity and
                // nothing is saved.
                if (!MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    for (GoodsBean goodsBean : goodsBeanList) {
                        goodsBeanDao.update(goodsBean);
                    }
                    Intent intent = new Intent(getActivity(), MakeSureOrderActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Handles a tap on any row's select button and brings goodsBeanList, select-all and the totals
     * into line with the row buttons.
     */
    private class InnerOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // An unselected row was tapped, so it becomes selected and select-all is checked
            // against all rows.
            if (!v.isSelected()) {
                v.setSelected(true);
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    Button btnItemSelect = (Button) view.findViewById(R.id.btn_ItemSelect);//选择
                    // Select-all stays on while rows are selected; the first unselected row turns
                    // it off and stops the scan.
                    if (btnItemSelect.isSelected()) {
                        btnSelect.setSelected(true);
                    } else {
                        goodsBeanList.get(i).setIs_choose(false);
                        btnSelect.setSelected(false);
                        TotalPrice = 0;
                        goodsCount = 0;
                        for (GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getIs_choose()) {
                                goodsCount++;
                                TotalPrice += Double.valueOf(goodsBean.getShop_price());
                            }
                        }
                        tvSettlement.setText("去结算(" + goodsCount + ")");
                        tvSummation.setText("¥" + TotalPrice);
                        break;
                    }
                }
                // Copies every row button's state into goodsBeanList and recounts after each row,
                // so the final labels reflect all rows, e.g. rows priced 5.0, 5.0 and 10.0 with
                // rows 0 and 2 selected give ¥15.0 and 去结算(2).
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    Button btnItemSelect = (Button) view.findViewById(R.id.btn_ItemSelect);//选择
                    if (!btnItemSelect.isSelected()) {
                        goodsBeanList.get(i).setIs_choose(false);
                        TotalPrice = 0;
                        goodsCount = 0;
                        for (GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getIs_choose()) {
                                goodsCount++;
                                TotalPrice += Double.valueOf(goodsBean.getShop_price());
                            }
                        }
                        tvSettlement.setText("去结算(" + goodsCount + ")");
                        tvSummation.setText("¥" + TotalPrice);
                    } else {
                        goodsBeanList.get(i).setIs_choose(true);
                        TotalPrice = 0;
                        goodsCount = 0;
                        for (GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getIs_choose()) {
                                goodsCount++;
                                TotalPrice += Double.valueOf(goodsBean.getShop_price());
                            }
                        }
                        tvSettlement.setText("去结算(" + goodsCount + ")");
                        tvSummation.setText("¥" + TotalPrice);
                    }
                }

                Log.d("onClick", "onClick: " + v.isSelected());
            } else {
                // Deselecting any row always turns select-all off, then runs the same sync pass as
                // above.
                v.setSelected(false);
                btnSelect.setSelected(false);
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    Button btnItemSelect = (Button) view.findViewById(R.id.btn_ItemSelect);//选择
                    if (!btnItemSelect.isSelected()) {
                        goodsBeanList.get(i).setIs_choose(false);
                        TotalPrice = 0;
                        goodsCount = 0;
                        for (GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getIs_choose()) {
                                goodsCount++;
                                TotalPrice += Double.valueOf(goodsBean.getShop_price());
                            }
                        }
                        tvSummation.setText("¥" + TotalPrice);
                        tvSettlement.setText("去结算(" + goodsCount + ")");
                    } else {
                        goodsBeanList.get(i).setIs_choose(true);
                        TotalPrice = 0;
                        goodsCount = 0;
                        for (GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getIs_choose()) {
                                goodsCount++;
                                TotalPrice += Double.valueOf(goodsBean.getShop_price());
                            }
                        }
                        tvSettlement.setText("去结算(" + goodsCount + ")");
                        tvSummation.setText("¥" + TotalPrice);
                    }
                }
            }
        }
    }
}
