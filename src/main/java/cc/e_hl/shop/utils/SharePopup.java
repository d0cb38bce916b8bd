/*
 * Shows a popup that pages through the given image URLs in a banner, with a page-count label and
 * two buttons that pass the same URL list to ShareUtils, one to share with a WeChat friend and one
 * to share to the WeChat moments feed. The constructor stores the context and the list, then
 * bindEvent fills the views inside popupView. popupView is set only by onCreatePopupView.
 * getClickToDismissView and initAnimaView also look up child views of that inflated layout, so
 * they depend on it having been created first.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import cc.e_hl.shop.R;
import cc.e_hl.shop.adapter.NetworkImageHolderView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow implements View.OnClickListener{
    private static final String TAG = "SharePopup";
    private List<String> paths = new ArrayList<>();
    private Activity context;
    private ConvenientBanner convenientBanner;
    private View popupView;
    /**
     * The caller's list replaces the default empty list by reference. Each URL is logged before
     * any views are wired.
     */
    public SharePopup(Activity context,List<String> path){
        super(context);
        this.context = context;
        this.paths = path;
        for (int i=0;i<paths.size();i++){
            Log.d(TAG, "SharePopup: "+paths.get(i));
        }
        // This runs after context and paths are assigned, so the banner holders and the page count
        // see the caller's values.
        bindEvent();
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }
    @Override
    public View getClickToDismissView() {
        // Tapping the tv_Exit view of the inflated layout dismisses the popup.
        return popupView.findViewById(R.id.tv_Exit);
    }

    /**
     * 创建视图
     */
    @Override
    public View onCreatePopupView() {
        // The layout is inflated with no parent, and the view is kept in popupView so the other
        // overrides and bindEvent can find its children.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.share_popup_layout,null);
        return popupView;
    }

    /**
     * 获取AnimaView,当自定义show的时候该view会与背景一起做动画,构造popupwindow时候不能为空,它是影响动画run与否的重要关键
     */
    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }


    private void bindEvent(){
        // If popupView has not been inflated yet, nothing is wired: the buttons have no listener
        // and the banner gets no pages.
        if (popupView!=null){

            TextView WhicePage = (TextView) popupView.findViewById(R.id.tv_WhicePage);
            // For example, 3 paths gives "共3页".
            WhicePage.setText("共"+paths.size()+"页");
            popupView.findViewById(R.id.ll_SendFriends).setOnClickListener(this);
            popupView.findViewById(R.id.ll_SendFriendQuan).setOnClickListener(this);
            convenientBanner = (ConvenientBanner) popupView.findViewById(R.id.convenientBanner);

            //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    // Every banner page gets its own holder, built with the activity passed to the
                    // constructor.
                    return new NetworkImageHolderView(context);
                }
            }, paths)
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // This refreshes the banner after the pages and the indicator are configured.
            convenientBanner.notifyDataSetChanged();
        }

    }
    @Override
    public void onClick(View v) {

        // Both buttons check for an empty list first and show a toast instead of calling
        // ShareUtils.
        switch (v.getId()){
            case R.id.ll_SendFriends:
                //分享微信好友
                if (paths==null||paths.size()==0){
                    Toast.makeText(context,"没有发现分享图片",Toast.LENGTH_SHORT).show();
                }else {
                    ShareUtils.sharePicToFriendNoSDK(context,paths);
                }
                break;
            case R.id.ll_SendFriendQuan:
                //分享到朋友圈
                if (paths==null||paths.size()==0){
                    Toast.makeText(context,"没有发现分享图片",Toast.LENGTH_SHORT).show();
                }else {
                    ShareUtils.share9PicsToWXCircle(context,"你好，成功的分享了多张照片到微信",paths);
                }
                break;
        }
    }





}
