/*
 * Hosts a single chat conversation in a fragment. The partner id comes from the "UseID" extra, or
 * "10610" when that extra is absent. Product and activity details from the intent are copied into
 * the fragment's arguments. A static reference exposes the live instance. When the activity is
 * destroyed it posts the current unread count on EventBus. A new intent for a different "userId"
 * restarts the screen.
 */
package cc.e_hl.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MainMessageBean;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class OnlineServiceActivity extends EaseBaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    public static OnlineServiceActivity activityInstance;
    private EaseChatFragment chatFragment;
    String userNickName;
    String toChatUsername;
    private int goods_type;
    private String goods_id;
    private String goods_name;
    private String goods_sn;
    private String app_goods_img;
    private String shop_price;
    private String group_id;
    private String activity_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        activityInstance = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //当前使用服务端环信用户的id
        String UseID = "10610";
        if (getIntent().getStringExtra("UseID") != null){
            UseID = getIntent().getStringExtra("UseID");
        }
        // The nickname is stored under the partner id plus "NickName". An empty result means no
        // "UserNickName" argument is passed to the fragment.
        userNickName = (String) SPUtils.get(OnlineServiceActivity.this, UseID + "NickName", "");
        toChatUsername = UseID;
        // The type is -1 when the extra is absent; the string extras are null when absent and are
        // passed on as null.
        goods_type = getIntent().getIntExtra("type",-1);
        goods_id = getIntent().getStringExtra("goods_id");
        goods_name = getIntent().getStringExtra("goods_name");
        goods_sn = getIntent().getStringExtra("goods_sn");
        app_goods_img = getIntent().getStringExtra("app_goods_img");
        shop_price = getIntent().getStringExtra("shop_price");
        group_id = getIntent().getStringExtra("group_id");
        activity_id = getIntent().getStringExtra("activity_id");
        //easeui聊天Argument
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("userId", UseID);
        bundle.putString("goods_id", goods_id);
        bundle.putString("goods_name", goods_name);
        bundle.putString("goods_sn", goods_sn);
        bundle.putString("app_goods_img", app_goods_img);
        bundle.putString("shop_price", shop_price);
        bundle.putString("group_id", group_id);
        bundle.putString("activity_id", activity_id);
        bundle.putInt("type", goods_type);
        if (userNickName != null && !userNickName.equals("")) {
            bundle.putString("UserNickName", userNickName);
        }
        // After recreation the restored chat fragment is reused; a new one is added only when none exists.
        chatFragment = (EaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.rl_Container);
        if (chatFragment == null) {
            chatFragment = new EaseChatFragment();
            //set Fragment to activity
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.rl_Container, chatFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reads the unread count at destroy time and broadcasts it, so listeners can refresh their
        // badges after the chat closes.
        int messageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        MainMessageBean mainMessageBean = new MainMessageBean("getMsg", messageCount);
        EventBus.getDefault().post(mainMessageBean);
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        String username = intent.getStringExtra("userId");
        // toChatUsername is set in onCreate from the chat partner's id.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            // Finishing and then restarting with the new intent makes onCreate run again and build
            // a fresh fragment for the other user.
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // Back handling is handed entirely to the chat fragment; super.onBackPressed is not called
        // here.
        chatFragment.onBackPressed();
    }

    public String getToChatUsername() {
        return toChatUsername;
    }
}
