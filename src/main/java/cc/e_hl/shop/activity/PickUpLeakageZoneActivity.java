/*
 * Shows items in a two-column staggered grid supplied by an ArtisanHiddenGourmet presenter.
 * onCreate builds the presenter with this activity as its view and calls startBargainGoods. The
 * presenter then calls back into setOnItemChildClickListener and initArtisanHiddenGourmetAdapter.
 * The listener has to be stored before the adapter is built, because the adapter registers
 * whatever listener is in the field at that moment.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ArtisanHiddenGourmetAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ArtisanHiddenGourmetData.ArtisanHiddenGourmetBean;
import cc.e_hl.shop.contract.ArtisanHiddenGourmetContract;
import cc.e_hl.shop.model.impl.ArtisanHiddenGourmetModelImpl;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.presenter.impl.ArtisanHiddenGourmetPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PickUpLeakageZoneActivity extends BaseActivity implements ArtisanHiddenGourmetContract.View {

    @BindView(R.id.rv_ArtisanHiddenGourmet)
    RecyclerView rvArtisanHiddenGourmet;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /**
     * Assigned only in initArtisanHiddenGourmetAdapter.
     */
    @NonNull
    private ArtisanHiddenGourmetAdapter gourmetAdapter;
    /**
     * Filled in by the presenter through setOnItemChildClickListener and used when the adapter is
     * built.
     */
    @NonNull
    private BaseQuickAdapter.OnItemChildClickListener childClickListener;
    @NonNull
    private ArtisanHiddenGourmetContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up_leakage_zone);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.PickUpLeakageZone), tvTITLE, ivBack);
        // The presenter is stored here directly rather than through setPresenter.
        presenter = new ArtisanHiddenGourmetPresenter(this, new ArtisanHiddenGourmetModelImpl(), new PublicInterImpl(), this);
        presenter.startBargainGoods();
    }

    @Override
    public void initArtisanHiddenGourmetAdapter(@NonNull List<ArtisanHiddenGourmetBean.DatasBean> datas) {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvArtisanHiddenGourmet.setLayoutManager(staggeredGridLayoutManager);
        // Each call builds a new adapter, replacing any earlier one on the RecyclerView.
        gourmetAdapter = new ArtisanHiddenGourmetAdapter(R.layout.item_shop_live_loop, datas, this);
        rvArtisanHiddenGourmet.setAdapter(gourmetAdapter);
        // 注册item事件
        gourmetAdapter.setOnItemChildClickListener(childClickListener);
    }

    @Override
    public void setOnItemChildClickListener(@NonNull BaseQuickAdapter.OnItemChildClickListener childClickListener) {
        // Only stores the listener. An adapter that already exists does not receive it; only the
        // next initArtisanHiddenGourmetAdapter call does.
        this.childClickListener = childClickListener;
    }

    /**
     * Left empty; the presenter field is assigned in onCreate instead.
     */
    @Override
    public void setPresenter(ArtisanHiddenGourmetContract.Presenter presenter) {
    }

}
