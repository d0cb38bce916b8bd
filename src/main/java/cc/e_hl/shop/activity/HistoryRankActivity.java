/*
 * Shows the latest ranking list. initData posts to the new group shops endpoint behind the
 * inherited loading dialog and reads the ranking and date from the reply. initViewPager then
 * places a NowRankFragment that carries the ranking in fl_Container. The ranking reaches the
 * fragment only through its arguments Bundle, under the key "nowRankList".
 */
package cc.e_hl.shop.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.GroupData.GroupRanking;
import cc.e_hl.shop.bean.GroupData.GroupShopsBean;
import cc.e_hl.shop.fragment.NowRankFragment;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

public class HistoryRankActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.fl_Container)
    FrameLayout flContainer;

    /**
     * Filled from the reply and passed to the fragment; nowDate is read from the same reply.
     */
    private List<GroupRanking> nowRankingList;
    private String nowDate = "";
    private Bundle bundle;
    private NowRankFragment nowRankFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_rank);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitlebar("最后一期排行榜", tvTITLE, ivBack);
    }

    private void initData() {
        // Dismissed in each callback once the reply has been handled.
        loading.show();
        OkHttpUtils.post().url(UrlUtils.getNewGroupShops()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
                // On failure no fragment is added, so the container stays empty.
                loading.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                GroupShopsBean groupShopsBean = gson.fromJson(response, GroupShopsBean.class);
                nowRankingList = groupShopsBean.getDatas().getRanking();
                nowDate = groupShopsBean.getDatas().getDate();
                loading.dismiss();
                // Runs after the list is stored, since the fragment arguments are built from
                // nowRankingList.
                initViewPager();
            }
        });
    }

    private void initViewPager(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added at most once, so a later call does not stack a second copy in the
        // container; replace also drops one the system restored after recreation.
        if (nowRankFragment == null) {
            nowRankFragment = new NowRankFragment();
            bundle = new Bundle();
            // The cast needs the list's runtime class to be Serializable, otherwise it throws
            // ClassCastException; the fragment reads the list back under this key.
            bundle.putSerializable("nowRankList", (Serializable) nowRankingList);
            nowRankFragment.setArguments(bundle);
            transaction.replace(R.id.fl_Container, nowRankFragment);
            transaction.show(nowRankFragment);
            transaction.commit();
        }
    }
}
