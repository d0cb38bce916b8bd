/*
 * Shows one post, identified by the id given to the constructor, and handles its follow button.
 * The constructor registers the presenter as the view's click and item-child click listener, and
 * start() loads the post's content and comments into the view. A click on tv_Attention sends users
 * without a stored key to the login screen. Otherwise it calls the model's like endpoint and
 * relabels the button from the server's reply.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.DynamicDetailsBean;
import cc.e_hl.shop.contract.DynamicDetailsContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.model.impl.PublicInterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Call;

/**
 * 动态详情界面
 */

public class DynamicDetailsActivityPresenter implements DynamicDetailsContract.Presenter,
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @NonNull
    private DynamicDetailsContract.View mView;
    @NonNull
    private IPublicInterfaceModel mPublicModel;
    @NonNull
    private String mDynamicId;

    /**
     * Takes the concrete PublicInterImpl but keeps it only through the IPublicInterfaceModel
     * interface.
     */
    public DynamicDetailsActivityPresenter(@NonNull DynamicDetailsContract.View view, @NonNull PublicInterImpl publicInter, @NonNull String dynamicId) {
        mView = view;
        mPublicModel = publicInter;
        mDynamicId = dynamicId;
        mView.setOnClickListener(this);
        mView.setOnItemChildClickListener(this);
    }

    @Override
    public void start() {
        // Network errors and server failures are reported to the user with a toast.
        mPublicModel.getDynamicDetailData(mDynamicId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object object) {
                DynamicDetailsBean.DatasBean datasBean = (DynamicDetailsBean.DatasBean) object;
                mView.initContent(datasBean.getContent());
                mView.fillRecycleComment(datasBean.getComment());
            }

            @Override
            public void getDataFail(Object object) {
                mView.showToast((String) object);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only tv_Attention is acted on; other clicked ids fall through the switch.
        switch (view.getId()) {
            case R.id.tv_Attention:
                //点赞
                likeDynamic(mDynamicId, view);
                break;
        }
    }

    private void likeDynamic(String dynamicId, final View view) {
        // The "NoKey" value marks a user without a login key: the login screen opens and no
        // request is sent. getKey() must not return null, as equals() is called on it.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            mView.getContext().startActivity(new Intent(mView.getContext(), NewLoginActivity.class));
        } else {
            mPublicModel.getLikeDynamicData(dynamicId, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    mView.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    // The clicked view must be a Button, or this cast throws.
                    Button btnAttenTion = (Button) view;
                    // The label becomes 已关注 only for the exact reply 关注成功; any other success reply
                    // sets it to +关注, and the reply is then shown as a toast.
                    btnAttenTion.setText(object.equals("关注成功") ? "已关注" : "+关注");
                    mView.showToast((String) object);
                }

                @Override
                public void getDataFail(Object object) {
                    String error = (String) object;
                    mView.showToast(error);
                }
            });
        }
    }

    /**
     * Item-child clicks are received but not acted on.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
