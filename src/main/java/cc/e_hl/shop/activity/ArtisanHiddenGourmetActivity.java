/*
 * Shows a two-column staggered grid of items whose data and click handling come from a presenter.
 * onCreate builds the presenter with this activity as its view, plus two model objects, then
 * starts it. The presenter calls back into the view methods below. The stored child-click listener
 * is attached when the adapter is built, so it must be set before initArtisanHiddenGourmetAdapter
 * runs.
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

public class ArtisanHiddenGourmetActivity extends BaseActivity implements ArtisanHiddenGourmetContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_ArtisanHiddenGourmet)
    RecyclerView rvArtisanHiddenGourmet;
    /**
     * Replaced with a new instance each time the presenter asks for the adapter to be built.
     */
    @NonNull
    private ArtisanHiddenGourmetAdapter gourmetAdapter;

    /**
     * Supplied by the presenter; stays null until setOnItemChildClickListener is called.
     */
    @NonNull
    private BaseQuickAdapter.OnItemChildClickListener childClickListener;
    @NonNull
    private ArtisanHiddenGourmetContract.Presenter presenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artisan_hidden_gourmet);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("TITLE");
        // Callers may pass their own title in the "TITLE" extra; without it the default string
        // resource is used.
        if (title == null) {
            title = getResources().getString(R.string.ArtisanHiddenGourmet);
        }
        setTitlebar(title, tvTITLE, ivBack);
        //创建PRESENT
        presenter=new ArtisanHiddenGourmetPresenter(this,new ArtisanHiddenGourmetModelImpl(),new PublicInterImpl(),this);
        // Starting the presenter is what triggers the view callbacks, so it comes after binding
        // and after the title bar is set.
        presenter.start();

    }
    /* IView逻辑的实现*/

    @Override
    public void initArtisanHiddenGourmetAdapter(@NonNull List<ArtisanHiddenGourmetBean.DatasBean> datas) {
        // Two columns, laid out top to bottom.
        StaggeredGridLayoutManager  staggeredGridLayoutManager =new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rvArtisanHiddenGourmet.setLayoutManager(staggeredGridLayoutManager);
        gourmetAdapter=new ArtisanHiddenGourmetAdapter(R.layout.item_shop_live_loop,datas,this);
        rvArtisanHiddenGourmet.setAdapter(gourmetAdapter);
        // Attaches whatever listener is stored at this moment. A listener set after this call does
        // not reach the current adapter.
        gourmetAdapter.setOnItemChildClickListener(childClickListener);
    }

    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener childClickListener) {
        this.childClickListener=childClickListener;
    }

    /**
     * The presenter field is assigned directly in onCreate, so this callback changes nothing.
     */
    @Override
    public void setPresenter(ArtisanHiddenGourmetContract.Presenter presenter) {

    }
}
