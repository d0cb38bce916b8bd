/*
 * Loads one of two product lists from the model, the regular list through start or bargain goods
 * through startBargainGoods, and hands each to the view to build its adapter. The last loaded list
 * is kept in datasBeanList. onItemChildClick indexes that list by position to start distribution
 * for a product or open its detail page. The constructor registers the presenter as the view's
 * child-click listener.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewGoodsDetailsActivity;
import cc.e_hl.shop.bean.ArtisanHiddenGourmetData.ArtisanHiddenGourmetBean;
import cc.e_hl.shop.contract.ArtisanHiddenGourmetContract;
import cc.e_hl.shop.model.IArtisanHiddenGourmetModel;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.utils.FenXiaoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 功能：工匠-Presenter类<br/>
 */

public class ArtisanHiddenGourmetPresenter implements ArtisanHiddenGourmetContract.Presenter,
                BaseQuickAdapter.OnItemChildClickListener{
    /**
     * Shared by both loads, so clicks index into whichever response succeeded last. It stays null
     * until a load succeeds.
     */
    private List<ArtisanHiddenGourmetBean.DatasBean> datasBeanList;
    //view层
    @NonNull
    private final ArtisanHiddenGourmetContract.View mView;
    //model层
    @NonNull
    private IArtisanHiddenGourmetModel model;
    //公共接口
    @NonNull
    private IPublicInterfaceModel publicModel;
    //上下文
    @NonNull
    private Context mContext;


    /**
     * 构造器
     */
    public ArtisanHiddenGourmetPresenter(@NonNull ArtisanHiddenGourmetContract.View view,
                                         @NonNull IArtisanHiddenGourmetModel artisanHiddenGourmetModel,
                                         @NonNull IPublicInterfaceModel publicInterfaceModel,
                                         @NonNull Context context) {
        this.mView = view;
        this.mContext = context;
        this.model = artisanHiddenGourmetModel;
        this.publicModel = publicInterfaceModel;
        mView.setOnItemChildClickListener(this);
    }

    @Override
    public void start() {
        model.getGoodsCCGoodsData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // A network error only shows a toast; the list and adapter keep their previous
                // content.
                Toast.makeText(mContext, "网络异常,请稍后再进行操作", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getDataSuccess(Object object) {
                // Unchecked cast: the model must deliver a List of DatasBean, or this line throws
                // ClassCastException.
                datasBeanList = (List<ArtisanHiddenGourmetBean.DatasBean>) object;
                mView.initArtisanHiddenGourmetAdapter(datasBeanList);
            }

            // A failure response is ignored and nothing is shown.
            @Override
            public void getDataFail(Object object) {

            }
        });
    }

    @Override
    public void startBargainGoods() {
        model.getBargainGoodsData(new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                Toast.makeText(mContext, "网络异常,请稍后再进行操作", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getDataSuccess(Object object) {
                List<ArtisanHiddenGourmetBean.DatasBean> list = (List<ArtisanHiddenGourmetBean.DatasBean>) object;
                // Replaces any list loaded by start, so later click positions refer to the bargain
                // goods.
                datasBeanList = list;
                mView.initArtisanHiddenGourmetAdapter(datasBeanList);

            }

            @Override
            public void getDataFail(Object object) {

            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position must fall within the list last given to the adapter. The id is read before the
        // switch so both branches use it.
        final String GoodsId = datasBeanList.get(position).getGoods_id();
        switch (view.getId()) {
            //点击一键分销
            case R.id.iv_AKeyDistribution:
                //执行一键分销方法
                FenXiaoUtils fenXiaoUtils=new FenXiaoUtils(mContext,view,GoodsId);
                // FenXiaoUtils receives the clicked view along with the product id.
                fenXiaoUtils.FenXiao();
                break;
            //点击指定item跳转到商品详情页
            case R.id.iv_item_shop_live_loop:
                Intent intent = new Intent(mContext, NewGoodsDetailsActivity.class);
                // The id is passed under the key "Goods_id", so the detail screen must read that
                // same key.
                intent.putExtra("Goods_id",GoodsId);
                mContext.startActivity(intent);
                break;
            // Clicks on any other child view are ignored.
            default:
                break;
        }

    }


}
