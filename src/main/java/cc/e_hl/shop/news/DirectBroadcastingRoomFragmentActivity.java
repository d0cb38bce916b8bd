/*
 * Hosts a LiveFragment in fl_Container and sets up ImmersionBar, destroying it again in onDestroy.
 * The fragment gets FRAGMENT_TYPE 1 as its only argument.
 */
package cc.e_hl.shop.news;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * desc :直播界面Activity
 */
public class DirectBroadcastingRoomFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_broadcasting_room_fragment);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Adding only when there is no saved state avoids a second LiveFragment, because after
        // recreation the FragmentManager restores the one already added.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    private void initFragment() {
        LiveFragment liveFragment = (LiveFragment) LiveFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("FRAGMENT_TYPE", 1);
        liveFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().add(R.id.fl_Container, liveFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
