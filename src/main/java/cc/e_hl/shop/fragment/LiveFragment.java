/*
 * Lists past live broadcasts vertically and opens a replay screen for a tapped entry. onCreateView
 * binds the view, attaches an empty LiveBroadcasPageAdapter, then asks PublicInterImpl for page
 * data, whose success callback swaps in the lived_back list. A child click fetches rollback data
 * for that entry's live id and on success starts WatchRewindActivity with the ORIGIN address and
 * the whole rollback bean; failures of either request just show a toast.
 */
package cc.e_hl.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.activity.WatchRewindActivity;
import cc.e_hl.shop.adapter.LiveBroadcasPageAdapter;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.LiveBroadcastPageData.LiveBroadcastPageBean;
import cc.e_hl.shop.bean.LiveRollbackData.LiveRollbackBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;
import cc.e_hl.shop.utils.ToastUtils;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveFragment extends BaseFragment implements OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "LiveFragment";
    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;

    Unbinder unbinder;

    private LiveBroadcasPageAdapter LBPageAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        unbinder = ButterKnife.bind(this, view);
        initializeLivingLive();
        getLiveDesOnlineCountData();
        return view;
    }

    private void initializeLivingLive() {
        // The adapter starts empty so the RecyclerView has one before the asynchronous request
        // returns.
        List<LiveBroadcastPageBean.DatasBean.LivedBackBean> livedBackBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LBPageAdapter = new LiveBroadcasPageAdapter(livedBackBeanList, getActivity());
        rvContainer.setLayoutManager(linearLayoutManager);
        rvContainer.setAdapter(LBPageAdapter);
        // Only child views the adapter registers as clickable reach onItemChildClick.
        LBPageAdapter.setOnItemChildClickListener(this);

    }

    private void getLiveDesOnlineCountData() {
        PublicInterImpl.getInstance().getLiveDesOnlineCountData(new IGetDataCallBack() {
            // Request errors show a fixed message, while getDataFail shows the message passed
            // back, cast to String.
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object o) {
                // The untyped result is cast to the DatasBean this request yields; setNewData
                // replaces whatever the adapter showed.
                LiveBroadcastPageBean.DatasBean livedDatasBean = (LiveBroadcastPageBean.DatasBean) o;
                LBPageAdapter.setNewData(livedDatasBean.getLived_back());


            }

            @Override
            public void getDataFail(Object s) {
                ToastUtils.showToast((String) s);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvContainer but not the adapter field, so a late page-data callback
        // still updates the adapter.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read from the adapter's current data, the list last set by setNewData.
        LiveBroadcastPageBean.DatasBean.LivedBackBean livedBackBean = ((LiveBroadcastPageBean.DatasBean.LivedBackBean) adapter.getData().get(position));
        PublicInterImpl.getInstance().getLiveRollbackData(livedBackBean.getLive_id(), new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                ToastUtils.showToast("网络不给力");
            }

            @Override
            public void getDataSuccess(Object o) {
                LiveRollbackBean liveRollbackBean = (LiveRollbackBean) o;
                LiveRollbackBean.DatasBean.BackUrlBean backUrlBean = liveRollbackBean.getDatas().getBack_url();
                String ORIGIN = backUrlBean.getORIGIN();
                liveRollbackBean.getDatas().getLive_msg();

                Intent intent = new Intent(context, WatchRewindActivity.class);
                intent.putExtra("ORIGIN", ORIGIN);
                // The numeric extras are fixed constants; the whole bean also goes into the
                // Intent, so LiveRollbackBean must be Serializable or Parcelable for this
                // putExtra.
                intent.putExtra("liveStreaming", 1);
                intent.putExtra("iCodec", 0);
                intent.putExtra("isEnablRenderingMsg", 0);
                intent.putExtra("LIVE_ROLLBACK_BEAN", liveRollbackBean);
                context.startActivity(intent);
            }

            @Override
            public void getDataFail(Object s) {
                ToastUtils.showToast((String) s);
            }
        });
    }
}
