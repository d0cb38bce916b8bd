/*
 * Shows a two-column grid of products for one zone, chosen by the ZONE extra of the launching
 * intent, with pull-to-refresh, paged loading and an empty-state view. The activity implements
 * TheFlagShipContract.View, so the presenter created in onCreate reaches it through callbacks such
 * as getWhatZone, startRefresh, stopRefresh, showTreasureSilverOrJadeBoutique, setEmptyLayout,
 * loadMoreData and loadFail. Each new adapter gets whatever load-more listener is stored at that
 * moment, so setRequestLoadMoreListener has to run before initRecycleView. onCreate, a pull-down
 * and a tap on the empty view all start loading through presenter.start(). Item child clicks open
 * distribution or goods detail using the goods id of the clicked row.
 */
package cc.e_hl.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.TheFlagShipAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.TheFlagShipData.TheFlagShipBean;
import cc.e_hl.shop.contract.TheFlagShipContract;
import cc.e_hl.shop.model.impl.TheFlagShipModelImpl;
import cc.e_hl.shop.presenter.impl.TheFlagShipPresenter;
import cc.e_hl.shop.ui.UniversalItemDecoration;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.StartAcUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TheFlagShipActivity extends BaseActivity implements TheFlagShipContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rl_Container)
    RecyclerView rlContainer;
    @BindView(R.id.sr_Refresh)
    SwipeRefreshLayout srRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;

    private TheFlagShipContract.Presenter presenter;
    /**
     * Replaced by the list passed to showTreasureSilverOrJadeBoutique; onItemChildClick reads
     * goods ids from it by adapter position.
     */
    private List<TheFlagShipBean.DatasBean> flagShipBeanList = new ArrayList<>();
    //加载更多数据监听
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
    private TheFlagShipAdapter theFlagShipAdapter;

    /**
     * Adapter row counts before and after a page is appended; loadMoreData compares them to decide
     * whether paging continues.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    /**
     * initRecycleView runs again for every new first page, so this flag stops a second decoration
     * being stacked on the list.
     */
    private boolean decorationAdded = false;
    private static final String TAG = "TheFlagShipActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_flag_ship);
        ButterKnife.bind(this);
        // The presenter receives this view and the shared model instance; start() then begins the
        // first load.
        presenter = new TheFlagShipPresenter(this, TheFlagShipModelImpl.getInstance());

        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getWhatZone() {
        // Maps the ZONE extra to a title string resource and returns the extra unchanged; each
        // call also sets the title bar and the refresh listener again.
        String ZONE = getIntent().getStringExtra("ZONE");

        int title = 0;
        if (ZONE != null) {
            if (ZONE.equals("CaibaoSilverDecorationZone")) {//彩宝银器
                title = R.string.ColorTreasureSilver;
            } else if (ZONE.equals("JadeBoutiqueZone")) {
                title = R.string.JadeBoutique;
            } else if (ZONE.equals("JewelryCustomizationZone")) {//珠宝定制
                title = R.string.JewelryCustomizationZone;
            }
        }
        setTitlebar(getResources().getString(title), tvTITLE, ivBack);
        //下拉控件
        srRefresh.setOnRefreshListener(this);
        return ZONE;
    }

    @Override
    public void startRefresh() {
        //加载loading
        srRefresh.setColorSchemeColors(Color.parseColor("#ff3b44"));
        srRefresh.setRefreshing(true);
    }

    @Override
    public void setRequestLoadMoreListener(@NonNull BaseQuickAdapter.RequestLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void loadMoreData(List<TheFlagShipBean.DatasBean> flagShipBeanList) {
        // Waits 500 ms before touching the adapter. For the jewelry customization zone, no rows
        // are appended and paging ends at once.
        rlContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getWhatZone().equals("JewelryCustomizationZone")) {
                    theFlagShipAdapter.loadMoreEnd();
                } else {
                    // Example: 10 rows before and 10 appended gives 20 > 10, so loadMoreComplete
                    // allows another page; an empty page leaves 10, not above 10, so loadMoreEnd
                    // stops paging.
                    TOTAL_COUNTER = theFlagShipAdapter.getData().size();
                    theFlagShipAdapter.addData(flagShipBeanList);
                    mCurrentCounter = theFlagShipAdapter.getData().size();
                    if (mCurrentCounter > TOTAL_COUNTER) {
                        theFlagShipAdapter.loadMoreComplete();
                    } else {
                        theFlagShipAdapter.loadMoreEnd();
                    }
                }
            }
        }, 500);
    }

    @Override
    public void loadFail() {
        theFlagShipAdapter.loadMoreFail();
    }

    @Override
    public void stopRefresh() {
        // Clears the spinner only while it is shown, so calling this when idle has no effect.
        if (srRefresh.isRefreshing()) {
            srRefresh.setRefreshing(false);
        }
    }


    @Override
    public void setPresenter(@NonNull TheFlagShipContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void initRecycleView(List<TheFlagShipBean.DatasBean> flagShipBeanList) {
        //设置RecycleView
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rlContainer.setLayoutManager(gridLayoutManager);

        if (!decorationAdded) {
        decorationAdded = true;
        // Added once for the life of the activity; later adapters reuse it, and it reads
        // theFlagShipAdapter at layout time, so it always sees the current adapter.
        rlContainer.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                // Only rows of view type 0 get offsets and a color; other types get a decoration
                // with no values set.
                if (theFlagShipAdapter.getItemViewType(position) == 0) {
                    // Example: position 1 gets top 16, left 16, right 8, and position 2 gets top
                    // 16, left 8, right 16, so each side of the gap between neighbours is 8.
                    if (position % 2 != 0) {//左右Item各个Padding
                        decoration.top = 16;
                        decoration.left = 16;
                        decoration.right = 8;
                        decoration.decorationColor = ContextCompat.getColor(TheFlagShipActivity.this, R.color.colorDivier);
                    } else {
                        decoration.top = 16;
                        decoration.right = 16;
                        decoration.left = 8;
                        decoration.decorationColor = ContextCompat.getColor(TheFlagShipActivity.this, R.color.colorDivier);
                    }
                }
                return decoration;
            }
        });
        }

        // Each call creates a new adapter; the item decoration is added only once.
        theFlagShipAdapter = new TheFlagShipAdapter(R.layout.item_shop_live_loop, flagShipBeanList, this);
        // Attaches the listener that was stored at this moment; a listener set afterwards reaches
        // only the next adapter.
        theFlagShipAdapter.setOnLoadMoreListener(loadMoreListener, rlContainer);
        theFlagShipAdapter.setOnItemChildClickListener(this);
        rlContainer.setAdapter(theFlagShipAdapter);
    }

    @Override
    public void setEmptyLayout() {
        // An adapter with no rows is attached to rlContainer here, so the empty view is shown.
        theFlagShipAdapter = new TheFlagShipAdapter(R.layout.item_shop_live_loop, new ArrayList<TheFlagShipBean.DatasBean>(), this);
        // Inflated against the list's parent for layout parameters but not attached, because the
        // adapter shows it as its empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_set_empty_one, (ViewGroup) rlContainer.getParent(), false);
        // Tapping the empty view reaches onClick, which calls presenter.start() and so retries the
        // load.
        view.setOnClickListener(this);
        theFlagShipAdapter.setEmptyView(view);
        // Adds a grid only when initRecycleView has not yet set a layout manager, so an existing
        // one is kept.
        if (rlContainer.getLayoutManager() == null) {
            rlContainer.setLayoutManager(new GridLayoutManager(this, 2));
        }
        rlContainer.setAdapter(theFlagShipAdapter);
    }

    @Override
    public void showTreasureSilverOrJadeBoutique(@NonNull List<TheFlagShipBean.DatasBean> flagShipBeanList, int PAGE) {
        // Stored before initRecycleView so the adapter and the item click handler start from the
        // same list.
        this.flagShipBeanList = flagShipBeanList;
        initRecycleView(this.flagShipBeanList);
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }

    @Override
    public void onClick(View v) {
        presenter.start();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The goods id is looked up before the switch, and clicks on any other child id do
        // nothing.
        String GoodsId = flagShipBeanList.get(position).getGoods_id();
        switch (view.getId()) {
            case R.id.iv_AKeyDistribution:
                // The distribution button hands the clicked view and the goods id to FenXiaoUtils.
                FenXiaoUtils fenXiaoUtils = new FenXiaoUtils(this, view, GoodsId);
                fenXiaoUtils.FenXiao();
                break;
            case R.id.iv_item_shop_live_loop:
                StartAcUtil.startGoodsDetailAc(GoodsId, this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }
}
