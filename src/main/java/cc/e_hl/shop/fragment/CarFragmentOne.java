/*
 * Cart screen with a header list of cart items from the local database, above a two-column grid of
 * random goods that the presenter loads. GoodsBean rows with is_choose true are cart items, and
 * is_chooseInCar marks the ones ticked for checkout. Quantity edits and ticks in the header are
 * written back through DBManager, after which the totals and the select-all button are recomputed.
 * The presenter is built in onCreateView with this view, then drives loading and supplies
 * listeners. EventBus delivers member status and "delete" requests between registration in
 * onCreateView and unregistration in onDestroyView.
 */
package cc.e_hl.shop.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RecyclerHeadViewAdapter;
import cc.e_hl.shop.adapter.RecyclerViewAdapter;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.contract.CarFragmentContract;
import cc.e_hl.shop.model.impl.CarFragmentModelImpl;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.CarFragmetPresenter;
import cc.e_hl.shop.ui.UniversalItemDecoration;
import cc.e_hl.shop.ui.dialog.EditTextDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFragmentOne extends BaseFragment implements CarFragmentContract.View {

    private static final String TAG = "CarFragmentOne";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_DefaultAddress)
    Button btnSelect;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.tv_Summation)
    TextView tvSummation;
    @BindView(R.id.tv_Settlement)
    TextView tvSettlement;

    private RecyclerViewAdapter recyclerViewAdapter;
    private RecyclerHeadViewAdapter recyclerHeadAdapter;
    /**
     * Not bound by ButterKnife: initRecycleView finds it inside the inflated header layout, so it
     * must run before initHeadView uses it.
     */
    private RecyclerView rvHead;
    Unbinder unbinder;

    /**
     * Re-queried from the database on each header click, so that the click position indexes the
     * current cart order.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private List<RandomShop.DatasBean> datasBeen = new ArrayList<>();

    @NonNull
    private CarFragmentContract.Presenter mPresenter;
    private double TotalPrice = 0;
    private int TotalCount = 0;
    /**
     * Read once in initRecycleView, so a listener set after that call never reaches the grid
     * adapter.
     */
    @NonNull
    private BaseQuickAdapter.OnItemChildClickListener mOnListenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car, container, false);
        // Binding comes first because every step below touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        //会员状态监控
        EventBus.getDefault().register(this);
        //presneter层绑定fragment
        mPresenter = new CarFragmetPresenter(this, new CarFragmentModelImpl(), getActivity(), new PublicInterImpl());

        initRecycleView();
        initHeadView();
        return view;
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//更新会员状态
    public void judgeUserStatus(DatasBean datasBean) {
        recyclerViewAdapter.setDatasBean(datasBean);

        if (datasBean != null) {
            SPUtils.put(getActivity(), "SHOP_STATE", datasBean.getShop_state());
            SPUtils.put(getActivity(), "STATUS", datasBean.getStatus());
        } else {
            SPUtils.put(getActivity(), "SHOP_STATE", "");
            SPUtils.put(getActivity(), "STATUS", "");
        }
        recyclerViewAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//监听是否删除Car 的商品
    public void deleteGoodsInCar(String delete) {
        // Any String on the bus arrives here, and only "delete" acts. If the cart is empty, only a
        // toast is shown. Otherwise ticked items are deleted and the header is reloaded with the
        // unticked rest. setBtnSelect runs whether or not anything was deleted.
        if (delete.equals("delete")) {
            List<GoodsBean> goodsBeanListInCart = DBManager.getInstance(getActivity()).
                    queryGoodsBeanList(GoodsBeanDao.Properties.Is_choose.eq(true));
            if (goodsBeanListInCart.size() != 0) {
                List<GoodsBean> goodsBeanList = DBManager.getInstance(getActivity()).
                        queryGoodsBeanList(GoodsBeanDao.Properties.Is_chooseInCar.eq(true), GoodsBeanDao.Properties.Is_choose.eq(true));//购物车中勾选的商品
                if (goodsBeanList.size() != 0) {
                    DBManager.getInstance(getActivity()).deleteGoodsBean(goodsBeanList);
                    //未选择的商品
                    List<GoodsBean> goodsBeanListOne = DBManager.getInstance(getActivity()).
                            queryGoodsBeanList(GoodsBeanDao.Properties.Is_chooseInCar.eq(false), GoodsBeanDao.Properties.Is_choose.eq(true));
                    Log.d(TAG, "没勾选的购物车集合: " + goodsBeanListOne.size());
                    setNewHeadData(goodsBeanListOne);
                    // Only unticked items remain here, so the totals come out as count 0 and
                    // "0.00".
                    setTotalPriceAndQuantity(goodsBeanListOne);
                } else
                    ToastUtils.showToast("您还没有选择需要删除的商品");

                setBtnSelect();
            } else//可能已经从其他页面删除了所有商品 购物车为空
                ToastUtils.showToast("亲,您还没有往购物车添加商品");
        }
    }

    private void initHeadView() {
        // The header starts with ticked cart items only. Unticked ones appear only after
        // setNewHeadData is called.
        goodsBeanList = DBManager.getInstance(getActivity()).queryGoodsBeanList(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));//购物车中勾选的商品
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerHeadAdapter = new RecyclerHeadViewAdapter(goodsBeanList, getActivity(), new PublicInterImpl());
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvHead.getItemAnimator();
        // Without this, each notifyItemChanged on the header would run a cross-fade change
        // animation.
        itemAnimator.setSupportsChangeAnimations(false);
        rvHead.setLayoutManager(linearLayoutManager);
        rvHead.setAdapter(recyclerHeadAdapter);
        //设置子view的点击事件
        recyclerHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_Count://重新填写购买数量
                        final EditTextDialog editTextDialog = new EditTextDialog(getActivity());
                        editTextDialog.setHintText("请输入购买数量");
                        //判断is_choose为true 并在购物车里面的商品
                        goodsBeanList = DBManager.getInstance(getActivity()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_choose.eq(true));
                        editTextDialog.setYesOnclickListener(new EditTextDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String content) {
                                TextView tvCount = (TextView) view;
                                editTextDialog.dismiss();

                                // Empty, zero or non-numeric input resets to 1; a value above
                                // goods_number, or too large for an int, is capped to the stock
                                // and not saved as the purchase quantity.
                                int count;
                                try {
                                    count = Integer.valueOf(content);
                                } catch (NumberFormatException e) {
                                    // "\d+" accepts digits only, so a digit string too long for an
                                    // int counts as over stock. Anything else, such as "1.5",
                                    // counts as zero. "-3" parses but fails count > 0 and is reset
                                    // to 1.
                                    count = content.matches("\\d+") ? Integer.MAX_VALUE : 0;
                                }
                                if (content.length() > 0 && count > 0) {

                                    // Stock is parsed from goods_number on each check. With stock
                                    // "5" and input "8", the view shows "5" and purchase_quantity
                                    // keeps its old value.
                                    if (count > Integer.valueOf(goodsBeanList.get(position).getGoods_number())) {
                                        tvCount.setText(goodsBeanList.get(position).getGoods_number());
                                        Toast.makeText(getActivity(), "亲,该宝贝不能购买更多", Toast.LENGTH_SHORT).show();
                                    } else {
                                        tvCount.setText(content);
                                        goodsBeanList.get(position).setPurchase_quantity(content);
                                    }
                                } else {//内容为null或者0
                                    goodsBeanList.get(position).setPurchase_quantity("1");
                                    tvCount.setText("1");
                                    Toast.makeText(getActivity(), "亲,宝贝不能再少了哦", Toast.LENGTH_SHORT).show();
                                }

                                // The whole re-queried list is saved, so the changed row is
                                // persisted along with the rest.
                                setTotalPriceAndQuantity(goodsBeanList);
                                DBManager.getInstance(getActivity()).saveGoodsBeanList(goodsBeanList);
                            }
                        });
                        editTextDialog.show();
                        break;
                    case R.id.btn_ItemSelect://点击选择
                        //判断is_choose为true 并在购物车里面的商品
                        goodsBeanList = DBManager.getInstance(getActivity()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_choose.eq(true));
                        // The button's own selected state is the toggle source, and the database
                        // flag is set to match it.
                        if (view.isSelected()) {
                            view.setSelected(false);
                            goodsBeanList.get(position).setIs_chooseInCar(false);
                            DBManager.getInstance(getActivity()).saveGoodsBeanList(goodsBeanList);
                            btnSelect.setSelected(false);
                        } else {
                            view.setSelected(true);
                            goodsBeanList.get(position).setIs_chooseInCar(true);
                            DBManager.getInstance(getActivity()).saveGoodsBeanList(goodsBeanList);
                            //判断是否全选中
                            List<GoodsBean> goodsAllBeanListOne = DBManager.getInstance(getActivity()).
                                    queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_choose.eq(true));
                            List<GoodsBean> goodsThat = DBManager.getInstance(getActivity()).queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
                            // Select-all lights only when the count of ticked items equals the
                            // count of cart items. For example, 3 of 3 lights it and 2 of 3 does
                            // not.
                            if (goodsThat.size() == goodsAllBeanListOne.size()) {
                                btnSelect.setSelected(true);
                            } else {
                                btnSelect.setSelected(false);
                            }
                        }

                        break;

                }

                // For a quantity tap this runs at once, before the dialog is answered, with the
                // values as they stand.
                setTotalPriceAndQuantity(goodsBeanList);
            }
        });
    }


    private void initRecycleView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvShop.setLayoutManager(gridLayoutManager);
        recyclerViewAdapter = new RecyclerViewAdapter(datasBeen, getActivity());
        //设置item点击
        recyclerViewAdapter.setOnItemChildClickListener(mOnListenter);


        // Only view type 0 gets spacing. The header sits at adapter position 0, so the first grid
        // item is at position 1. Odd positions then get 16 on the left and 8 on the right, even
        // positions the reverse, which gives both columns the same outer margin.
        rvShop.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                int type = recyclerViewAdapter.getItemViewType(position);
                if (type == 0) {
                    if (position % 2 != 0) {
                        decoration.top = 16;
                        decoration.left = 16;
                        decoration.right = 8;
                        decoration.decorationColor = ContextCompat.getColor(context, R.color.white);
                    } else {
                        decoration.top = 16;
                        decoration.right = 16;
                        decoration.left = 8;
                        decoration.decorationColor = ContextCompat.getColor(context, R.color.white);
                    }

                }
                return decoration;
            }
        });

        // The parent is passed only for layout params and the view is not attached, because
        // addHeaderView attaches it.
        View viewHeadRecycleView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_recycleview, (ViewGroup) rvShop.getParent(), false);
        rvHead = (RecyclerView) viewHeadRecycleView.findViewById(R.id.rv_Container);
        recyclerViewAdapter.addHeaderView(viewHeadRecycleView);
        rvShop.setAdapter(recyclerViewAdapter);
        // The grid starts with no member until judgeUserStatus delivers one.
        recyclerViewAdapter.setDatasBean(null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is started here and again whenever onHiddenChanged shows the fragment.
        mPresenter.start();

        setBtnSelect();
    }

    /**
     * When the cart is empty the button is disabled and unselected. Otherwise it is enabled and
     * selected only when every cart item is ticked.
     */
    private void setBtnSelect() {
        List<GoodsBean> inCarList = DBManager.getInstance(getActivity()).queryGoodsBeanList(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
        List<GoodsBean> isInCart = DBManager.getInstance(getActivity()).queryGoodsBeanList(GoodsBeanDao.Properties.Is_choose.eq(true));
        if (isInCart.size() == 0) {
            btnSelect.setEnabled(false);
            btnSelect.setSelected(false);

        } else {
            btnSelect.setEnabled(true);
            if (inCarList.size() == isInCart.size())
                btnSelect.setSelected(true);
            else
                btnSelect.setSelected(false);
        }

    }

    @Override
    public void setPresenter(CarFragmentContract.Presenter presenter) {

    }

    @Override
    public void initRandomGoods(@NonNull List<RandomShop.DatasBean> datasBeen) {
        recyclerViewAdapter.setNewData(datasBeen);
    }


    @Override
    public void showToast(String toast) {
        Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setNewHeadData(@NonNull List<GoodsBean> newHeadData) {
        recyclerHeadAdapter.setNewData(newHeadData);
    }

    @Override
    public void setOnItemChildClickListener(@NonNull BaseQuickAdapter.OnItemChildClickListener onListenter) {
        this.mOnListenter = onListenter;
    }

    @Override
    public void setOnClickListener(@NonNull View.OnClickListener onListenter) {
        tvSettlement.setOnClickListener(onListenter);
        btnSelect.setOnClickListener(onListenter);
    }

    @Override
    public LoadingLayout getLoadingView() {
        // Looked up from the root view on each call, so this needs a created view.
        return getView().findViewById(R.id.loading);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//显示
            mPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with registering in onCreateView, so a recreated view can
        // register again without EventBus rejecting a duplicate subscriber.
        unbinder.unbind();
        //解绑
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTotalPriceAndQuantity(@NonNull List<GoodsBean> goodsBeanList) {

        TotalCount = 0;
        TotalPrice = 0;
        for (GoodsBean goodsBean : goodsBeanList) {
            //获取勾选的商品
            if (goodsBean.getIs_chooseInCar()) {//选中
                TotalCount = TotalCount + Integer.valueOf(goodsBean.getPurchase_quantity());
                TotalPrice = TotalPrice + (Double.valueOf(goodsBean.getShop_price()) * Integer.valueOf(goodsBean.getPurchase_quantity()));
            }
        }
        tvSettlement.setText("去结算(" + TotalCount + ")");
        tvSummation.setText("合计: ¥" + String.format("%.2f", TotalPrice));
    }
}
