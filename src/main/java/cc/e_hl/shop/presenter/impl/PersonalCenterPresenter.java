/*
 * Loads a user's community profile page. It always requests the user info, then loads one list
 * chosen by a page index that the view changes through the callInt callback it receives at
 * construction. Index 0 loads goods, 1 followed users, 2 fans and 3 dynamics, and any other index
 * loads no list. A changed index takes effect only on the next start() call, because callInt just
 * stores it.
 */
package cc.e_hl.shop.presenter.impl;

import android.support.annotation.NonNull;

import cc.e_hl.shop.bean.CommunityFollowData.CommunityFollowBean;
import cc.e_hl.shop.bean.CommunityGoodsData.CommunityGoodsBean;
import cc.e_hl.shop.contract.PersonalCenterContract;
import cc.e_hl.shop.model.CallbackInt;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.IPersonalCenterModel;

import java.util.List;

import okhttp3.Call;

public class PersonalCenterPresenter implements PersonalCenterContract.Presenter, CallbackInt {

    @NonNull
    private final PersonalCenterContract.View mView;
    @NonNull
    private final IPersonalCenterModel mCenterModel;
    /**
     * Selects which list start() loads; it is set by the constructor and later by callInt.
     */
    @NonNull
    private int mPage;
    @NonNull
    private String mUserID;

    public PersonalCenterPresenter(@NonNull PersonalCenterContract.View view, @NonNull IPersonalCenterModel model, @NonNull String userID, @NonNull int mPage) {
        this.mView = view;
        this.mUserID = userID;
        this.mPage = mPage;
        this.mCenterModel = model;
        this.mView.setCallbackData(this);
    }


    @Override
    public void start() {

        // The user-info request is sent on every start, ahead of the list request.
        mCenterModel.getCommunityUserInfoData(mUserID, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object object) {

            }

            @Override
            public void getDataFail(Object object) {

            }
        });
        // Both requests are in flight at once; the list chosen here does not wait for the
        // user-info reply.
        switch (mPage) {
            case 0:
                mCenterModel.getCommunityGoodsData(mUserID, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {

                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        List<CommunityGoodsBean.DatasBean> datasBean = (List<CommunityGoodsBean.DatasBean>) object;
                        mView.setRvGoods(datasBean);
                    }

                    @Override
                    public void getDataFail(Object object) {

                    }
                });
                break;
            case 1:
                // Followed users go to setAttention, while every other case passes its list to
                // setRvGoods.
                mCenterModel.getCommunityFollowData(mUserID, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {

                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        List<CommunityFollowBean.DatasBean> datasBean = (List<CommunityFollowBean.DatasBean>) object;
                        mView.setAttention(datasBean);
                    }

                    @Override
                    public void getDataFail(Object object) {

                    }
                });
                break;
            case 2:
                mCenterModel.getCommunityFansData(mUserID, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {

                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        // Fans results, like dynamics results, are read as goods bean lists and
                        // shown through the same setRvGoods as case 0.
                        List<CommunityGoodsBean.DatasBean> datasBean = (List<CommunityGoodsBean.DatasBean>) object;
                        mView.setRvGoods(datasBean);
                    }

                    @Override
                    public void getDataFail(Object object) {

                    }
                });
                break;
            case 3:
                mCenterModel.getCommunityDynamicData(mUserID, new IGetDataCallBack() {
                    @Override
                    public void callErrorMessage(Call call, Exception e, int id) {

                    }

                    @Override
                    public void getDataSuccess(Object object) {
                        List<CommunityGoodsBean.DatasBean> datasBean = (List<CommunityGoodsBean.DatasBean>) object;
                        mView.setRvGoods(datasBean);
                    }

                    @Override
                    public void getDataFail(Object object) {

                    }
                });
                break;
            default:
                break;
        }
    }

    public void switchoverData() {
    }

    @Override
    public void callInt(int page) {
        mPage = page;
    }
}
