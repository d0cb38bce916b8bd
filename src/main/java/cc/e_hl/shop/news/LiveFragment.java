/*
 * Shows a live-broadcast screen with three tabs, each a DirectBroadcastingRoomFragment that
 * differs from the others only by the TYPE string in its arguments. All setup waits until the
 * fragment first becomes visible. At that point the FRAGMENT_TYPE argument decides whether the
 * back button shows, the child pages and tab strip are built, and a popup window is prepared. The
 * header's other button opens a share dialog for the live page.
 */
package cc.e_hl.shop.news;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.ChileFragmentPagerAdapter;
import cc.e_hl.shop.base.BaseFragment;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class LiveFragment extends BaseFragment  {

    /**
     * Tab titles; their order must match the order in which pages are added to liveFragment in
     * initFragment.
     */
    private String[] titles = {"推荐", "预告", "回放"};
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.iv_Back)
    ImageView ivBack;
    @BindView(R.id.iv_WakeUpAndHistory)
    ImageView ivWakeUpAndHistory;
    ArrayList<Fragment> liveFragment = new ArrayList<>();
    @BindView(R.id.st_Tab)
    SlidingTabLayout stTab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.cl_TitleContainer)
    ConstraintLayout clTitleContainer;
    /**
     * Stays 0 when no arguments were given, which falls into the default branch and hides the back
     * button.
     */
    private int type;
    private PopupWindow mPopWindow;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_direct_broadcasting_room, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {//延迟加载首次可视时调用
        super.onFragmentFirstVisible();
        // Arguments are read here rather than in onCreateView because all setup is deferred to
        // first visibility. A bundle without FRAGMENT_TYPE yields 1, which shows the back button
        // tinted white. A missing bundle leaves type at 0, so an instance from getInstance hides
        // the button, as does any value other than 1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("FRAGMENT_TYPE", 1);
        }
        switch (type) {
            case 1:
                ivBack.setVisibility(View.VISIBLE);
                ivBack.setColorFilter(ContextCompat.getColor(context, R.color.opaqueness_100_white));
                break;
            default:
                ivBack.setVisibility(View.INVISIBLE);
                break;
        }
        initFragment();
        initPopWindow();
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Three separate instances are created; they differ only in the TYPE argument set below.
        DirectBroadcastingRoomFragment onLiveFragment = DirectBroadcastingRoomFragment.getInstance();
        DirectBroadcastingRoomFragment advanceFragment = DirectBroadcastingRoomFragment.getInstance();
        DirectBroadcastingRoomFragment offlineFragment = DirectBroadcastingRoomFragment.getInstance();

        Bundle onLiveBundle = new Bundle();
        onLiveBundle.putString("TYPE", "ONLIVE");
        Bundle advanceBundle = new Bundle();
        advanceBundle.putString("TYPE", "ON_ADVANCE");

        Bundle offlineBundle = new Bundle();
        offlineBundle.putString("TYPE", "OFFLINE");

        // Arguments are set before the fragments reach the pager, because a fragment's arguments
        // cannot be replaced once it has been added to a manager and its state saved.
        onLiveFragment.setArguments(onLiveBundle);
        advanceFragment.setArguments(advanceBundle);
        offlineFragment.setArguments(offlineBundle);

        // Insertion order gives page indexes 0 to 2, which pair with titles by index: ONLIVE under
        // the first title, ON_ADVANCE under the second and OFFLINE under the third.
        liveFragment.add(onLiveFragment);
        liveFragment.add(advanceFragment);
        liveFragment.add(offlineFragment);

        // The pager holds the three fragments in this fragment's child manager, with their titles.
        vp.setAdapter(new ChileFragmentPagerAdapter(getChildFragmentManager(), liveFragment, titles));
        stTab.setViewPager(vp);
    }

    private void initPopWindow() {
        // Inflated with a null parent, so the content gets no layout parameters from a container;
        // the window is sized to wrap it instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_direct_broadcasting_popupwindow, null);
        TextView tvWakeUp = contentView.findViewById(R.id.tv_WakeUp);
        TextView tvHistory = contentView.findViewById(R.id.tv_History);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Each entry gets its own instance of the same listener class, which tells them apart by
        // view id.
        tvWakeUp.setOnClickListener(new InnerClickLister());
        tvHistory.setOnClickListener(new InnerClickLister());
    }


    @OnClick({R.id.iv_Back, R.id.iv_WakeUpAndHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_Back:
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.iv_WakeUpAndHistory:
                // This button shows a share dialog through the child fragment manager. The link,
                // title and description are passed in a bundle under SHARE_URL, SHARE_TITLE and
                // DESCRIPTION.
                String linkUrl = "http://www.shop.example/wap/templates/E_live.html";
                Bundle bundle = new Bundle();
                bundle.putString("SHARE_URL", linkUrl);
                bundle.putString("SHARE_TITLE","示例商城直播");
                bundle.putString("DESCRIPTION","这里有很多精彩的直播，快来观看吧~");
                ShareUtil.showShareDialog(getChildFragmentManager(), bundle);
                break;
        }
    }
    /**
     * 内部点击事件
     */
    private class InnerClickLister implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    return;
            }
        }
    }

    /**
     * Returns an instance without arguments, so type stays 0 and the back button is hidden when
     * the fragment first becomes visible.
     */
    public static Fragment getInstance() {
        return  new LiveFragment();
    }


}
