/*
 * Lists four image entries, one per row with a colored divider between rows. Tapping a row opens
 * the web activity with the address at the same index, passed as the "WEB_CLIENT_SITE" extra. The
 * images and addresses are paired only by position.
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
import cc.e_hl.shop.adapter.QueryAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.ui.RecycleViewDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CertificateQueryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private QueryAdapter queryAdapter;
    /**
     * Index i here must match the image added i-th in initRecycleView. onItemClick looks the
     * address up by the tapped position.
     */
    private String[] queryAdress = {"http://www.gtc-china.cn/index.php?m=Page&a=index&id=103", "http://www.gdtcjc.com/list/?15_1.html", "http://www.gdgig.com/cx.asp", "http://www.gtc168.com/mc/index.aspx"};
    private List<Integer> queryList;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_query);
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.CertificateQuery), tvTITLE, ivBack);
        initRecycleView();
    }

    private void initRecycleView() {
        queryList = new ArrayList<>();
        // The order of these four images fixes which address each row opens.
        queryList.add(R.drawable.query1);
        queryList.add(R.drawable.query3);
        queryList.add(R.drawable.query4);
        queryList.add(R.drawable.query5);
        rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        queryAdapter = new QueryAdapter(queryList, this);
        // The divider is 20 thick and uses the certificate background color.
        rvContainer.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.colorCertificateBackground)));
        rvContainer.setAdapter(queryAdapter);
        queryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AgentWebViewBaseOneActivity.class);
        // A row added without a matching address would index past the end of the array and throw.
        intent.putExtra("WEB_CLIENT_SITE", queryAdress[position]);
        startActivity(intent);
    }
}
