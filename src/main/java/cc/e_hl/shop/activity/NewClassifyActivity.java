/*
 * Shows a category screen with two switchable panels, a type panel and a brand panel, held as
 * fragments in one container, above a row of hot tags fetched from the server. onCreate binds the
 * views, shows the type panel and then requests the tags. Each tag becomes a clickable label that
 * opens search results for its text. The isType flag records which panel is current and drives the
 * tab highlighting in chooseView. The two fragment fields are created lazily and reused, and
 * switching panels hides both fragments and shows the chosen one in a single transaction.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.HotTagBean;
import cc.e_hl.shop.fragment.ClassifyBrandFragment;
import cc.e_hl.shop.fragment.ClassifyTypeFragment;
import cc.e_hl.shop.ui.FlowLayout;
import cc.e_hl.shop.utils.ToastUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewClassifyActivity extends AppCompatActivity {

    @BindView(R.id.fl_classify)
    FlowLayout flClassify;
    @BindView(R.id.iv_classify_back)
    ImageView ivClassifyBack;
    @BindView(R.id.rl_classify_brand)
    RelativeLayout rlClassifyBrand;
    @BindView(R.id.rl_classify_type)
    RelativeLayout rlClassifyType;
    @BindView(R.id.fl_Container)
    FrameLayout flContainer;
    @BindView(R.id.iv_classify_type)
    ImageView ivClassifyType;
    @BindView(R.id.iv_classify_brand)
    ImageView ivClassifyBrand;
    /**
     * True while the type panel is current; each show method sets it before chooseView reads it.
     */
    private boolean isType;
    /**
     * Replaced by the server's tag list when the hot-tag request succeeds; it starts as an empty
     * list, so it is never null.
     */
    private List<HotTagBean.HotTagData> tagDataList = new ArrayList<>();
    private ClassifyTypeFragment classifyTypeFragment;
    private ClassifyBrandFragment classifyBrandFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_classify);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        View decor = getWindow().getDecorView();
        // Lets the layout draw under the status bar and asks for dark status bar icons to suit a
        // light background.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The type panel is the default; this call also does the tag lookup that showBrandFragment
        // relies on.
        showTypeFragment();
    }

    private void showTypeFragment() {
        // Must be set before chooseView, which reads it to pick the highlighted tab.
        isType = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        chooseView();
        // Runs only while the field is still null: after the activity is recreated, the fragment
        // manager may already hold both fragments, so they are found by tag rather than added to
        // the container a second time.
        if (null == classifyTypeFragment) {
            classifyTypeFragment = (ClassifyTypeFragment) getSupportFragmentManager().findFragmentByTag("ClassifyTypeFragment");
            classifyBrandFragment = (ClassifyBrandFragment) getSupportFragmentManager().findFragmentByTag("ClassifyBrandFragment");
        }
        // Nothing was restored, so the fragment is created and added under the same tag the lookup
        // above uses.
        if (null == classifyTypeFragment) {
            classifyTypeFragment = new ClassifyTypeFragment();
            transaction.add(R.id.fl_Container, classifyTypeFragment, "ClassifyTypeFragment");
        }
        // Hides whichever fragments exist, including one just added in this transaction; the show
        // after it runs later in the same transaction, so the chosen fragment ends up visible.
        hideFragment(transaction);
        transaction.show(classifyTypeFragment);
        transaction.commit();
    }

    private void showBrandFragment() {
        isType = false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        chooseView();
        // No tag lookup here: a restored brand fragment was already picked up by showTypeFragment
        // during onCreate, so a new one is made only if none exists.
        if (null == classifyBrandFragment) {
            classifyBrandFragment = new ClassifyBrandFragment();
            transaction.add(R.id.fl_Container, classifyBrandFragment, "ClassifyBrandFragment");
        }
        hideFragment(transaction);
        transaction.show(classifyBrandFragment);
        transaction.commit();
    }

    private void initData() {
        initLabel();    //热门标签

    }

    /**
     * 热门标签
     */
    private void initLabel() {
        OkHttpUtils
                .post()
                .url("http://shop.example/phone/phone.php?r=Goods/hot_tag")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        HotTagBean hotTagBean = gson.fromJson(response, HotTagBean.class);
                        // A null body or a null tag list leaves the label area empty and shows no
                        // message.
                        if (null == hotTagBean || null == hotTagBean.getDatas()) {
                            return;
                        }

                        tagDataList = hotTagBean.getDatas();
                        for (int i = 0; i < tagDataList.size(); i++) {
                            // Inflated with the flow layout as parent so its layout params fit,
                            // but not attached; addView below attaches it.
                            TextView textView = (TextView) LayoutInflater.from(NewClassifyActivity.this).inflate(R.layout.item_classify_label, flClassify, false);
                            textView.setText(tagDataList.get(i).getName());

                            // Captured on each pass of the loop so every label keeps its own text;
                            // for example, the second label opens results for the second tag's
                            // name.
                            final String labelText = textView.getText().toString();

                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(NewClassifyActivity.this, SearchResultActivity.class);
                                    intent.putExtra("SEARCHKEY", labelText);
                                    startActivity(intent);
                                }
                            });
                            flClassify.addView(textView);
                        }
                    }
                });
    }

    private void chooseView() {
        // The current tab shows its indicator image on an opaque white background, and the other
        // tab hides its indicator and takes the line background color.
        if (isType) {
            ivClassifyType.setVisibility(View.VISIBLE);
            rlClassifyType.setBackgroundColor(getResources().getColor(R.color.opaqueness_100_white));
            ivClassifyBrand.setVisibility(View.GONE);
            rlClassifyBrand.setBackgroundColor(getResources().getColor(R.color.lineBackground));
        } else {
            ivClassifyBrand.setVisibility(View.VISIBLE);
            rlClassifyBrand.setBackgroundColor(getResources().getColor(R.color.opaqueness_100_white));
            ivClassifyType.setVisibility(View.GONE);
            rlClassifyType.setBackgroundColor(getResources().getColor(R.color.lineBackground));
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Either fragment may not exist yet; for example, the brand fragment is null until its tab
        // is first tapped.
        if (null != classifyTypeFragment)
            transaction.hide(classifyTypeFragment);
        if (null != classifyBrandFragment)
            transaction.hide(classifyBrandFragment);
    }

    @OnClick({R.id.iv_classify_back, R.id.rl_classify_brand, R.id.rl_classify_type, R.id.tv_search})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the four ids are the ones listed in the OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.tv_search://跳转搜索
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.iv_classify_back://关闭
                finish();
                break;
            case R.id.rl_classify_brand://品牌
                showBrandFragment();
                break;
            case R.id.rl_classify_type://分类
                showTypeFragment();
                break;
        }
    }
}
