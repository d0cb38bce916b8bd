/*
 * Binds user rows showing the nickname or user id, the signature, the avatar and, in list type 2,
 * an add-friend button. While binding, it caches nicknames and avatar URLs in SPUtils keyed by
 * user id. In type 2, users whose id is in haveAddUser get a disabled label, and others get a
 * click handler that sends a contact request through the Hyphenate EMClient on a background
 * thread. Results reach the UI through View.post, and a successful request also posts an EventBus
 * message.
 */
package cc.e_hl.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.MainMessageBean;
import cc.e_hl.shop.bean.MyFriendsBean;
import cc.e_hl.shop.utils.SPUtils;
import cc.e_hl.shop.utils.ToastUtils;
import cc.e_hl.shop.utils.UrlUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.GlideApp;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFriendsAdapter extends BaseQuickAdapter<MyFriendsBean.DatasBean, BaseViewHolder> {

    private Context context;
    /**
     * Ids of users already added; read only when type is 2, so it must be non-null in that case.
     */
    private List<String> haveAddUser;
    private List<MyFriendsBean.DatasBean> data;
    /**
     * Only the value 2 shows the add button; any other value hides it.
     */
    private int type;

    public MyFriendsAdapter(@Nullable Context context, @Nullable List<MyFriendsBean.DatasBean> data, @Nullable List<String> haveAddUser, @Nullable int type) {
        super(R.layout.item_friends, data);
        this.context = context;
        this.type = type;
        this.data = data;
        this.haveAddUser = haveAddUser;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyFriendsBean.DatasBean datasBeen) {
        TextView userName = holder.getView(R.id.tv_Nickname);
        TextView userSignature = holder.getView(R.id.tv_Signature);
        ImageView userHead = holder.getView(R.id.iv_TouXiang);
        TextView addUser = holder.getView(R.id.tv_add_user);

        // Falls back to the user id when the nickname is null or empty, and caches only non-empty
        // nicknames.
        if (datasBeen.getNickname() == null || datasBeen.getNickname().equals("")) {
            userName.setText(datasBeen.getUser_id());
        } else {
            userName.setText(datasBeen.getNickname());
            // Stored under the user id plus "NickName", so a name can later be looked up by id.
            SPUtils.put(context, datasBeen.getUser_id() + "NickName", datasBeen.getNickname());
        }

        // The tag keeps the view's original text colors, captured once per view, so a recycled row
        // that was turned gray can get its default color back.
        if (userSignature.getTag() == null) {
            userSignature.setTag(userSignature.getTextColors());
        }
        // getSignature must be non-null here; the nickname and avatar are checked for null, but
        // the signature is not.
        if (datasBeen.getSignature().equals("")) {
            userSignature.setText("未设置个性签名");
            userSignature.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            userSignature.setText(datasBeen.getSignature());
            userSignature.setTextColor((ColorStateList) userSignature.getTag());
        }

        if (datasBeen.getAvatar() != null && !datasBeen.getAvatar().equals("")) {
            GlideApp.with(context)
                    .load(UrlUtils.getImageRoot() + datasBeen.getAvatar())
                    .placeholder(R.drawable.touxiang)
                    .error(R.drawable.touxiang)
                    .into((ImageView) userHead);

            // Caches the full image URL, root included, under the user id plus "IMG".
            SPUtils.put(context, datasBeen.getUser_id() + "IMG", UrlUtils.getImageRoot() + datasBeen.getAvatar());
        } else {
            // Clearing cancels any pending load from the row's previous item before the default
            // avatar is set, so that load cannot replace it later.
            GlideApp.with(context).clear(userHead);
            userHead.setImageResource(R.drawable.touxiang);
        }

        if (type == 2) {
            // Already added if the user id appears anywhere in the list
            boolean alreadyAdded = false;
            for (int i = 0; i < haveAddUser.size(); i++) {
                if (haveAddUser.get(i).equals(datasBeen.getUser_id())) {
                    alreadyAdded = true;
                    break;
                }
            }
            if (alreadyAdded) {
                addUser.setText("已添加");
                addUser.setClickable(false);
            } else {
                // setOnClickListener inside addUsers makes the view clickable again, which undoes
                // a setClickable(false) left by an earlier item in a recycled row.
                addUsers(addUser, datasBeen);
            }
            addUser.setVisibility(View.VISIBLE);
        } else {
            addUser.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the button label and a click handler for one user. Each click starts a new thread
     * because addContact is a synchronous call that can throw HyphenateException. Every UI change
     * is posted back through the button so that it runs on the main thread.
     */
    private void addUsers(TextView addUser, MyFriendsBean.DatasBean datasBean) {
        addUser.setText("添加好友");
        addUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Own id from preferences; if it is missing, the default string
                            // "NO_USE_ID" is compared instead.
                            String myUserId = (String) SPUtils.get(context, "USE_ID", "NO_USE_ID");
                            if (datasBean.getUser_id().equals(myUserId)) {
                                addUser.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToast("不能添加自己为好友");
                                    }
                                });
                            } else {
                                // The empty second argument sends the request with no message. A
                                // failure throws HyphenateException, which skips the success block
                                // below.
                                EMClient.getInstance().contactManager().addContact(datasBean.getUser_id(), "");
                                addUser.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posts "addUserSuccess" on EventBus so subscribers can
                                        // refresh, then marks the button as pending and makes it
                                        // non-clickable to stop duplicate requests.
                                        EventBus.getDefault().post(new MainMessageBean("addUserSuccess"));
                                        ToastUtils.showToast("申请添加好友成功，请等待通过");
                                        addUser.setText("等待通过");
                                        addUser.setClickable(false);
                                    }
                                });
                            }
                        } catch (HyphenateException e) {
                            // Only a toast reaches the user; the button keeps its label and stays
                            // clickable for another try.
                            e.printStackTrace();
                            addUser.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToast("添加好友失败");
                                }
                            });
                        }
                    }
                }).start();
            }
        });
    }

}
