/*
 * Screen that lists either the shops the user follows or the user's fans, depending on whether a
 * MY_FANS extra is present. onCreate reads the extras and wires the adapter. Each onResume and
 * each retry tap reloads the whole list through PublicInterImpl and replaces the adapter's data.
 * The status view shows loading, empty or no-network only until the first successful load; after
 * that, failed refreshes leave the current rows on screen. In follow mode a swipe action unfollows
 * a shop and removes its row, and tapping a row opens the shop page. When the screen is destroyed,
 * a string event is posted on EventBus.
 */
package cc.e_hl.shop.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AttentionListDataBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.GlideUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.daimajia.swipe.SwipeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 关注列表
 */
public class AttentionListActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,  BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Source tag sent with the follow-list, unfollow and shop-page requests. It defaults to goods
     * when the intent has no ENTRANCE extra.
     */
    private String entrance;
    private AttentionListAdapter attentionListAdapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Only the null check is used. Non-null switches loading, row layout and swipe behaviour to
     * fans mode.
     */
    private String myFans;
    /**
     * True until a load succeeds, and it gates every status-view change. It is cleared only in
     * getDataSuccess, so after a failed first load the next retry shows loading again.
     */
    private boolean isFirstLaoding=true;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_list);
        ButterKnife.bind(this);
        // A missing ENTRANCE extra becomes goods. Otherwise its value is used as is.
        entrance = getIntent().getStringExtra("ENTRANCE")==null?"goods":getIntent().getStringExtra("ENTRANCE");
        myFans = getIntent().getStringExtra("MY_FANS");
        setTitlebar(myFans==null?"关注":"我的粉丝", tvTITLE, ivBack);
        initAttentionAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in onCreate, refreshes the list each time the user comes back from
        // another screen.
        if(myFans!=null){
            getMyFansListData();
        }else{
            getAttentionListData();
        }
    }

    /**
     * 我的粉丝
     */
    private void getMyFansListData() {
        // The loading state appears only before the first success, so a refresh on resume keeps
        // the old rows visible.
        if (isFirstLaoding) {
            multipleStatusView.showLoading();
        }

        PublicInterImpl.getInstance().getMyFansList(this, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // A cancelled call changes nothing, so an abandoned request does not switch the
                // view to no-network.
                if (!call.isCanceled()){
                    if (isFirstLaoding) {
                        multipleStatusView.showNoNetwork();
                    }
                }
            }

            @Override
            public void getDataSuccess(Object obj) {
                // The callback's object is cast to this row list type without a check. The
                // adapter's data is then replaced as a whole.
                List<AttentionListDataBean.DatasBean.ListBean> list = (List<AttentionListDataBean.DatasBean.ListBean>) obj;
                attentionListAdapter.setNewData(list);
                if (isFirstLaoding) {
                    // On the first success, 0 rows shows the empty state and, for example, 3 rows
                    // shows the content. In both cases the flag is cleared, so later reloads leave
                    // the status view alone.
                    if (list.size()==0){
                        multipleStatusView.showEmpty();
                    }else{
                        multipleStatusView.showContent();
                    }

                    isFirstLaoding=false;
                }
            }

            @Override
            public void getDataFail(Object FailData) {
                if (isFirstLaoding) {
                    multipleStatusView.showNoNetwork();
                }
            }
        });

    }


    /**
     * 初始化关注列表
     */
    private void initAttentionAdapter() {
        // The activity itself is the retry handler, so a retry runs onClick and reloads the list
        // for the current mode.
        multipleStatusView.setOnRetryClickListener(this);
        attentionListAdapter = new AttentionListAdapter();
        rvContainer.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,false));
        rvContainer.setAdapter(attentionListAdapter);
        attentionListAdapter.setOnItemClickListener(this);
        attentionListAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 关注列表获取接口
     */
    public void getAttentionListData() {
        // Same status handling as getMyFansListData. This request also sends entrance.
        if (isFirstLaoding) {
            multipleStatusView.showLoading();

        }
        PublicInterImpl.getInstance()
                .getShopAttentionList(this, entrance, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        if (!call.isCanceled()){
                            if (isFirstLaoding) {
                                multipleStatusView.showNoNetwork();
                            }
                        }
                    }

                    @Override
                    public void getDataSuccess(Object obj) {
                        List<AttentionListDataBean.DatasBean.ListBean> list = (List<AttentionListDataBean.DatasBean.ListBean>) obj;
                        attentionListAdapter.setNewData(list);
                        if (isFirstLaoding) {
                            if (list.size()==0){
                                multipleStatusView.showEmpty();
                            }else{
                                multipleStatusView.showContent();
                            }
                            isFirstLaoding=false;

                        }
                    }

                    @Override
                    public void getDataFail(Object FailData) {
                        if (isFirstLaoding) {
                            multipleStatusView.showNoNetwork();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Reached from the status view's retry button. It reloads whichever list the screen is
        // showing.
        if(myFans!=null){
            getMyFansListData();
        }else{
            getAttentionListData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view,  final int position) {
        // The row is read before the request; its current position is looked up again by user id
        // when the call returns.
        final AttentionListDataBean.DatasBean.ListBean listBean = (AttentionListDataBean.DatasBean.ListBean) adapter.getData().get(position);
        // Only the unfollow button has a case. Child clicks from the swipe layout itself fall
        // through the switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_Unsubscribe:
                // Sends the shop owner's user id together with entrance. The server's message is
                // shown as a toast whatever it says.
                PublicInterImpl.getInstance().getShopAddAttention(this, listBean.getUser_id(), entrance, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void getDataSuccess(Object obj) {

                        String result = (String) obj;
                        ToastUtils.showToast(result);
                        // Only this exact success text removes the row. Any other message is shown
                        // but leaves the list unchanged.
                        if ("取消关注成功".equals(result)) {
                            // If the list changed while the request ran, the row is found again by
                            // its user id, or skipped if it is no longer shown.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (listBean.getUser_id().equals(((AttentionListDataBean.DatasBean.ListBean) adapter.getData().get(i)).getUser_id())) {
                                    adapter.remove(i);
                                    break;
                                }
                            }
                        }

                    }

                    @Override
                    public void getDataFail(Object FailData) {
                        // Assumes the failure payload is a String.
                        ToastUtils.showToast((String) FailData);
                    }
                });
                break;
        }

    }

    /**
     * 关注列表适配器
     */
    public class AttentionListAdapter extends BaseQuickAdapter<AttentionListDataBean.DatasBean.ListBean, BaseViewHolder> {
        public AttentionListAdapter() {
            super(R.layout.item_attention);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AttentionListDataBean.DatasBean.ListBean item) {

            //关注
            SwipeLayout swipLayout = helper.getView(R.id.swipLayout);
            // Fans rows cannot swipe and show the nickname and follow time. Follow rows show the
            // shop name, avatar and unfollow action. An empty name is replaced by placeholder
            // text.
            if(myFans!=null){
                swipLayout.setSwipeEnabled(false);
                helper.setText(R.id.tv_ShopName, TextUtils.isEmpty(item.getNickname()) ? "该用户没有填写用户名" : item.getNickname());
                helper.setText(R.id.tv_Label, "关注时间:" + item.getAdd_time());
            }else{
                helper.setText(R.id.tv_ShopName, TextUtils.isEmpty(item.getShop_name()) ? "该商家没有填写店铺名" : item.getShop_name());
                helper.addOnClickListener(R.id.tv_Unsubscribe).addOnClickListener(R.id.swipLayout);
                //点击item 跳转到店铺页面
                swipLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only an Is_Shop value of "1" opens the shop page, passing entrance and
                        // the shop id. Any other value, null included, shows a toast instead.
                        if("1".equals(item.getIs_Shop())){
                            Intent intent = new Intent(AttentionListActivity.this, MerchantShopActivity.class);
                            intent.putExtra("ENTRANCE",entrance);
                            intent.putExtra("SHOP_ID",item.getShop_id());
                            startActivity(intent);
                        }else{
                            ToastUtils.showToast("该用户没有店铺");
                        }

                    }
                });
                GlideUtils.setGoodsAppImageHeadCover(item.getNew_avatar(),(ImageView) helper.getView(R.id.iv_ShopCover));
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the plain string "AttentionListActivity" so EventBus subscribers for String events
        // learn that this screen closed.
        EventBus.getDefault().post("AttentionListActivity");
    }
}
