/*
 * Drives the community dynamics list. The constructor registers this presenter as the view's
 * child-click, load-more and refresh listener, so the view calls back into it from then on.
 * start() fetches the first page through the dynamics model, keeps it in data and replaces the
 * view's list; pull-to-refresh runs start() after resetting Page to 0. Load-more fetches later
 * pages and has the view append them. A click on a row control looks the row up in data and, after
 * a login check, either follows, likes or favourites it through the shared public-interface model
 * and updates the clicked view from the reply, or opens its detail page.
 */
package cc.e_hl.shop.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.DynamicDetailsActivity;
import cc.e_hl.shop.activity.NewLoginActivity;
import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.contract.AllDynamicsFragmentContract;
import cc.e_hl.shop.model.IAllDynamicsModel;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPublicInterfaceModel;
import cc.e_hl.shop.ui.DrawableCenterTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

public class AllDynamicsPresenter implements AllDynamicsFragmentContract.Presenter, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @NonNull
    private final AllDynamicsFragmentContract.View mView;
    @NonNull
    private final IAllDynamicsModel model;
    @NonNull
    private final IPublicInterfaceModel mPublicInterfaceModel;
    private Context mContext;
    /**
     * Page number shared by start(), onRefresh() and onLoadMoreRequested(). 0 is the first page,
     * refresh resets it to 0, and load-more raises it before each request.
     */
    private int Page = 0;
    /**
     * Rows of the last list delivered to start()'s success callback, which onItemChildClick
     * indexes by adapter position. It stays null until the first successful load.
     */
    private List<AllDynamicsBean.DatasBean> data;

    public AllDynamicsPresenter(@NonNull AllDynamicsFragmentContract.View view,
                                @NonNull IAllDynamicsModel allDynamicsModel,
                                @NonNull IPublicInterfaceModel iPublicInterfaceModel, @NonNull Context context) {
        mView = view;
        // Registering here means the view delivers clicks, load-more and refresh events to this
        // presenter as soon as it is built, even before start() has run.
        mView.setOnItemChildClickListener(this);
        mView.setRequestLoadMoreListener(this);
        mView.setOnRefreshListener(this);
        model = allDynamicsModel;
        mContext = context;
        mPublicInterfaceModel = iPublicInterfaceModel;
    }


    @Override
    public void start() {
        // The indicator is stopped again on each of the three callback paths below.
        mView.startRefresh();
        // Sends whatever Page holds, which is 0 on first use and after onRefresh().
        model.getCommunityData(Page, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                mView.stopRefresh();
            }

            @Override
            public void getDataSuccess(Object object) {
                mView.stopRefresh();
                // Replaces data and the view's list with this page rather than appending to them.
                data = (List<AllDynamicsBean.DatasBean>) object;
                mView.setNewDynamicData(data);
            }

            @Override
            public void getDataFail(Object object) {
                mView.stopRefresh();
            }
        });
    }

    /**
     * 控件点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each case reads the row at position in data. The first three cases call helpers that do
        // their own login check, while the details case checks login inline.
        switch (view.getId()) {
            case R.id.tv_Attention://关注
                likeDynamic(data.get(position).getDynamic_id(), view);
                break;
            case R.id.tv_ContactCustomerService://赞
                like(data.get(position).getDynamic_id(), view);
                break;
            case R.id.tv_Collection://收藏
                favorites(data.get(position).getDynamic_id(), String.valueOf(data.get(position).getType()), view);
                break;
            case R.id.tv_Options://跳转到动态详情页面
                // A key of "NoKey" is treated as not logged in, and the user is sent to the login
                // screen instead.
                if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    // The row's dynamic id is passed under the extra name DYNAMICID for the detail
                    // screen to read.
                    mContext.startActivity(new Intent(mContext, DynamicDetailsActivity.class)
                            .putExtra("DYNAMICID", data.get(position).getDynamic_id()));
                }
                break;
        }
    }

    /**
     * 刷新数据
     */

    @Override
    public void onRefresh() {
        // Resetting first makes start() fetch page 0 again, so the next load-more requests page 1.
        Page = 0;
        start();
    }

    /**
     * 加载更多
     */

    @Override
    public void onLoadMoreRequested() {
        // The page number is incremented before the request. If the request fails, the page
        // number is stepped back so the next load-more asks for the same page again.
        final int requestedPage = ++Page;
        // Example: with Page at 2, requestedPage is 3 and Page becomes 3. If that request fails,
        // Page goes back to 2. If a refresh reset Page to 0 in the meantime, Page == requestedPage
        // is false and the reset value is kept.
        this.model.getCommunityData(requestedPage, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                // Both failure paths stop the refresh indicator, step the page back and end the
                // load-more state, so the footer offers another try.
                if (Page == requestedPage) Page--;
                mView.stopRefresh();
                mView.loadMoreFail();
            }

            @Override
            public void getDataSuccess(Object object) {
                List<AllDynamicsBean.DatasBean> datasBeanList = (List<AllDynamicsBean.DatasBean>) object;
                // Success leaves Page at the requested value and passes the new rows to the view's
                // load-more method.
                mView.loadMoreDatasBean(datasBeanList);
            }

            @Override
            public void getDataFail(Object object) {
                if (Page == requestedPage) Page--;
                mView.stopRefresh();
                mView.loadMoreFail();
            }
        });
    }

    /**
     * 点赞
     *
     * @param dynamic_id
     * @param view
     */
    private void like(String dynamic_id, View view) {
        // Login is checked before any request. Without a key only the login screen opens and
        // nothing is sent.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            /**
             * 用户未登陆，跳转登陆页面
             */
            mContext.startActivity(new Intent(mContext, NewLoginActivity.class));

        } else {
            /**
             * 已登陆，发送点赞网络请求
             */
            mPublicInterfaceModel.getCommunityLikeCountData(dynamic_id, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    // Transport errors show a fixed message, while getDataFail shows the message
                    // string the model returns.
                    mView.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    String success = (String) object;
                    mView.showToast(success);
                    // The clicked view is cast to DrawableCenterTextView, so the like control in
                    // each row has to be of that type.
                    DrawableCenterTextView textView = (DrawableCenterTextView) view;
                    // Adds one to the displayed count, so the text "12" becomes "13". The text
                    // must parse as an integer, or Integer.valueOf throws NumberFormatException.
                    textView.setText(1 + Integer.valueOf(textView.getText().toString()) + "");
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
     * 收藏
     *
     * @param favorites
     * @param type
     * @param view
     */
    private void favorites(String favorites, String type, View view) {
        // The first parameter is the dynamic id from onItemChildClick, and type is the row's type
        // as a string. Both are sent only when a key is present.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            /**
             * 用户未登陆，跳转登陆页面
             */
            mContext.startActivity(new Intent(mContext, NewLoginActivity.class));

        } else {
            /**
             * 用户已登录，发送收藏网络请求
             */
            mPublicInterfaceModel.getAddFavoritesData(favorites, type, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    mView.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    String toast = (String) object;
                    mView.showToast(toast);
                    DrawableCenterTextView collectionText = (DrawableCenterTextView) view;
                    // Only an exact match of the compared success string counts as favourited. Any
                    // other successful reply takes the else branch, which swaps the icon back and
                    // lowers the count.
                    if (object.equals("收藏成功")) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.shoucang2);
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set to its minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        collectionText.setCompoundDrawables(drawable, null, null, null);
                        // Example: "5" becomes "6" here, while in the else branch "5" becomes "4".
                        collectionText.setText(1 + Integer.valueOf(collectionText.getText().toString()) + "");
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.shoucang);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        collectionText.setCompoundDrawables(drawable, null, null, null);
                        collectionText.setText(Integer.valueOf(collectionText.getText().toString()) - 1 + "");
                    }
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
     * 关注
     *
     * @param dynamic_id
     * @param view
     */
    private void likeDynamic(String dynamic_id, View view) {
        // Follows through getLikeDynamicData, unlike like(), which calls
        // getCommunityLikeCountData.
        if (MyApplitation.getMyApplication().getKey().equals("NoKey")) {
            /**
             * 用户未登陆，跳转登陆页面
             */
            mContext.startActivity(new Intent(mContext, NewLoginActivity.class));

        } else {
            /**
             * 已登陆，发送关注网络请求
             */
            mPublicInterfaceModel.getLikeDynamicData(dynamic_id, new IGetDataCallBack() {
                @Override
                public void callErrorMessage(Call call, Exception e, int id) {
                    mView.showToast("网络不给力");
                }

                @Override
                public void getDataSuccess(Object object) {
                    // The follow control is cast to Button, so the R.id.tv_Attention view in each
                    // row has to be a Button.
                    Button btnAttenTion = (Button) view;
                    String s = (String) object;
                    String text = "";
                    // Only an exact match of the compared success string shows the followed label.
                    // Any other successful reply shows the follow label.
                    if (s.equals("关注成功")) {
                        text = "已关注";
                    } else {
                        text = "+关注";
                    }
                    btnAttenTion.setText(text);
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


}
