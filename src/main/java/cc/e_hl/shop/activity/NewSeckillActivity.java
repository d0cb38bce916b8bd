/*
 * Shows a SeckillFragment inside the fl_Container frame and closes the screen when the back icon
 * is tapped. onCreate sets the layout and binds the views before initView, so the container exists
 * by the time the fragment is added.
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.fragment.SeckillFragment;

//通用秒杀页面
public class NewSeckillActivity extends BaseActivity {
    @BindView(R.id.iv_classify_back)
    ImageView ivClassifyBack;
    @BindView(R.id.fl_Container)
    FrameLayout flContainer;
    /**
     * Holds either the fragment restored by the fragment manager or the one newly added in
     * initView.
     */
    private SeckillFragment seckillFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_seckill);
        ButterKnife.bind(this);
        // Must come after setContentView, because the fragment is placed in a container from that
        // layout.
        initView();
    }
    private void initView() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation the restored fragment is reused; a new one is added only when none exists.
        seckillFragment = (SeckillFragment) manager.findFragmentById(R.id.fl_Container);
        if (seckillFragment == null) {
            seckillFragment = new SeckillFragment();
            transaction.add(R.id.fl_Container, seckillFragment);
            transaction.show(seckillFragment);
            transaction.commit();
        }
    }
    /**
     * The binding sends iv_classify_back clicks here; finish ends the activity and returns to the
     * previous screen.
     */
    @OnClick(R.id.iv_classify_back)
    public void onViewClicked() {
            finish();
        }
    }
