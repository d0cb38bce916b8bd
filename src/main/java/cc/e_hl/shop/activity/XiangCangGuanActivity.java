/*
 * Shows entries passed in the starting intent as a vertical list and opens a screen based on each
 * entry's type. onCreate binds the views and sets the title bar. It then reads the parcelable list
 * under "bannerBeanXiangCangGuan", uses an empty list if the extra is absent, and gives it to the
 * adapter. A click looks up the entry at its position and switches on its type: 0 opens a web page
 * in AgentWebViewBaseActivity, 1 opens ArtisanHiddenGourmetActivity, and any other type does
 * nothing.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.BannerBeanFlagAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.HomeShopDataBean.ChildBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 非遗工匠入口
 */
public class XiangCangGuanActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.rv_XiangCangGuan)
    RecyclerView rvXiangCangGuan;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    /**
     * The same list object backs the adapter, so click positions index it directly.
     */
    private List<ChildBean> bannerBeanXiangCangGuan;
    private BannerBeanFlagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiang_cang_guan_activity);
        ButterKnife.bind(this);

        setTitlebar(getResources().getString(R.string.CarvingMasters), tvTITLE, ivBack);

        initBannerBeanFlagList();

    }

    private void initBannerBeanFlagList() {
        bannerBeanXiangCangGuan = getIntent().getParcelableArrayListExtra("bannerBeanXiangCangGuan");

        // A missing extra returns null; an empty list lets the adapter and the click lookup run
        // without null checks.
        if (bannerBeanXiangCangGuan == null)
            bannerBeanXiangCangGuan = new ArrayList<>();

        initBannerBeanFlagAdapter();
    }

    private void initBannerBeanFlagAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvXiangCangGuan.setLayoutManager(linearLayoutManager);
        // The adapter is built only after the list is settled, and the click listener is attached
        // last.
        adapter = new BannerBeanFlagAdapter(bannerBeanXiangCangGuan, this);
        rvXiangCangGuan.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Item 点击事件处理
     *
     * @param adapter adapter
     * @param view    view
     * @param position 当前索引
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // The position picks the entry, e.g. position 2 reads the third entry's type.
        switch (bannerBeanXiangCangGuan.get(position).getType()) {

            case 0:
                Intent intent = new Intent(this, AgentWebViewBaseActivity.class);
                // Passes the page address, plus a toolbar extra whose value equals its key.
                intent.putExtra("WEB_CLIENT_SITE", "http://shop.example/wap/templates/top_notch.html");
                intent.putExtra("setToolbar", "setToolbar");
                startActivity(intent);
                break;
            case 1:

                Intent intentArtisanHiddenGourmet = new Intent(XiangCangGuanActivity.this, ArtisanHiddenGourmetActivity.class);
                startActivity(intentArtisanHiddenGourmet);

                break;
        }

    }
}
