/*
 * Hosts the chat SDK's conversation list fragment and opens OnlineServiceActivity for a tapped
 * conversation, passing the conversation id as "UseID". The activity registers on the default
 * EventBus in onCreate and refreshes the list when a MainMessageBean with message "getMsg" arrives
 * on the main thread. findAllUserId fetches the contact ids from the chat server on a new thread,
 * joins them with commas and passes them to myFriendsData. myFriendsData stores the returned user
 * info through StringUtils.saveUserInfo and then refreshes the list. In onDestroy the activity
 * posts a "getMsg" event with the current unread count and only then unregisters.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.StringUtils;
import cc.e_hl.shop.utils.ToastUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.SPUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListActivity extends FragmentActivity {


    /**
     * Assigned in initView; the event handler, the click-listener setup and the friends callback
     * all call methods on it.
     */
    private EaseConversationListFragment conversationListFragment;
    private List<MyFriendsBean.DatasBean> myFriendsBeanDatas;

    /**
     * eventBus注册函数
     * 用于实时接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainMessageBean messageEvent) {
        // The switch compares message strings: only "getMsg" triggers a refresh, and every other
        // message is ignored.
        switch (messageEvent.getMessage()) {
            case "getMsg":
                conversationListFragment.refresh();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        // 注册eventBus
        EventBus.getDefault().register(this);
        // 实现Android  6.0的系统状态栏字体颜色更改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Besides darkening the status bar icons, LAYOUT_FULLSCREEN lets the layout extend
            // beneath the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initView must run before initData, because initData sets the click listener on the
        // fragment that initView finds or creates.
        initView();
        initData();

    }

    private void initView() {
        // After recreation the restored fragment is reused; a new one is added only when none exists.
        conversationListFragment = (EaseConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversation_list_container);
        if (conversationListFragment == null) {
            conversationListFragment = new EaseConversationListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.conversation_list_container, conversationListFragment).commit();
        }

    }

    private void initData() {
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                // The conversation id is the value OnlineServiceActivity receives under "UseID".
                String userId = conversation.conversationId();
                String s = (String) SPUtils.get(ConversationListActivity.this, userId + "NickName", "");
                Intent intent = new Intent(ConversationListActivity.this, OnlineServiceActivity.class);
                intent.putExtra("UseID", userId);
                startActivity(intent);
            }
        });

    }

    /**
     * 查找所有用户id
     */
    private void findAllUserId() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // This is a blocking server call, which is why it runs on a new thread; a
                    // HyphenateException stops the work, and only a stack trace is printed.
                    List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    String allUseId = "";
                    // Ids are joined with commas and no trailing comma, so ["a","b","c"] gives
                    // "a,b,c" and an empty list gives an empty string.
                    for (int i = 0; i < usernames.size(); i++) {
                        String useId = usernames.get(i);
                        if (i != usernames.size() - 1) {
                            allUseId = allUseId + useId + ",";

                        } else {
                            allUseId = allUseId + useId + "";
                        }
                    }
                    // The call runs even when there are no contacts, in which case it sends an
                    // empty id string.
                    myFriendsData(allUseId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * 根据id获取用户信息
     */
    private void myFriendsData(String friend_id) {
        PublicInterImpl.getInstance().getUserInfo(friend_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                List<MyFriendsBean.DatasBean> myFriendsBeanDatas = (List<MyFriendsBean.DatasBean>) object;
                // The data is saved before the refresh, so the list is redrawn only after the user
                // info has been stored.
                StringUtils.saveUserInfo(myFriendsBeanDatas);
                conversationListFragment.refresh();
            }

            @Override
            public void getDataFail(Object object) {
                // Failure payloads are cast to String and shown in a toast as they are.
                String error = (String) object;
                ToastUtils.showToast(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The unread count is read before the bus is unregistered.
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // This activity is still registered and the post happens on the main thread, so its own
        // onShowMessageEvent also receives this event and refreshes the fragment.
        EventBus.getDefault().post(new MainMessageBean("getMsg", count));
        // 解注册eventBus
        EventBus.getDefault().unregister(this);
        // super.onDestroy runs last, after the event has been posted and the bus unregistered.
        super.onDestroy();
    }
}
