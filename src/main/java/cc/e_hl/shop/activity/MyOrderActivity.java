/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and completed. Each tab is backed by its own AllOrdersFragment in a ViewPager. It also refreshes
 * a local database copy of the order list. onCreate starts the order request and then builds the
 * tabs, opening on the tab named by the "SElECT_THE_ORDER_PAGE" extra. Later tab selections are
 * announced on the EventBus as the tab index in string form. Each server reply replaces both the
 * order table and the goods table.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.AllOrderData.AllOrderBean;
import cc.e_hl.shop.bean.AllOrderData.DaoSession;
import cc.e_hl.shop.bean.AllOrderData.DatasBean;
import cc.e_hl.shop.bean.AllOrderData.DatasBeanDao;
import cc.e_hl.shop.bean.AllOrderData.GoodsListBean;
import cc.e_hl.shop.bean.AllOrderData.GoodsListBeanDao;
import cc.e_hl.shop.fragment.AllOrdersFragment;
import cc.e_hl.shop.model.other.CallBackData;
import cc.e_hl.shop.model.other.Model;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 个人中心-我的订单
 * */
public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.tl_TabLayout)
    TabLayout tlTabLayout;

    @BindView(R.id.vp_Container)
    ViewPager vpContainer;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;


    /**
     * The add order fixes the index mapping used everywhere: 0 all, 1 awaiting payment, 2 awaiting
     * shipment, 3 awaiting receipt, 4 completed, matching the tab labels and the posted strings.
     */
    private List<Fragment> fragmentList = new ArrayList<>();        //新建一组碎片对象
    private AllOrdersFragment allOrdersFragment0 = new AllOrdersFragment();        //全部订单
    private AllOrdersFragment allOrdersFragment1 = new AllOrdersFragment();        //待付款
    private AllOrdersFragment allOrdersFragment2 = new AllOrdersFragment();        //待发货
    private AllOrdersFragment allOrdersFragment3 = new AllOrdersFragment();        //待收货
    private AllOrdersFragment allOrdersFragment4 = new AllOrdersFragment();        //已完成

    private InnerFragmentPagerAdapter adapter;
    /**
     * Read once when the field initializer runs, so the key sent for orders is the one held when
     * the activity was constructed.
     */
    String key = MyApplitation.getMyApplication().getKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        setTitlebar(getResources().getString(R.string.MyOrder), tvTITLE, ivBack);

        // The request only writes to the database and touches no views, so it can start before the
        // tabs exist.
        getOrderData();
        initTabLayout();
    }

    private void initTabLayout() {

        // Precondition: the extra must be present and parse to 0–4, e.g. "2" selects the
        // awaiting-shipment tab.
        String PAGE = getIntent().getStringExtra("SElECT_THE_ORDER_PAGE");
        int PAGE_INT = Integer.valueOf(PAGE);
        fragmentList.add(allOrdersFragment0);
        fragmentList.add(allOrdersFragment1);
        fragmentList.add(allOrdersFragment2);
        fragmentList.add(allOrdersFragment3);
        fragmentList.add(allOrdersFragment4);

        // setupWithViewPager rebuilds the tabs from the pager adapter, which supplies no page
        // titles, so the labels are set again on the rebuilt tabs below.
        tlTabLayout.addTab(tlTabLayout.newTab().setText("全部"));
        tlTabLayout.addTab(tlTabLayout.newTab().setText("待付款"));
        tlTabLayout.addTab(tlTabLayout.newTab().setText("待发货"));
        tlTabLayout.addTab(tlTabLayout.newTab().setText("待收货"));
        tlTabLayout.addTab(tlTabLayout.newTab().setText("已完成"));


        adapter = new InnerFragmentPagerAdapter(getSupportFragmentManager());
        vpContainer.setAdapter(adapter);
        tlTabLayout.setupWithViewPager(vpContainer);  //TabLayout和ViewPager关联

        tlTabLayout.getTabAt(0).setText("全部");
        tlTabLayout.getTabAt(1).setText("待付款");
        tlTabLayout.getTabAt(2).setText("待发货");
        tlTabLayout.getTabAt(3).setText("待收货");
        tlTabLayout.getTabAt(4).setText("已完成");


        // Both the pager and the tab are set to the start page before the listener is attached, so
        // this first selection posts no EventBus event.
        vpContainer.setCurrentItem(PAGE_INT);
        tlTabLayout.getTabAt(PAGE_INT).select();


        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Posts the tab index as a String event, e.g. tapping "待收货" posts "3"; any
                // subscriber to String events receives it.
                switch (tab.getPosition()) {

                    case 0://全部订单
                        EventBus.getDefault().post("0");
                        break;
                    case 1://待付款
                        EventBus.getDefault().post("1");
                        break;
                    case 2://待发货
                        EventBus.getDefault().post("2");
                        break;
                    case 3://待收货
                        EventBus.getDefault().post("3");
                        break;
                    case 4://已完成
                        EventBus.getDefault().post("4");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Sends only the session key to the order-list URL through Model.postData and handles the
     * reply in CallSResponse.
     */
    private void getOrderData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);

        Model.postData(map, UrlUtils.getOrderListUrl(), new CallBackData() {
            @Override
            public void CallSResponse(String response) {

                // The escaped Unicode text is what the server returns when there are no orders. In
                // that case the local tables are cleared and nothing is inserted.
                if (!response.contains("\\u4e0d\\u5b58\\u5728\\u8ba2\\u5355")) {
                    Gson gson = new Gson();
                    AllOrderBean allOrderBean = gson.fromJson(response, AllOrderBean.class);

                    // Both tables are emptied before inserting, so orders no longer returned by
                    // the server do not remain locally.
                    DaoSession daoSession = MyApplitation.getMyApplication().getDaoSession();
                    DatasBeanDao datasBeanDao = daoSession.getDatasBeanDao();
                    GoodsListBeanDao goodsListBeanDao = daoSession.getGoodsListBeanDao();
                    //先删除掉本地的数据，再插入新获取的数据
                    datasBeanDao.deleteAll();
                    goodsListBeanDao.deleteAll();


                    //存储数据
                    for (int i = 0; i < allOrderBean.getDatas().size(); i++) {
                        DatasBean datasBean = allOrderBean.getDatas().get(i);
                        datasBeanDao.insertOrReplace(datasBean);

                        for (int j = 0; j < datasBean.getGoods_list().size(); j++) {
                            // Each goods row is tagged with its parent order_sn and row id before
                            // it is saved; the row id (tid) is how goods are linked back to their
                            // order in the database.
                            datasBean.getGoods_list().get(j).setOrder_sn(datasBean.getOrder_sn());
                            datasBean.getGoods_list().get(j).setTid(datasBean.getId());
                            goodsListBeanDao.insertOrReplace(datasBean.getGoods_list().get(j));
                        }

                    }

                } else {
                    // A no-orders reply leaves both local tables empty.
                    DaoSession daoSession = MyApplitation.getMyApplication().getDaoSession();
                    daoSession.getDatasBeanDao().deleteAll();
                    daoSession.getGoodsListBeanDao().deleteAll();
                }

            }
        });

    }


    /**
     * Serves the fixed fragmentList, so the pager always has five pages in the same order as the
     * tabs.
     */
    private class InnerFragmentPagerAdapter extends FragmentPagerAdapter {


        public InnerFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
