/*
 * Shows a paged list of community posts for one category in a RecyclerView and loads the first
 * page when the fragment first becomes visible. onFragmentFirstVisible reads the category from the
 * arguments, builds the adapter, maps the category to discuss_id, then fetches the first page
 * while a progress dialog is shown. onRefresh reloads from page 0, and the adapter's load-more
 * callback requests the current page and appends it. All requests share the page, circle_id,
 * label_id and discuss_id fields, so the category must be set before any fetch. Tapping a row's
 * cover or comment count opens the detail activity for that post.
 */
package cc.e_hl.shop.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.e_hl.shop.R;
import cc.e_hl.shop.base.BaseFragment;
import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import cc.e_hl.shop.model.IGetDataCallBack;
import cc.e_hl.shop.model.impl.PublicInterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.dialog.PictureDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import okhttp3.Call;

public class ExtractionAboutFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_Container)
    RecyclerView rvContainer;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;

    private int type = 0;
    /**
     * Next page to request: it starts at 0, onRefresh resets it, and it rises after a successful
     * first load or after a load-more that keeps paging.
     */
    private int page = 0;
    private ExtractionAboutAdapter extractionAboutAdapter;
    /**
     * Holds the adapter's item count after each load-more append and is compared with
     * mCurrentCounter, the count before it, to decide whether paging continues.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    private String label_id = "";
    private PictureDialog pictureDialog;
    private String discuss_id = "";
    /**
     * Sent as the circle argument with every request; nothing in this class changes it.
     */
    private String circle_id = "2";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The dialog is created here, so choiceness must not run before onCreateView.
        pictureDialog = new PictureDialog(getActivity());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * No arguments are attached here, yet onFragmentFirstVisible reads a Bundle from getArguments,
     * so callers must set arguments before the fragment is shown.
     */
    public static ExtractionAboutFragment getInstant() {
        ExtractionAboutFragment extractionAboutFragment = new ExtractionAboutFragment();
        return extractionAboutFragment;
    }


    /**
     * The caller passes in the refresh layout so each outcome can end its spinner: success ends it
     * normally, and a transport error or a failed result ends it as failed.
     */
    public void onRefresh(final RefreshLayout smartRefreshLayout) {
        // Restarts paging at the first page, and the success path replaces the whole list with
        // setNewData instead of appending.
        page = 0;
        PublicInterImpl.getInstance().getCommunityData(page, circle_id, label_id, discuss_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void getDataSuccess(Object object) {
                page++;
                smartRefreshLayout.finishRefresh();
                List<AllDynamicsBean.DatasBean> datasBean = (List<AllDynamicsBean.DatasBean>) object;
                extractionAboutAdapter.setNewData(datasBean);
                // An empty result installs an empty-state view with an image and a pull-to-refresh
                // hint; it is inflated against the RecyclerView's parent only for layout params
                // and is not attached there.
                if (extractionAboutAdapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_page_empty,
                            (ViewGroup) rvContainer.getParent(), false);
                    ImageView imageView = view.findViewById(R.id.iv_empty);
                    TextView tvMessage = view.findViewById(R.id.tv_Message);
                    tvMessage.setText("暂无数据,请下拉刷新");
                    imageView.setImageResource(R.mipmap.empty);
                    extractionAboutAdapter.setEmptyView(view);
                }
            }

            @Override
            public void getDataFail(Object object) {
                smartRefreshLayout.finishRefresh(false);
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // A missing EXTRACTION_TYPE key gives type 0, which sets discuss_id to an empty string.
        type = getArguments().getInt("EXTRACTION_TYPE", 0);
        // Order matters here: the adapter must exist before choiceness's callback calls
        // setNewData, and switchClassification must set discuss_id before that request is built.
        initExtractionAboutAdapter();
        switchClassification(type);
        choiceness();
    }

    private void initExtractionAboutAdapter() {
        extractionAboutAdapter = new ExtractionAboutAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContainer.setLayoutManager(linearLayoutManager);
        rvContainer.setAdapter(extractionAboutAdapter);
        extractionAboutAdapter.setOnLoadMoreListener(this, rvContainer);
        extractionAboutAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 切换分类
     */
    private void switchClassification(@Constants.extraction int type) {
        // Types 1 to 13 become the same number as text; for example, type 7 gives discuss_id "7".
        // Type 0 sets an empty string, and any other value leaves discuss_id unchanged.
        switch (type) {
            case 0:
                discuss_id = "";
                break;
            case 1:
                discuss_id = "1";
                break;
            case 2:
                discuss_id = "2";
                break;
            case 3:
                discuss_id = "3";
                break;
            case 4:
                discuss_id = "4";
                break;
            case 5:
                discuss_id = "5";
                break;
            case 6:
                discuss_id = "6";
                break;
            case 7:
                discuss_id = "7";
                break;
            case 8:
                discuss_id = "8";
                break;
            case 9:
                discuss_id = "9";
                break;
            case 10:
                discuss_id = "10";
                break;
            case 11:
                discuss_id = "11";
                break;
            case 12:
                discuss_id = "12";
                break;
            case 13:
                discuss_id = "13";
                break;
        }
    }

    /**
     * 首次进来获取精选的数据
     */
    private void choiceness() {
        pictureDialog.show();
        PublicInterImpl.getInstance().getCommunityData(page, circle_id, label_id, discuss_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                pictureDialog.dismiss();
            }

            @Override
            public void getDataSuccess(Object object) {
                // A successful first load (or refresh) advances page, so the next load-more asks
                // for page 1.
                page++;
                pictureDialog.dismiss();
                List<AllDynamicsBean.DatasBean> datasBean = (List<AllDynamicsBean.DatasBean>) object;
                extractionAboutAdapter.setNewData(datasBean);
                if (extractionAboutAdapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_page_empty,
                            (ViewGroup) rvContainer.getParent(), false);
                    ImageView imageView = view.findViewById(R.id.iv_empty);
                    TextView tvMessage = view.findViewById(R.id.tv_Message);
                    tvMessage.setText("暂无数据,请下拉刷新");
                    imageView.setImageResource(R.mipmap.empty);
                    extractionAboutAdapter.setEmptyView(view);
                }
            }

            @Override
            public void getDataFail(Object object) {
                pictureDialog.dismiss();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes a literal empty string for the label argument rather than label_id.
        PublicInterImpl.getInstance().getCommunityData(page, circle_id, "", discuss_id, new IGetDataCallBack() {
            @Override
            public void callErrorMessage(Call call, Exception e, int id) {
                extractionAboutAdapter.loadMoreFail();
            }

            @Override
            public void getDataSuccess(Object object) {
                if (rvContainer == null) {
                    return;
                }
                List<AllDynamicsBean.DatasBean> data = (List<AllDynamicsBean.DatasBean>) object;
                // The append is delayed by 500 ms and runs on the UI thread through the
                // RecyclerView's handler.
                rvContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentCounter = extractionAboutAdapter.getData().size();
                        extractionAboutAdapter.addData(data);
                        TOTAL_COUNTER = extractionAboutAdapter.getData().size();
                        // Page advances and loading stays open only while the page added items;
                        // otherwise loadMoreEnd stops further load-more requests.
                        if (mCurrentCounter < TOTAL_COUNTER) {
                            //成功获取更多数据
                            page++;
                            extractionAboutAdapter.loadMoreComplete();
                        } else {
                            //数据全部加载完毕
                            extractionAboutAdapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }

            @Override
            public void getDataFail(Object object) {
                extractionAboutAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the tapped row's post supplies the
        // DYNAMICID extra.
        AllDynamicsBean.DatasBean datasBean = (AllDynamicsBean.DatasBean) adapter.getData().get(position);
        switch (view.getId()) {
            // Cover and comment count fall through to the same action, and other child ids do
            // nothing.
            case R.id.iv_Cover:
            case R.id.tv_CommentCount:
                startActivity(new Intent(getActivity(), ExtractionAboutDetailsActivity.class).putExtra("DYNAMICID", datasBean.getDynamic_id()));
                break;
        }
    }
}
