/*
 * Lists the child entries of a banner passed in the intent. A tap on an entry opens
 * TheFlagShipActivity with a zone name chosen by that entry's type. onCreate reads the parcelable
 * banner, sets the title bar from its title, and gives the child list to a vertical RecyclerView
 * adapter with this activity as the click listener. The same list serves the adapter and the type
 * lookup in onItemClick, so positions always line up.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.BannerBeanFlagAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.HomeShopDataBean.ChildBean;
import cc.e_hl.shop.bean.HomeShopDataBean.FinalBannerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopFlagColumnActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_JadeBoutiqueZone)
    TextView tvJadeBoutiqueZone;
    @BindView(R.id.tv_CaibaoSilverDecorationZone)
    TextView tvCaibaoSilverDecorationZone;
    @BindView(R.id.rv_Flag)
    RecyclerView rvFlag;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    private static final String TAG = "ShopFlagColumnActivity";
    /**
     * Never null after initialisation, because a missing child list is replaced with an empty one.
     */
    private List<ChildBean> bannerBeanFlag;
    /*
    * 适配器
    * */
    private BannerBeanFlagAdapter adapter;

    public static final String BannerBeanFlag = "bannerBeanFlag";
    /**
     * 1.翡翠精品专区
     * 2.彩宝银饰专区
     * 3.珠宝定制专区
     */
    public static final String ZONE = "ZONE";
    /**
     * The value sent under the ZONE extra, one for each type handled in onItemClick.
     */
    public static final String JadeBoutiqueZone = "JadeBoutiqueZone";
    public static final String CaibaoSilverDecorationZone = "CaibaoSilverDecorationZone";
    public static final String JewelryCustomizationZone = "JewelryCustomizationZone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_flag_column);
        ButterKnife.bind(this);
        initBannerBeanFlagList();
    }

    private void initBannerBeanFlagList() {
        // Reads the banner from the "FINAL_BANNER" parcelable extra; its title and children drive
        // the whole screen.
        FinalBannerBean finalBannerBean = getIntent().getParcelableExtra("FINAL_BANNER");
        bannerBeanFlag = finalBannerBean.getChild();
        setTitlebar(finalBannerBean.getTitle(), tvTITLE, ivBack);
        // An empty list lets the size log and the adapter run when the banner has no children.
        if (bannerBeanFlag == null) {
            bannerBeanFlag = new ArrayList<>();
        }
        Log.d(TAG, "initBannerBeanFlagList: " + bannerBeanFlag.size());
        initBannerBeanFlagAdapter();
    }

    private void initBannerBeanFlagAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFlag.setLayoutManager(linearLayoutManager);
        adapter = new BannerBeanFlagAdapter(bannerBeanFlag, this);
        rvFlag.setAdapter(adapter);
        // With this activity registered, taps arrive in onItemClick with the adapter position.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, TheFlagShipActivity.class);
        // Type 0 maps to JadeBoutiqueZone, 1 to CaibaoSilverDecorationZone and 2 to
        // JewelryCustomizationZone. Any other type starts no activity.
        switch (bannerBeanFlag.get(position).getType()) {
            case 0:
                intent.putExtra(ZONE,JadeBoutiqueZone);
                startActivity(intent);
                break;
            case 1:
                intent.putExtra(ZONE,CaibaoSilverDecorationZone);
                startActivity(intent);
                break;
            case 2:
                intent.putExtra(ZONE,JewelryCustomizationZone);
                startActivity(intent);
                break;
        }
    }
}
