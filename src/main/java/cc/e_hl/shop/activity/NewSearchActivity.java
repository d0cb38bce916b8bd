/*
 * A search screen. It has a toolbar with a MaterialSearchView; a submitted query opens
 * KeyWordSearchActivity and is saved under "KeyWord" with SPUtils. Below it sits a two-column
 * staggered grid of goods fetched from the random-goods URL. The grid has a header of six category
 * words, and tapping one searches for that word's text in the same way. Taps on a grid item open
 * the goods details or start one-key distribution through FenXiaoUtils. The adapter, its headers
 * and its click handling are built only after the goods reply arrives.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.RecyclerViewAdapter;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.RandomShop;
import cc.e_hl.shop.utils.FenXiaoUtils;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/*
 * 新搜索界面
 * */
public class NewSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.rv_Search)
    RecyclerView rvSearch;

    /**
     * Set from each goods reply; the click handler reads the same list that initRecycleView
     * received.
     */
    private List<RandomShop.DatasBean> datasBeen;
    private RecyclerViewAdapter recyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        ButterKnife.bind(this);

        initToolbar();
        initRandomShop();
    }

    private void initToolbar() {
        // setSupportActionBar must run first, since getSupportActionBar depends on the toolbar set
        // here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchView.setEllipsize(true);
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.color_cursor_white);
        // A submitted query leaves this screen for KeyWordSearchActivity, passing the text under
        // "KeyWord"; typing alone does nothing.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String KeyWord) {
                Intent intent = new Intent(NewSearchActivity.this, KeyWordSearchActivity.class);
                intent.putExtra("KeyWord", KeyWord);
                startActivity(intent);
                // The single "KeyWord" preference is overwritten on each search, so only the
                // latest term is kept.
                SPUtils.put(NewSearchActivity.this, "KeyWord", KeyWord);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });


        // Both callbacks are empty, so opening or closing the search view has no extra effect
        // here.
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Binding the action_search item lets the toolbar icon open the search view; the menu must
        // contain that item.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }


    private void initRandomShop() {
        // The goods_id of "8" is sent as fixed. A network error shows a message and leaves the grid
        // empty.
        OkHttpUtils
                .post()
                .url(UrlUtils.getRandomGoods())
                .addParams("goods_id", "8")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(NewSearchActivity.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        RandomShop randomShop = gson.fromJson(response, RandomShop.class);
                        // The reply's datas list feeds the grid, which is built fresh for each
                        // reply.
                        datasBeen = randomShop.getDatas();
                        initRecycleView(datasBeen);
                    }
                });
    }

    private void initRecycleView(final List<RandomShop.DatasBean> datasBeen) {
        // Two columns laid out vertically, with items of differing heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(staggeredGridLayoutManager);
        recyclerViewAdapter = new RecyclerViewAdapter(datasBeen, this);
        recyclerViewAdapter.openLoadAnimation(4);

        // Headers are added after the adapter is created, because getHeaderDividerView adds them
        // to recyclerViewAdapter.
        getHeaderDividerView();

        rvSearch.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String GoodsId;
                // The goods id is read before the switch because both tap targets need it.
                GoodsId = datasBeen.get(position).getGoods_id();
                // Only the image and the distribution button react; taps on other child views are
                // ignored.
                switch (view.getId()) {
                    case R.id.iv_item_shop_live_loop:
                        //商品详细界面
                        Intent intent = new Intent(NewSearchActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("Goods_id", GoodsId);
                        startActivity(intent);
                        break;
                    case R.id.iv_AKeyDistribution:
                        //一键分销
                        new FenXiaoUtils(NewSearchActivity.this, view, GoodsId).FenXiao();
                        break;

                }
            }
        });

    }

    /**
     * Both header views are inflated against the grid's parent for layout parameters, but not
     * attached, because the adapter shows them as headers.
     */
    private void getHeaderDividerView() {
        View dividerView = LayoutInflater.from(this).inflate(R.layout.item_recommend_line, (ViewGroup) rvSearch.getParent(), false);
        View topSearchView = LayoutInflater.from(this).inflate(R.layout.header_top_search, (ViewGroup) rvSearch.getParent(), false);
        TextView tvRing = (TextView) topSearchView.findViewById(R.id.tv_Ring);
        TextView tvBracelet = (TextView) topSearchView.findViewById(R.id.tv_Bracelet);
        TextView tvPendant = (TextView) topSearchView.findViewById(R.id.tv_Pendant);
        TextView tvBeadString = (TextView) topSearchView.findViewById(R.id.tv_BeadString);
        TextView tvNecklace = (TextView) topSearchView.findViewById(R.id.tv_Necklace);
        TextView tvEarrings = (TextView) topSearchView.findViewById(R.id.tv_Earrings);
        // One listener serves all six words; it reads the tapped view's own text, so each word
        // searches for itself.
        InnerOnClickListener innerOnClickListener = new InnerOnClickListener();
        tvRing.setOnClickListener(innerOnClickListener);
        tvBracelet.setOnClickListener(innerOnClickListener);
        tvPendant.setOnClickListener(innerOnClickListener);
        tvBeadString.setOnClickListener(innerOnClickListener);
        tvNecklace.setOnClickListener(innerOnClickListener);
        tvEarrings.setOnClickListener(innerOnClickListener);
        recyclerViewAdapter.addHeaderView(topSearchView, 2);
        recyclerViewAdapter.addHeaderView(dividerView, 1);

    }

    /**
     * Follows the same path as a submitted query: open KeyWordSearchActivity and store the word;
     * the TextView cast holds because it is only attached to the six TextViews.
     */
    private class InnerOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(NewSearchActivity.this, KeyWordSearchActivity.class);
            TextView textView = (TextView) v;
            String KeyWord = textView.getText().toString();
            intent.putExtra("KeyWord", KeyWord);
            startActivity(intent);
            SPUtils.put(NewSearchActivity.this, "KeyWord", KeyWord);
        }
    }
}
