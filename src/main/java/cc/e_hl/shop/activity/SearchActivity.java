/*
 * Search screen: a query submitted with the keyboard's search action, or a tap on a hot tag loaded
 * from the server, opens SearchResultActivity with the key in the extra SEARCHKEY. Stored queries
 * are loaded from RecordsDao into tempList, and new ones are appended to its end. reversedList
 * copies at most the last five, newest first, into searchRecordsList, which the list adapter
 * displays. After every change to tempList, the code calls reversedList, then checkRecordsSize and
 * then notifyDataSetChanged (or hides the block directly), so the list and the history block stay
 * in step.
 */
package cc.e_hl.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.SearchRecordsAdapter;
import cc.e_hl.shop.bean.HotTagBean;
import cc.e_hl.shop.news.RecordSQLiteOpenHelper;
import cc.e_hl.shop.news.RecordsDao;
import cc.e_hl.shop.ui.FlowLayout;
import cc.e_hl.shop.utils.ToastUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索界面
 */
public class SearchActivity extends AppCompatActivity {

    /*搜索内容*/
    @BindView(R.id.et_Search)
    EditText etSearch;
    /*取消搜索*/
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    /*清除记录*/
    @BindView(R.id.tv_clean_history)
    TextView tvCleanHistory;
    /*搜索记录*/
    @BindView(R.id.lv_search_history)
    ListView lvClassifyType;
    /*流动布局*/
    @BindView(R.id.fl_classify)
    FlowLayout flClassify;
    /*搜索记录是否隐藏*/
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    /*搜索内容*/
    private List<String> searchRecordsList;
    /**
     * Holds every record in order, with the latest at the end; searchRecordsList is only the
     * displayed, reversed tail of it.
     */
    private List<String> tempList;
    /*标签数据*/
    private List<HotTagBean.HotTagData> tagDataList = new ArrayList<>();
    /*记录*/
    private RecordsDao recordsDao;
    // opens (or creates) the database
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);

    // obtain the instance of SQLiteDatabase
    private SQLiteDatabase db;

    private Cursor cursor;

    private SearchRecordsAdapter recordsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must come before initView and initData, which both read the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Lets the layout extend under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        /*添加下划线*/
        tvSearchCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces the whole flag set, which also clears anti-aliasing, so it is switched
        // back on here; the same applies below.
        tvSearchCancel.getPaint().setAntiAlias(true);

        /*添加下划线*/
        tvCleanHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCleanHistory.getPaint().setAntiAlias(true);
    }

    private void initData() {
        // Only starts the request; the tags are added later, in the response callback.
        initLabel();
        recordsDao = new RecordsDao(this);
        searchRecordsList = new ArrayList<>();
        tempList = new ArrayList<>();
        // tempList is this screen's own list; history changes below edit it and the DAO
        // separately.
        tempList.addAll(recordsDao.getRecordsList());

        reversedList();
        checkRecordsSize();
        // The adapter keeps the searchRecordsList object itself, and reversedList refills that
        // same object, so notifyDataSetChanged is enough to show changes.
        bindAdapter();
        setSearchListener();
    }

    /*获取数据绑定适配器*/
    private void bindAdapter() {
        recordsAdapter = new SearchRecordsAdapter(this, searchRecordsList);
        lvClassifyType.setAdapter(recordsAdapter);
    }

    /*设置搜索事件监听*/
    private void setSearchListener() {

        ((EditText) etSearch).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled; any other editor action falls through to
                // return false.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field shows a toast and stores nothing; a string of spaces has a
                    // nonzero length and is searched.
                    if (etSearch.getText().toString().length() == 0) {
                        ToastUtils.showToast("搜索内容不能为空");
                    } else {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        String record = etSearch.getText().toString();
                        // tempList grows only for a new query, so repeating an old query does not
                        // move it to the top of the shown history. addRecords is still called each
                        // time.
                        if (!recordsDao.isHasRecord(record)) {
                            /*如果数据库中没有搜索内容*/
                            tempList.add(record);
                        }
                        /*往数据库中加入新搜索内容*/
                        recordsDao.addRecords(record);
                        // Example: tempList holds a to f and g is added, so size 7 gives start 2
                        // and the list shows g, f, e, d, c.
                        reversedList();
                        checkRecordsSize();
                        recordsAdapter.notifyDataSetChanged();
                        startActivity(etSearch.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the system's default handling of
                // the action still runs.
                return false;
            }
        });
    }

    /*热门标签*/
    private void initLabel() {
        OkHttpUtils
                .post()
                .url("http://www.shop.example/phone/phone.php?r=Goods/hot_tag")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the tag area stays empty; there is no retry.
                        ToastUtils.showToast("网络不给力");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        HotTagBean hotTagBean = gson.fromJson(response, HotTagBean.class);
                        // An empty body or a reply without the tag list adds no tags.
                        if (null == hotTagBean || null == hotTagBean.getDatas()) {
                            return;
                        }
                        // The server list replaces the field, and one label is created for each
                        // entry.
                        tagDataList = hotTagBean.getDatas();
                        for (int i = 0; i < tagDataList.size(); i++) {
                            // Inflating with flClassify as parent but without attaching gives the
                            // label the parent's layout params; it is added explicitly further
                            // down.
                            TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_classify_label, flClassify, false);
                            textView.setText(tagDataList.get(i).getName());

                            // A final copy per label, so each click listener searches for its own
                            // tag text.
                            final String tagText = textView.getText().toString();

                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(tagText);
                                }
                            });
                            flClassify.addView(textView);
                        }
                    }
                });
    }

    /*跳转到产品列表*/
    private void startActivity(String key) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("SEARCHKEY", key);
        startActivity(intent);
    }

    private void checkRecordsSize() {
        // With nothing to show, the whole history block is hidden, heading and clear button
        // included.
        if (searchRecordsList.size() == 0) {
            /*隐藏搜索记录*/
            llSearchHistory.setVisibility(View.GONE);
        } else {
            llSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    /*搜索记录*/
    private void reversedList() {
        int start;
        // The same list object is cleared and refilled, because the adapter holds a reference to
        // it.
        searchRecordsList.clear();
        // Example: 8 records give start 3, so indices 7 down to 3 are copied; 3 records give start
        // 0, so indices 2 to 0 are copied.
        if (tempList.size() > 5) {
            start = tempList.size() - 5;
        } else {
            start = 0;
        }

        for (int i = tempList.size() - 1; i >= start; i--) {
            searchRecordsList.add(tempList.get(i));
        }
    }

    @OnClick({R.id.tv_search_cancel, R.id.tv_clean_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.tv_clean_history:
                // Emptying tempList first makes reversedList empty the shown list before the
                // stored records are deleted and the adapter is notified.
                tempList.clear();
                reversedList();
                recordsDao.deleteAllRecords();
                recordsAdapter.notifyDataSetChanged();
                /*隐藏搜索记录*/
                llSearchHistory.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
