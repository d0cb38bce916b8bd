/*
 * Shows a merchant's shop page: a collapsing header with the shop's avatar, name and follow button
 * sits over three swipeable tabs for goods, live sessions and community posts. onCreate reads the
 * shop id and an entrance key from the intent, starts the shop-info request, then builds the
 * pager. The request's success handler fills the shopInfoBean, urseId and shareBitmap fields and
 * rewrites the tab titles in place. Those fields decide later actions: sharing picks its dialog by
 * which of them are set, and a follow request is only sent once urseId is known. Collapsing or
 * expanding the app bar switches the status bar font, the icon tint and the title text.
 */
package cc.e_hl.shop.news;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ShopInfoDataBean;
import cc.e_hl.shop.fragment.JewelryRingAllFragment;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.AppBarStateChangeListener;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.easeui.utils.GlideApp;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;

import okhttp3.Call;

public class MerchantShopActivity extends BaseActivity {

    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.iv_Share)
    ImageView ivShare;
    @BindView(R.id.ts_Title)
    TextSwitcher tsTitle;
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.vp_Container)
    ViewPager vpContainer;
    @BindView(R.id.iv_Background)
    ImageView ivBackground;
    @BindView(R.id.iv_ShopAvatar)
    ImageView ivShopAvatar;
    @BindView(R.id.tv_ShopName)
    TextView tvShopName;
    @BindView(R.id.tv_Attention)
    TextView tvAttention;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tab titles start as zero counts. The same array is handed to the adapter and overwritten in
     * place when shop info arrives, so 12 goods makes the first tab read "12件".
     */
    private String[] titles = new String[]{"0件", "0场", "0条"};
    private ArrayList<Fragment> fragments;
    private InnerPagerAdapter adapter;
    private ImmersionBar mImmersionBar;
    private String shopId;
    private String entrance;
    /**
     * Null until the shop-info request succeeds. The share button, the collapsed title and the
     * follow state all check it or depend on it.
     */
    private ShopInfoDataBean.DatasBean.ShopInfoBean shopInfoBean;
    /**
     * Holds the user id taken from the shop info and used as the follow target. It is null until
     * that info loads, so the follow button does nothing before then.
     */
    private String urseId;
    /**
     * Set only when the avatar bitmap loads through the custom target. If it is present, the share
     * button opens the WeChat dialog instead of the generic one.
     */
    private Bitmap shareBitmap;
    /**
     * Created once and reused; each share click sets its layout and listeners again before showing
     * it.
     */
    private NiceDialog shareDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_shop);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false).init();
        ImmersionBar.setTitleBar(this, toolbar);
        // A missing ENTRANCE extra falls back to "goods", so the first tab opens and the follow
        // request always gets a non-null entrance.
        entrance = getIntent().getStringExtra("ENTRANCE") == null ? "goods" : getIntent().getStringExtra("ENTRANCE");
        shopId = getIntent().getStringExtra("SHOP_ID");
        shareDialog = NiceDialog.init();
        tsTitle.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(MerchantShopActivity.this);
                tv.setSingleLine();
                tv.setTextSize(16);
                tv.setTextColor(ContextCompat.getColor(MerchantShopActivity.this, R.color.opaqueness_100_black));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;

                tv.setLayoutParams(params);
                return tv;
            }
        });
        // When the header is expanded, the status bar text is light, the icons are white and there
        // is no title. When it is collapsed, the text is dark, the icons are black and the title
        // shows the shop name, or "商家店铺" if the name is empty. Before shop info loads, the
        // collapsed state does not set any title text.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    mImmersionBar.statusBarDarkFont(false).init();

                    ivBack.setColorFilter(ContextCompat.getColor(MerchantShopActivity.this, R.color
                            .opaqueness_100_white));
                    ivShare.setColorFilter(ContextCompat.getColor(MerchantShopActivity.this, R.color
                            .opaqueness_100_white));
                    tsTitle.setText("");

                } else if (state == State.COLLAPSED) {
                    mImmersionBar.statusBarDarkFont(true).init();
                    ivBack.setColorFilter(ContextCompat.getColor(MerchantShopActivity.this, R.color
                            .opaqueness_100_black));
                    ivShare.setColorFilter(ContextCompat.getColor(MerchantShopActivity.this, R.color
                            .opaqueness_100_black));
                    if (shopInfoBean != null)
                        tsTitle.setText(TextUtils.isEmpty(shopInfoBean.getShop_name()) ? "商家店铺" : shopInfoBean.getShop_name());
                }
            }
        });
        // The request starts before initVpFragment runs, yet the success handler uses adapter. It
        // therefore relies on the result arriving after onCreate has finished building the pager.
        PublicInterImpl.getInstance().getShopShopInfoData(this, shopId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");

            }

            @Override
            public void getDataSuccess(Object o) {
                // The result is cast straight to the shop-info bean, so any other type here would
                // throw ClassCastException.
                shopInfoBean = (ShopInfoDataBean.DatasBean.ShopInfoBean) o;
                tvIntroduction.setVisibility(View.GONE);
                // An is_attention of 1 shows the followed state with no icon; any other value
                // shows the heart icon and "关注".
                if (shopInfoBean.getIs_attention() == 1) {
                    tvAttention.setSelected(true);
                    tvAttention.setCompoundDrawables(null, null, null, null);
                    tvAttention.setText("已关注");
                } else {
                    Drawable drawableTop = ContextCompat.getDrawable(MerchantShopActivity.this, R.drawable.xin);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // first set to its minimum size. The first argument puts the icon on the left.
                    drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                    tvAttention.setCompoundDrawables(drawableTop, null, null, null);
                    tvAttention.setSelected(false);
                    tvAttention.setText("关注");
                }
                urseId = shopInfoBean.getUser_id();
                // When the image path is empty, the request goes straight into the avatar view and
                // shareBitmap is never set, so sharing later goes through ShareUtil. Otherwise the
                // loaded bitmap is kept for sharing and set on the avatar by hand.
                if (TextUtils.isEmpty(shopInfoBean.getShop_img())) {
                    GlideApp.with(MerchantShopActivity.this)
                            .asBitmap()
                            .load(UrlUtils.getImageRoot(shopInfoBean.getShop_img()))
                            .placeholder(R.drawable.jiazhaizhong)
                            .error(R.drawable.jiazhaizhong)
                            .into(ivShopAvatar);
                } else {
                    GlideApp.with(MerchantShopActivity.this)
                            .asBitmap()
                            .load(UrlUtils.getImageRoot(shopInfoBean.getShop_img()))
                            .placeholder(R.drawable.jiazhaizhong)
                            .error(R.drawable.jiazhaizhong)
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    shareBitmap = resource;
                                    ivShopAvatar.setImageBitmap(resource);
                                }

                                @Override
                                public void removeCallback(SizeReadyCallback cb) {

                                }
                            });
                }
                tvShopName.setText(shopInfoBean.getShop_name());
                // Counts are joined to unit suffixes in the shared titles array, so a live_count
                // of 3 gives "3场".
                titles[0] = shopInfoBean.getGoods_count() + "件";
                titles[1] = shopInfoBean.getLive_count() + "场";
                titles[2] = shopInfoBean.getCommunity_count() + "条";
                // The same array is passed again, then both the adapter and the tab strip are
                // notified so the tab labels read getPageTitle again.
                adapter.setTitles(titles);
                adapter.notifyDataSetChanged();
                stTab.notifyDataSetChanged();

            }

            @Override
            public void getDataFail(Object o) {
                ToastUtils.showToast((String) o);
            }
        });
        initVpFragment();
    }

    /**
     * The page order goods, live, community must match the entrance indices below, the header
     * click handler and the titles array.
     */
    private void initVpFragment() {
        fragments = new ArrayList<>();
        MerchantShopCommodityFragment merchantShopCommodityFragment = MerchantShopCommodityFragment.getInstance();
        DirectBroadcastingRoomFragment directBroadcastingRoomFragment = DirectBroadcastingRoomFragment.getInstance();
        JewelryRingAllFragment jewelryRingAllFragment = JewelryRingAllFragment.getInstant();
        // Each page gets its own entrance key plus the shop id through getBundle.
        merchantShopCommodityFragment.setArguments(getBundle("goods"));
        directBroadcastingRoomFragment.setArguments(getBundle("live"));
        jewelryRingAllFragment.setArguments(getBundle("community"));
        fragments.add(merchantShopCommodityFragment);
        fragments.add(directBroadcastingRoomFragment);
        fragments.add(jewelryRingAllFragment);
        // The adapter gets the titles array by reference, so later in-place edits reach
        // getPageTitle.
        adapter = new InnerPagerAdapter(getSupportFragmentManager(), fragments, titles);

        //设置Tab标题
        vpContainer.setAdapter(adapter);
        // This takes the fragment count, so every page other than the current one stays loaded.
        vpContainer.setOffscreenPageLimit(fragments.size() - 1);
        // The tab strip is bound after the adapter is set, so it can read the page count and
        // titles.
        stTab.setViewPager(vpContainer);
        // Any other entrance value leaves the pager on its default first page.
        if ("goods".equals(entrance)) {
            vpContainer.setCurrentItem(0);
        } else if ("live".equals(entrance)) {
            vpContainer.setCurrentItem(1);
        } else if ("community".equals(entrance)) {
            vpContainer.setCurrentItem(2);
        }
    }

    /**
     * Builds the arguments each page reads: the page's own entrance key under ENTRANCE and this
     * activity's shopId under SHOP_ID. MerchantShopCommodityFragment reads both keys in
     * onCreateView.
     */
    private Bundle getBundle(String entrance) {
        Bundle bundle = new Bundle();
        bundle.putString("ENTRANCE", entrance);
        bundle.putString("SHOP_ID", shopId);
        return bundle;
    }

    @OnClick({R.id.iv_Back, R.id.iv_Share, R.id.commodity, R.id.live, R.id.community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                finish();
                break;
            case R.id.iv_Share:
                // Sharing has three outcomes. With shop info and a loaded avatar bitmap, a bottom
                // dialog offers sharing to a WeChat friend or to moments using that bitmap. With
                // shop info only, ShareUtil gets the URL, name, description and a default icon
                // resource. Without shop info, a loading toast is shown.
                if (shopInfoBean != null && shareBitmap != null) {
                    shareDialog.setLayoutId(R.layout.share_layout)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    holder.setOnClickListener(R.id.wechat, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            shareDialog.dismiss();
                                            WeChatShareUtil.initShareData(shopInfoBean.getShare_url(),
                                                    shopInfoBean.getShop_name(),
                                                    shopInfoBean.getDesc(),
                                                    shareBitmap,
                                                    WeChatShareUtil.SHARET_OF_RIEND);
                                        }
                                    });
                                    holder.setOnClickListener(R.id.circle_of_friends, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            shareDialog.dismiss();
                                            WeChatShareUtil.initShareData(shopInfoBean.getShare_url(),
                                                    shopInfoBean.getShop_name(),
                                                    shopInfoBean.getDesc(),
                                                    shareBitmap,
                                                    WeChatShareUtil.SHARE_TO_CIRCLE_OF_FRIENDS);
                                        }
                                    });
                                    holder.setOnClickListener(R.id.qq, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                                    holder.setOnClickListener(R.id.qq_interspace, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });
                                    holder.setOnClickListener(R.id.weibo, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    });

                                }
                            })
                            .setDimAmount(0.3f)
                            .setShowBottom(true)
                            .show(getSupportFragmentManager());
                } else if (shopInfoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SHARE_URL", shopInfoBean.getShare_url());
                    bundle.putString("SHARE_TITLE", shopInfoBean.getShop_name());
                    bundle.putString("DESCRIPTION", shopInfoBean.getDesc());
                    bundle.putInt("LOGOO", R.drawable.user_default_icon);
                    ShareUtil.showShareDialog(getSupportFragmentManager(), bundle);
                } else {
                    ToastUtils.showToast("数据正在加载中");
                }
                break;
            // The header's count labels map to tab indices 0, 1 and 2, matching the page order in
            // initVpFragment.
            case R.id.commodity:
                stTab.setCurrentTab(0);
                break;
            case R.id.live:
                stTab.setCurrentTab(1);
                break;
            case R.id.community:
                stTab.setCurrentTab(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar helper created in onCreate.
        mImmersionBar.destroy();
    }

    /**
     * Clicks before shop info loads do nothing because urseId is still null. The request sends the
     * shop's user id together with the entrance key.
     */
    @OnClick(R.id.tv_Attention)
    public void onViewAttention() {
        if (urseId != null) {
            PublicInterImpl.getInstance().getShopAddAttention(this, urseId, entrance, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object o) {
                    // The success message decides the state: only the exact text "关注成功" shows as
                    // followed. Any other message resets the button to the unfollowed look, and
                    // the toast shows the message either way.
                    String msg = (String) o;
                    ToastUtils.showToast(msg);
                    if ("关注成功".equals(msg)) {
                        tvAttention.setSelected(true);
                        tvAttention.setCompoundDrawables(null, null, null, null);
                        tvAttention.setText("已关注");
                    } else {
                        Drawable drawableTop = ContextCompat.getDrawable(MerchantShopActivity.this, R.drawable.xin);
                        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                        tvAttention.setCompoundDrawables(drawableTop, null, null, null);
                        tvAttention.setSelected(false);
                        tvAttention.setText("关注");
                    }
                }

                @Override
                public void getDataFail(Object o) {
                    ToastUtils.showToast((String) o);
                }
            });
        }
    }

    /**
     * Pager adapter over a fixed fragment list whose titles come from an array shared with the
     * activity.
     */
    class InnerPagerAdapter extends FragmentPagerAdapter {
        /**
         * The constructor replaces this empty list with the one passed in, so the activity's list
         * is the one used.
         */
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        public String[] getTitles() {
            return titles;
        }

        /**
         * Stores the reference only; callers must still notify the adapter for the tabs to update.
         */
        public void setTitles(String[] titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by position, so titles must hold at least as many entries as
            // there are fragments (three here).
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Returning POSITION_NONE marks every page as changed on each notifyDataSetChanged, so the
         * pager sets every page up again.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept alive, nothing is destroyed
        }
    }


}
