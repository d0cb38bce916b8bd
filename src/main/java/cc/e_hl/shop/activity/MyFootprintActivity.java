/*
 * Lists the product records saved locally whose Is_choose flag is false, newest first, and lets
 * the user open one or delete them all. onCreate binds the views, builds the confirm dialog, then
 * queries the database once and fills the adapter. The fetched list is kept in
 * goodsBeansNotInCart, so the clear action deletes exactly the rows on screen. Clearing goes
 * through the dialog callback, and closing the screen posts the string "footprint" on the default
 * EventBus.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MyFootPrintAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.ui.dialog.CancleOrEnterDialog;
import cc.e_hl.shop.utils.DBManager;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的足迹
 */
public class MyFootprintActivity extends BaseActivity implements CancleOrEnterDialog.CallBackClickView {
    private static final String TAG = "MyFootprintActivity";
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_DeleteAll)
    ImageView ivDeleteAll;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    private MyFootPrintAdapter adapter;
    private CancleOrEnterDialog cancleOrEnterDialog;
    /**
     * Snapshot of the shown rows, loaded once in initAdapter. callBackClickView deletes these rows
     * and then empties this list, so it must stay in step with what the adapter displays.
     */
    private List<GoodsBean> goodsBeansNotInCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_footprint);
        // Binding must come before initDialog and initAdapter, because both of them use the bound
        // views.
        ButterKnife.bind(this);
        initDialog();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MyFootPrintAdapter();
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Keeps only rows with Is_choose == false and sorts them by Add_time descending, so the
        // record added most recently comes first.
        goodsBeansNotInCart = DBManager.getInstance(this).getGoodsBeanDaoInstant().queryBuilder()
                .orderDesc(GoodsBeanDao.Properties.Add_time)
                .where(GoodsBeanDao.Properties.Is_choose.eq(false)).list();
        Log.d(TAG, "initAdapter: " + goodsBeansNotInCart.size());
        // With no rows the adapter gets the empty layout instead of data; setNewData is called
        // only when at least one row exists.
        if (goodsBeansNotInCart.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
            adapter.setEmptyView(emptyView);
        } else {
            adapter.setNewData(goodsBeansNotInCart);
        }
        rvContainer.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data rather than the field, so the
                // clicked position matches what is on screen.
                List<GoodsBean> goodsBeans = adapter.getData();
                Intent intent = new Intent(MyFootprintActivity.this, GroupGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodsBeans.get(position).getGoods_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void initDialog() {
        setTitlebar("我的足迹", tvTITLE, ivBack);
        cancleOrEnterDialog = new CancleOrEnterDialog(this);
        cancleOrEnterDialog.setCallBackClickView(this).setCancleText("取消").setEnterText("确定").setTITLE("是否清空所有足迹");
    }

    @OnClick({R.id.iv_back, R.id.iv_DeleteAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_DeleteAll:
                //清空足迹 - 点击按钮则弹框提示
                cancleOrEnterDialog.show();
                break;
        }
    }

    @Override
    public void callBackClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_CanCle:
                cancleOrEnterDialog.dismiss();
                break;
            case R.id.tv_Enter:
                //清空足迹
                if (goodsBeansNotInCart.size() > 0) {
                    cancleOrEnterDialog.dismiss();
                    // The database delete runs before the list is cleared, because this same list
                    // names the rows to remove.
                    DBManager.getInstance(this).deleteGoodsBean(goodsBeansNotInCart);
                    goodsBeansNotInCart.clear();
                    // Replacing the data with the now empty list blanks the screen, and the empty
                    // view is attached again so it looks the same as opening the screen with no
                    // rows.
                    adapter.replaceData(goodsBeansNotInCart);
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.loading_page_empty, (ViewGroup) rvContainer.getParent(), false);
                    adapter.setEmptyView(emptyView);
                } else {
                    cancleOrEnterDialog.dismiss();
                    ToastUtils.showToast("暂无足迹");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every close, whether or not anything was deleted.
        EventBus.getDefault().post("footprint");
    }

}
