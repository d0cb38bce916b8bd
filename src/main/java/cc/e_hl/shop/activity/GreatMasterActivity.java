/*
 * Shows a two-column staggered grid of sixteen bundled drawable images with a header and a footer
 * row, and opens an introduction page for the tapped entry. onCreate sets the layout, requests
 * light status-bar drawing, binds views with ButterKnife and then runs initView and initData in
 * that order, because both read the bound fields. initView configures the toolbar and status bar.
 * initRecyclerView builds the image list, the adapter with its header and footer, the click
 * handler and the spacing decoration. The adapter is kept in a field so that the decoration can
 * ask for each position's view type.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.GreatMasterRvAdapter;
import cc.e_hl.shop.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GreatMasterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_Share)
    ImageView ivShare;
    @BindView(R.id.tv_Title)
    TextView tvTitle;

    public ImmersionBar mImmersionBar;
    @BindView(R.id.rv_great_master)
    RecyclerView rvGreatMaster;
    private GreatMasterRvAdapter greatMasterRvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_great_master);
        // The light status bar flag exists only from API 23, so older devices keep the default
        // system UI. The layout-fullscreen flag lets the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 23
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView so the annotated ids resolve in the inflated layout.
        // It must also precede initView, which dereferences toolbar, ivShare and tvTitle.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // The title bar layout includes a share icon, which this screen hides.
        ivShare.setVisibility(View.GONE);
        tvTitle.setText("大师");
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // ImmersionBar is given the toolbar so that it can account for the status bar that the
        // window now draws under.
        ImmersionBar.setTitleBar(this, toolbar);

    }

    private void initData() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // These sixteen drawable resource ids are the grid's data, shown in this order.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.x1);
        list.add(R.drawable.x2);
        list.add(R.drawable.x3);
        list.add(R.drawable.x4);
        list.add(R.drawable.x5);
        list.add(R.drawable.x6);
        list.add(R.drawable.x7);
        list.add(R.drawable.x8);
        list.add(R.drawable.x9);
        list.add(R.drawable.x10);
        list.add(R.drawable.x11);
        list.add(R.drawable.x12);
        list.add(R.drawable.x13);
        list.add(R.drawable.x14);
        list.add(R.drawable.x15);
        list.add(R.drawable.x16);
        //创建并设置Layoutmanager
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        rvGreatMaster.setLayoutManager(layoutManager);
        greatMasterRvAdapter = new GreatMasterRvAdapter(list);
        // The header and footer are inflated against the RecyclerView's parent so their layout
        // params resolve. attachToRoot is false because the adapter places them in the list
        // itself.
        View view = LayoutInflater.from(this).inflate(R.layout.item_great_master_head, (ViewGroup) rvGreatMaster.getParent(), false);
        greatMasterRvAdapter.addHeaderView(view);
        View foot = LayoutInflater.from(this).inflate(R.layout.item_great_master_foot, (ViewGroup) rvGreatMaster.getParent(), false);
        greatMasterRvAdapter.addFooterView(foot);
        greatMasterRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id sent is position + 1, so a reported position of 0 gives id 1 and position
                // 15 gives 16. The page address goes under param_url and the title under TITLE.
                Intent intent = new Intent(GreatMasterActivity.this, BuyJadeJewelryActivityActivity1.class);
                intent.putExtra("param_url", "http://www.mall.example/wap/templates/master_introduce.html?master_id=" + (position + 1));
                intent.putExtra("TITLE", "大师介绍");
                startActivity(intent);
            }
        });

        rvGreatMaster.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The header occupies adapter position 0, so data items start at position 1.
                int position = parent.getChildAdapterPosition(view);// item position
                final int itemViewType = greatMasterRvAdapter.getItemViewType(position); //0:normal,HEADER_VIEW:header,FOOTER_VIEW:footer
                // Only type 0 gets spacing. Header and footer types match no case and keep zero
                // offsets.
                switch (itemViewType) {
                    case 0:
                        // positions 1 and 2 form the first row and get no top offset
                        if (position % 2 == 0) {
                            if (position != 2) {
                                outRect.top = 16;
                            }
                            outRect.right = 8;
                            outRect.left = 8;
                        } else {
                            // For example, position 1 gets no top offset while position 3 gets 16.
                            // Both branches give 8 px on each side, so they differ only in which
                            // first-row position skips the top gap.
                            if (position != 1) {
                                outRect.top = 16;
                            }
                            outRect.left = 8;
                            outRect.right = 8;
                        }
                        break;
                }
            }
        });
        // The adapter is attached last, after the header, footer, click listener and decoration
        // are in place.
        rvGreatMaster.setAdapter(greatMasterRvAdapter);

    }

    /**
     * Tapping the back icon closes this screen.
     */
    @OnClick(R.id.iv_Back)
    public void onViewClicked() {
        finish();
    }

}
