/*
 * Puts a data request's outcome onto the list screen according to loadtype: 0 for the first load
 * (LoadingLayout), 1 for pull-to-refresh (SmartRefreshLayout), 2 for loading more through the
 * adapter. Every error and failure also shows a toast.
 */
package cc.e_hl.shop.utils;

import android.support.annotation.NonNull;

import cc.e_hl.shop.model.IGetDataCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import okhttp3.Call;

public class IGetDataCallBackImpl implements IGetDataCallBack {
    private int loadtype;
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loading;
    private BaseQuickAdapter adapter;

    public IGetDataCallBackImpl(@NonNull int loadtype, @NonNull SmartRefreshLayout refreshLayout, @NonNull LoadingLayout loading) {
        this.loadtype = loadtype;
        this.refreshLayout = refreshLayout;
        this.loading = loading;
    }

    /**
     * Must be called before a type-2 request can fail, since that path calls the adapter.
     */
    public void setAdapter(@NonNull BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void callErrorMessage(Call call, Exception e, int id) {
        ToastUtils.showToast("网络不给力");
        switch (loadtype) {
            case 0:
                loading.showError();
                break;
            case 1:
                refreshLayout.finishRefresh(false);
                break;
            case 2:
                adapter.loadMoreFail();
                break;
        }

    }

    @Override
    public void getDataSuccess(Object object) {
        // On success, type 2 does nothing here.
        switch (loadtype) {
            case 0:
                loading.showContent();
                break;
            case 1:
                loading.showContent();
                refreshLayout.finishRefresh();
                break;
        }
    }

    @Override
    public void getDataFail(Object object) {
        ToastUtils.showToast((String) object);
        switch (loadtype) {
            case 0:
                loading.showError();
                // A failed first load also ends any refresh that is running.
                refreshLayout.finishRefresh();
                break;
            case 1:
                refreshLayout.finishRefresh(false);
                break;
            case 2:
                adapter.loadMoreFail();
                break;
        }
    }
}
