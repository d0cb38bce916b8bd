/*
 * Drives the shopping-cart screen. start fetches random recommended goods over the network and,
 * without waiting for them, reads locally stored goods flagged Is_choose through DBManager to fill
 * the header list and the totals. Child clicks on the recommended list either start distribution
 * or open a product detail. Clicks on the select-all checkbox and the settlement button go through
 * onClick. Select-all flips the checkbox, sets Is_chooseInCar on every Is_choose good and saves
 * them, and settlement later reads that flag. An application key equal to "NoKey" counts as not
 * logged in and sends the user to the login screen.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.MakeSureOrderActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.contract.CarFragmentContract;
import cc.e_hl.shop.model.ICarFragmentModel;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.IGetDataCallBackImpl;
import cc.e_hl.shop.utils.StartAcUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 功能：购物车  Presenter层<br/>
 */

public class CarFragmetPresenter implements CarFragmentContract.Presenter,BaseQuickAdapter.OnItemChildClickListener,
                                                View.OnClickListener{

    /**
     * Recommended goods from the last successful start, indexed by position in onItemChildClick.
     * It is null before the first response.
     */
    private List<RandomShop.DatasBean> datasBeen;
    //view层
    @NonNull
    private CarFragmentContract.View mView;
    //公共接口Model层
    @NonNull
    private IPublicInterfaceModel mPublicModel;
    //ModeL层
    @NonNull
    private ICarFragmentModel model;
    //所依赖的Activity
    @NonNull
    private  FragmentActivity mActivity;

    /**
     * 构造器
     */
    public CarFragmetPresenter(@NonNull CarFragmentContract.View view,
                               @NonNull ICarFragmentModel carFragmentModel,
                               @NonNull FragmentActivity activity,
                               @NonNull PublicInterImpl publicInter) {
        this.mView = view;
        this.mPublicModel = publicInter;
        this.mActivity = activity;
        this.model =carFragmentModel;
        mView.setOnItemChildClickListener(this);
        mView.setOnClickListener(this);
    }

    @Override
    public void start() {
        //请求随机商品
        model.getCallRandomGoods(new IGetDataCallBackImpl(0,mView.getRefreshLayout(),
                mView.getLoadingView()) {

            @Override
            public void getDataSuccess(Object object) {
                // The base callback handles success before the list is stored and shown.
                super.getDataSuccess(object);
                datasBeen = (List<RandomShop.DatasBean>) object;
                mView.initRandomGoods(datasBeen);
            }
        });
        //查询本地数据库数据
        List<GoodsBean> goodsBeanList = DBManager.getInstance(mActivity).queryGoodsBeanList(GoodsBeanDao.Properties.Is_choose.eq(true));
        mView.setNewHeadData(goodsBeanList);
        mView.setTotalPriceAndQuantity(goodsBeanList);
    }

    /**
     * recyclerView的Item点击事件处理监听
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //拿到商品的ID
        String goodID = datasBeen.get(position).getGoods_id();
        //点击按钮的事件
        switch (view.getId()) {
            case R.id.iv_AKeyDistribution:
                // With the "NoKey" key the user is sent to login and no distribution starts.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    mActivity.startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    FenXiaoUtils fenXiaoUtils=new FenXiaoUtils(mActivity,view,goodID);
                    fenXiaoUtils.FenXiao();
                }
                break;
            case R.id.iv_item_shop_live_loop:
                // There is no default branch, so other child ids do nothing.
                StartAcUtil.startGoodsDetailAc(goodID,mActivity);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cb_DefaultAddress:
                //拿到本地数据库数据并刷新界面
                List<GoodsBean> goodsBeanList = getGoosBean(v);
                mView.setNewHeadData(goodsBeanList);
                mView.setTotalPriceAndQuantity(goodsBeanList);
                // Saving after the view update makes the flags persist, so the settlement query on
                // Is_chooseInCar sees them.
                DBManager.getInstance(mActivity).saveGoodsBeanList(goodsBeanList);

                break;
            case R.id.tv_Settlement:
                isClearing();
                break;
        }
    }


    /**
     * 点击结算判断有无Login
     */
    private void isClearing() {
        //判断是否登录
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            mActivity.startActivity(new Intent(mActivity, NewLoginActivity.class));
        } else {
            List<GoodsBean> GoodsBeanInCartChoose = DBManager.getInstance(mActivity).
                    queryGoodsBeanListInCart(GoodsBeanDao.Properties.Is_chooseInCar.eq(true));
            // An empty selection only shows a toast, so the order screen opens only when at least
            // one good is chosen.
            if (GoodsBeanInCartChoose.size() == 0) {
                mView.showToast("您还没有选择商品");
            } else {
                // No goods are put in the intent.
                mActivity.startActivity(new Intent(mActivity, MakeSureOrderActivity.class));
            }
        }
    }


    private List<GoodsBean> getGoosBean(View v) {
        List<GoodsBean> goodsBeanList = DBManager.getInstance(mActivity).queryGoodsBeanList(GoodsBeanDao.Properties.Is_choose.eq(true));
        // The view's selected state holds the toggle. If it is unselected and three goods are
        // Is_choose, it becomes selected and all three get Is_chooseInCar true; a second click
        // clears all three.
        if (v.isSelected()) {
            v.setSelected(false);
            for (GoodsBean goodsBean : goodsBeanList) {
                goodsBean.setIs_chooseInCar(false);
            }
        } else {
            v.setSelected(true); //未选中状态点击把所有商品都选中
            for (GoodsBean goodsBean : goodsBeanList) {
                goodsBean.setIs_chooseInCar(true);
            }
        }
        // The returned beans are not yet saved; onClick saves them after updating the view.
        return goodsBeanList;
    }
}
