/*
 * Shows a user's personal-center screen as a RecyclerView with a clickable header, switching
 * between a two-column staggered grid of goods and single-column lists. onCreate reads the
 * starting tab and the user from the intent, builds the list, then hands the user id and tab to a
 * presenter whose start() loads data. The presenter pushes results back through setRvGoods or
 * setAttention, which rebuild the shared item list, and supplies a CallbackInt through
 * setCallbackData. Header clicks change Page, report it through that callback and call start()
 * again, so the callback must be set before the first goods or follow tab click.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.PersonalCenterAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;
import cc.e_hl.shop.bean.MyMultipleItem;
import cc.e_hl.shop.bean.UserInfoData.DatasBean;
import cc.e_hl.shop.contract.PersonalCenterContract;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.impl.PersonalCenterModelImpl;
import cc.e_hl.shop.presenter.impl.PersonalCenterPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivity implements PersonalCenterContract.View, View.OnClickListener {

    /**
     * Current tab: 0 goods, 1 follows, 2 fans, 3 posts; read from the "Count" extra and changed by
     * header clicks.
     */
    private int Page;
    private PersonalCenterAdapter personalCenterAdapter;
    /**
     * Backing list handed to the adapter when it is built; it is cleared and refilled in place on
     * every data update.
     */
    private List<MyMultipleItem> multipleItemList;
    private PersonalCenterContract.Presenter presenter;
    /**
     * Both layout managers are created once and reused, so switching tabs swaps managers instead
     * of building new ones.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Supplied by the presenter through setCallbackData; onClick reports the newly chosen tab
     * through it.
     */
    private CallbackInt call;

    public PersonalCenterActivity() {
    }

    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    private DatasBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.PersonalCenter), tvTITLE, ivBack);
        // A missing extra gives 0, so the goods grid is the default tab.
        Page = getIntent().getIntExtra("Count", 0);//从哪个activity跳转过来
        // userInfo must be present, because its user id is read without a null check two lines
        // below.
        userInfo = (DatasBean) getIntent().getSerializableExtra("USE_INFO");
        // Must run before the presenter starts, because the setters the presenter calls write into
        // the adapter and list made here.
        initRecyclerView();
        presenter = new PersonalCenterPresenter
                (this, new PersonalCenterModelImpl(), userInfo.getUser_id(), Page);
        presenter.start();
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {

        multipleItemList = new ArrayList<>();
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // All four tabs build the same adapter type; only the layout manager differs (grid for 0,
        // list otherwise). A Page outside 0–3 leaves the adapter unset, and addHeaderView below
        // depends on it.
        switch (Page) {
            case 0://个人中心的我的商品
                personalCenterAdapter = new PersonalCenterAdapter(this, multipleItemList);
                rvContainer.setLayoutManager(staggeredGridLayoutManager);
                break;
            case 1://个人中心的我的关注
                personalCenterAdapter = new PersonalCenterAdapter(this, multipleItemList);
                rvContainer.setLayoutManager(linearLayoutManager);
                break;
            case 2://个人中心的我的粉丝
                personalCenterAdapter = new PersonalCenterAdapter(this, multipleItemList);
                rvContainer.setLayoutManager(linearLayoutManager);
                break;
            case 3://个人中心的我的动态
                personalCenterAdapter = new PersonalCenterAdapter(this, multipleItemList);
                rvContainer.setLayoutManager(linearLayoutManager);
                break;
        }

        // Inflated against the RecyclerView's parent for layout params but not attached, since the
        // adapter adds it as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.head_personal_center, (ViewGroup) rvContainer.getParent(), false);

        LinearLayout CommodityLinearLayout = (LinearLayout) view.findViewById(R.id.ll_Commodity);         //我的商品
        LinearLayout AttentionLinearLayout = (LinearLayout) view.findViewById(R.id.ll_Attention);         //我的关注
        LinearLayout FansLinearLayout = (LinearLayout) view.findViewById(R.id.ll_Fans);                  //我的粉丝
        LinearLayout DynamicConditionLinearLayout = (LinearLayout) view.findViewById(R.id.ll_DynamicCondition); //我的动态

        CommodityLinearLayout.setOnClickListener(this);
        AttentionLinearLayout.setOnClickListener(this);
        FansLinearLayout.setOnClickListener(this);
        DynamicConditionLinearLayout.setOnClickListener(this);

        // The header is added before setAdapter so it shows from the first layout and stays above
        // every tab's rows.
        personalCenterAdapter.addHeaderView(view);
        rvContainer.setAdapter(personalCenterAdapter);

    }

    /**
     * 给RecyclerView设置上数据
     *
     * @param data
     */
    @Override
    public void setRvGoods(List<CommunityGoodsBean.DatasBean> data) {
        // Clearing also empties the adapter's current data, since the adapter was built on this
        // same list; setNewData then refreshes the display.
        multipleItemList.clear();
        MyMultipleItem myMultipleItem = null;
        for (CommunityGoodsBean.DatasBean datasBean : data) {
            // Type 0 marks goods rows; setAttention uses type 1 for follow rows in the same list.
            myMultipleItem = new MyMultipleItem(0, datasBean);
            multipleItemList.add(myMultipleItem);
        }
        personalCenterAdapter.setNewData(multipleItemList);
    }

    /**
     * 设置我的关注列表
     *
     * @param data
     */
    @Override
    public void setAttention(List<CommunityFollowBean.DatasBean> data) {
        multipleItemList.clear();
        MyMultipleItem myMultipleItem;
        for (CommunityFollowBean.DatasBean datasBean : data) {
            myMultipleItem = new MyMultipleItem(1, datasBean);
            multipleItemList.add(myMultipleItem);
        }
        personalCenterAdapter.setNewData(multipleItemList);
    }

    @Override
    public void setCallbackData(CallbackInt data) {
        // Stored, not called; onClick needs it non-null before the first goods or follow click.
        call = data;
    }

    @Override
    public void setPresenter(@NonNull PersonalCenterContract.Presenter presenter) {
        // Replaces the presenter that onCreate assigned; later clicks call start() on whichever
        // one is held last.
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_Commodity://我的商品
                Page = 0;
                // Reported before start() so the receiver has the new tab ahead of the reload.
                call.callInt(Page);
                rvContainer.setLayoutManager(staggeredGridLayoutManager);
                presenter.start();

                break;
            case R.id.ll_Attention:    //我的关注
                Page = 1;
                call.callInt(Page);
                rvContainer.setLayoutManager(linearLayoutManager);
                presenter.start();
                break;
            case R.id.ll_Fans://我的粉丝
                // Fans and posts only swap the layout manager; Page, the callback and the shown
                // data stay as they were.
                rvContainer.setLayoutManager(linearLayoutManager);
                break;
            case R.id.ll_DynamicCondition://我的动态
                rvContainer.setLayoutManager(linearLayoutManager);
                break;
        }
    }


}
