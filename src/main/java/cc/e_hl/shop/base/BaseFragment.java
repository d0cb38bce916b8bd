/*
 * Tracks when a fragment becomes visible, whether in a ViewPager through setUserVisibleHint or
 * through show and hide through onHiddenChanged, and reports it to two hooks that subclasses
 * override. Visibility is acted on only once a view exists, and onViewCreated handles a fragment
 * that is already visible when its view appears. All three paths go through changeVisible, which
 * fires onFragmentFirstVisible once per view and onFragmentVisibleChange only on a real change.
 * onDestroyView resets this state, so a recreated view triggers the first-visible hook again.
 */
package cc.e_hl.shop.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 类说明：Fragment 基类（懒加载）：第一次可见时调用 onFragmentFirstVisible，
 * 可见状态改变时调用 onFragmentVisibleChange
 */
public class BaseFragment extends Fragment {

    public Context context;

    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set from onAttach and never cleared here.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null rootView means this is the first view since the last onDestroyView.
        if (rootView == null) {
            rootView = view;
            // A hidden fragment, or a page that is not current in a ViewPager, waits for a later
            // hint or onHiddenChanged call instead.
            if (getUserVisibleHint() && !isHidden()) {
                changeVisible(true);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; it is ignored then, and onViewCreated reads
        // it again later.
        if (rootView != null) {
            changeVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView != null) {
            // hidden is inverted, because changeVisible takes a visible flag.
            changeVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Resetting these lets a recreated view load its data again through
        // onFragmentFirstVisible.
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    private void changeVisible(boolean visible) {
        // On the first show, onFragmentFirstVisible runs, then onFragmentVisibleChange(true). A
        // later hide calls only onFragmentVisibleChange(false).
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        // This skips repeated callbacks with the same value, such as two true hints in a row.
        if (visible != isFragmentVisible) {
            isFragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /**
     * 第一次对用户可见时调用，在这里加载数据
     */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public void toStartAcitivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void toStartcitivityWithParameter(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
