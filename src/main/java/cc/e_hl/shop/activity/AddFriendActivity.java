/*
 * Searches for a user by the typed text and lists the matches in a vertical RecyclerView. The ids
 * of users already added arrive as the "userIdList" intent extra and go to the adapter along with
 * the results. Pressing search posts to the search URL with the escaped text appended and the
 * application key as a parameter. The reply string is read either as a friend list or as an error
 * body. The adapter is built on the first non-empty result and refilled on each later one.
 */
package cc.e_hl.shop.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.MyFriendsAdapter;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.base.BaseActivity;
import cc.e_hl.shop.bean.ErrorData;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class AddFriendActivity extends BaseActivity {
    private List<MyFriendsBean.DatasBean> myFriendsBeanDatas;
    private MyFriendsAdapter adapter;
    private List<String> haveAddUser;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.et_search_user)
    EditText etSearchUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // Read before binding and kept for the adapter, which is created only once results arrive.
        haveAddUser = getIntent().getStringArrayListExtra("userIdList");
        ButterKnife.bind(this);
        setTitlebar(getResources().getString(R.string.AddFriends), tvTITLE, ivBack);
    }


    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        String userId = etSearchUser.getText().toString();
        // Only an empty string is rejected, so input of spaces alone is still sent.
        if (userId.equals("")) {
            ToastUtils.showToast("输入内容不能为空");

        } else {
            initSearchData(userId);
        }
    }

    /*根据用户名搜索获取数据*/
    private void initSearchData(final String userId) {
        // Uri.encode escapes the typed text so characters such as spaces or '&' cannot break the
        // URL it is appended to.
        OkHttpUtils.post().url(UrlUtils.getSearchUserUrl() + Uri.encode(userId)).addParams("key", MyApplitation.getMyApplication().getKey()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // A body carrying an "error" key is parsed as ErrorData.
                if (!response.contains("\"error\":")) {
                    MyFriendsBean myFriendsBean = gson.fromJson(response, MyFriendsBean.class);
                    // Kept in the field as well as passed on, so the activity holds the latest
                    // result list.
                    myFriendsBeanDatas = myFriendsBean.getDatas();
                    if (myFriendsBeanDatas.size() != 0) {
                        initRecyclerView(myFriendsBeanDatas);
                    } else {
                        ToastUtils.showToast("该用户不存在");
                    }
                } else {
                    ErrorData errorData = gson.fromJson(response, ErrorData.class);
                    ToastUtils.showToast(errorData.getDatas().getError());
                }
            }
        });
    }

    private void initRecyclerView(List<MyFriendsBean.DatasBean> myFriendsBeanDatas) {
        // The layout manager and adapter are set up once; later searches only swap the adapter's
        // data, keeping the same RecyclerView setup.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(AddFriendActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvContainer.setLayoutManager(layoutManager);
            adapter = new MyFriendsAdapter(this, myFriendsBeanDatas, haveAddUser, 2);
            rvContainer.setAdapter(adapter);

        } else {
            adapter.replaceData(myFriendsBeanDatas);
        }

    }


}
