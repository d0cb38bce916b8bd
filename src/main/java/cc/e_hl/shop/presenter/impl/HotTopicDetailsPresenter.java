/*
 * Loads one hot topic by the id given to the constructor and passes its content, its comments and
 * its topic id to the view. start() is the only entry point, because the constructor registers no
 * listeners. Network errors and server failures are ignored, so the view stays unchanged.
 */
package cc.e_hl.shop.presenter.impl;

import android.support.annotation.NonNull;

import cc.e_hl.shop.bean.HotTopicData.HotTopDetails;
import cc.e_hl.shop.contract.HotTopicDatailActivityContract;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.HotTopDetailsModelImpl;

import okhttp3.Call;

/**
 * 热帖详情界面
 */

public class HotTopicDetailsPresenter implements HotTopicDatailActivityContract.Presenter {
    @NonNull
    private final HotTopicDatailActivityContract.View mView;
    @NonNull
    private final HotTopDetailsModelImpl model;
    @NonNull
    private final String mTopicId;
    public HotTopicDetailsPresenter(@NonNull HotTopicDatailActivityContract.View view, @NonNull HotTopDetailsModelImpl hotTopicModel , @NonNull String TopicId) {
        mView = view;
        model = hotTopicModel;
        mTopicId = TopicId;
    }

    @Override
    public void start() {
        model.getHotTopDetailsData(mTopicId, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {

            }

            @Override
            public void getDataSuccess(Object object) {
                HotTopDetails hotTopDetails = (HotTopDetails) object;
                // getDatas() and its content must be non-null, or this callback throws.
                HotTopDetails.DatasBean.ContentBean content = hotTopDetails.getDatas().getContent();
                mView.initHotTopDetails(hotTopDetails.getDatas().getContent());
                mView.initHotTopComment(hotTopDetails.getDatas().getComment());
                // Only the topic id is supplied; the other three parameters are passed as empty
                // strings.
                mView.setParameter(content.getTopic_id(),
                        "","","");
            }

            @Override
            public void getDataFail(Object object) {

            }
        });
    }
}
