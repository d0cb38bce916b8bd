/*
 * Hosts a CarFragmentOne in the fl_Container frame under a custom title bar with back and delete
 * icons. The back icon closes the screen. The delete icon does no deleting itself; it posts the
 * string "delete" on the default EventBus for any subscriber of String events. It draws its
 * content behind the status bar with dark status-bar icons.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.fragment.CarFragmentOne;

import org.greenrobot.eventbus.EventBus;

public class NewShopCarActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.title)
    ConstraintLayout title;
    @BindView(R.id.fl_Container)
    FrameLayout flContainer;
    private CarFragmentOne carFragmentOne;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop_car);
        ButterKnife.bind(this);
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LIGHT_STATUS_BAR
        // switches the status-bar icons to dark for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
    }

    private void initView() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation the system has already restored the fragment, so it is reused and
        // a new one is added only when the container is empty.
        carFragmentOne = (CarFragmentOne) manager.findFragmentById(R.id.fl_Container);
        if (carFragmentOne == null) {
            carFragmentOne = new CarFragmentOne();
            transaction.add(R.id.fl_Container, carFragmentOne);
            transaction.show(carFragmentOne);
            transaction.commit();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Both icons share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Every subscriber to String events on the default bus receives this, so
                // subscribers must check the value themselves.
                EventBus.getDefault().post("delete");
                break;
        }
    }
}
