/*
 * Shows the signed-in user's friend list. It fetches the contact ids from the Hyphenate chat
 * server on a background thread and joins them with commas. It then posts them with the session
 * key to the shop server, whose reply fills the RecyclerView and userIdList. An "addUserSuccess"
 * message on the EventBus runs the whole load again. userIdList is handed to AddFriendActivity,
 * and tapping a friend opens either the login screen or the chat screen; EventBus registration
 * from onCreate is undone in onDestroy.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.utils.AppActivityManager;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 我的好友
 * */

public class MyFriendsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_TITLE)
    TextView tvTITLE;
    private MyFriendsAdapter adapter;
    private static final String TAG = "MyFriendsActivity";
    /**
     * Holds the list from the last successful reply and is null until then; onItemClick indexes it
     * by adapter position, so it must stay the same list the adapter shows.
     */
    private List<MyFriendsBean.DatasBean> myFriendsBeanDatas;

    /**
     * Shop-side user ids of the current friends, rebuilt from each successful reply and sent to
     * AddFriendActivity; it stays empty until the first reply arrives.
     */
    private List<String> userIdList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        ButterKnife.bind(this);
        //订阅
        EventBus.getDefault().register(this);

        setTitlebar(getResources().getString(R.string.MyFriends), tvTITLE, ivBack);

        // The first load starts here; the same method is reused when a friend is added.
        findAllUserId();


    }

    /**
     * Runs on the main thread; only the "addUserSuccess" message triggers a reload, and any other
     * message falls through the switch with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        switch (messageEvent.getMessage()) {
            case "addUserSuccess":
                findAllUserId();
                break;

        }
    }

    /**
     * getAllContactsFromServer is a blocking network call, so it runs on a new plain Thread; a
     * HyphenateException is only printed, no shop request follows, and the shown list stays as it
     * was.
     */
    private void findAllUserId() {
        new Thread() {
            @Override
            public void run() {
                try {
                    List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    Log.e("userSize:", usernames.size() + "");
                    // Builds the comma list by string concatenation, e.g. contacts
                    // ["u1","u2","u3"] give "u1,u2,u3", one contact gives "u1", and no contacts
                    // give "", which is still sent.
                    String allUseId = "";
                    for (int i = 0; i < usernames.size(); i++) {
                        String useId = usernames.get(i);
                        // A comma follows every id except the last, so the result has no trailing
                        // comma.
                        if (i != usernames.size() - 1) {
                            allUseId = allUseId + useId + ",";
                        } else {
                            allUseId = allUseId + useId;
                        }


                    }

                    // Called from the background thread, so the shop request is started from
                    // there, not from the main thread.
                    getMyFridendsData(allUseId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * 获取我的好友数据
     */
    private void getMyFridendsData(String friend_id) {

        // Sends the session key with the comma-joined friend ids; the reply decides both the
        // displayed list and userIdList.
        OkHttpUtils
                .post()
                .url(UrlUtils.getUserFriendUrl())
                .addParams("key", MyApplitation.getMyApplication().getKey())
                .addParams("friend_id", friend_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast appears; the current list, adapter and
                        // userIdList are left unchanged.
                        ToastUtils.showToast("网络不给力");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "onResponse: " + response);

                        Gson gson = new Gson();


                        // A body carrying an "error" key is treated as a failure and parsed as
                        // ErrorData.
                        if (!response.contains("\"error\":")) {
                            // A success body is parsed as MyFriendsBean, and its datas list
                            // becomes both the adapter data and the source for userIdList.
                            MyFriendsBean myFriendsBean = gson.fromJson(response, MyFriendsBean.class);
                            myFriendsBeanDatas = myFriendsBean.getDatas();
                            //设置适配器
                            initMyFriendsAdapter(myFriendsBeanDatas);

                            // The ids are cleared before each reload, so a reload after
                            // "addUserSuccess" does not add the same ids again.
                            userIdList.clear();
                            for (int i = 0; i < myFriendsBeanDatas.size(); i++) {
                                userIdList.add(myFriendsBeanDatas.get(i).getUser_id());
                            }
                        } else {
                            ErrorData errorData = gson.fromJson(response, ErrorData.class);
                            ToastUtils.showToast(errorData.getDatas().getError());
                        }

                    }
                });
    }

    /**
     * 设置适配器
     *
     * @param myFriendsBeanDatas
     */
    private void initMyFriendsAdapter(List<MyFriendsBean.DatasBean> myFriendsBeanDatas) {
        // The adapter and layout manager are created only once; later reloads swap the data in
        // place with replaceData, so the click listener set here stays attached.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvContainer.setLayoutManager(layoutManager);

            adapter = new MyFriendsAdapter(this, myFriendsBeanDatas, null, 1);
            rvContainer.setAdapter(adapter);
            adapter.setOnItemClickListener(this);


        } else {
            adapter.replaceData(myFriendsBeanDatas);
        }
    }


    /**
     * The cast holds because userIdList is created as an ArrayList and never reassigned.
     */
    @OnClick(R.id.iv_add_friend)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddFriendActivity.class);
        intent.putStringArrayListExtra("userIdList", (ArrayList<String>) userIdList);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the stored key equals "NoKey" the tap opens NewLoginActivity; any other key opens
        // OnlineServiceActivity with the same extras.
        Class c = MyApplitation.getMyApplication().getKey().equals("NoKey") ? NewLoginActivity.class : OnlineServiceActivity.class;
        Intent intent = new Intent(this, c);
        // The friend's user_id travels under the extra name "UseID", spelled as the receiving
        // screens read it.
        intent.putExtra("UseID", myFriendsBeanDatas.get(position).getUser_id());
        // The nickname is passed only when it is not null or empty.
        if (myFriendsBeanDatas.get(position).getNickname() != null && !myFriendsBeanDatas.get(position).getNickname().equals("")) {
            intent.putExtra("UserNickName", myFriendsBeanDatas.get(position).getNickname());
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {

        // Unregistering here stops EventBus from delivering "addUserSuccess" to a destroyed
        // activity and its views.
        AppActivityManager.getInstance().removeActivity(this);
        //取消注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
