/*
 * A cancel/confirm dialog whose title, button texts and optional payloads are set by chained
 * setters before show. The payloads are an int, an adapter with a position, one bean, or a list of
 * beans. When the enter view is clicked they are handed to whichever callbacks are registered.
 * Every click first goes to CallBackDialog. If CallBackClickView is set it handles the click and
 * nothing else runs. Otherwise cancel only dismisses, and enter dismisses and then fires each
 * non-null enter callback.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.bean.AllOrderDataOne.AllOrderBeanOne;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类说明：取消或确定 简单的功能集合
 */

public class CancleOrEnterDialog extends Dialog implements View.OnClickListener{
    private static final String TAG = "ToolTipDialog";
    private String EnterText;
    private String CancleText;
    private String Title;
    private TextView tvCanCle;
    private TextView tvEnter;
    private TextView tvTitle;
    /**
     * The int handed to CallBack on enter; it stays 0 unless setIntWhice was called.
     */
    private int white;
    private CallBack callback;
    private CallBackEnter callBackEnter;
    private CallBackItem callBackItem;
    private CallBackDatasBean callBackDatasBean;
    private CallBackDatasList callBackDatasList;
    private CallBackDialog callBackDialog;
    private CallBackClickView callBackClickView;
    /**
     * The adapter, position and beans are stored only for the enter callbacks. The adapter and
     * beans stay null, and position stays 0, if never set.
     */
    private BaseQuickAdapter adapter;
    private AllOrderBeanOne.DatasBean datasBeanOne;
    private List<AllOrderBeanOne.DatasBean> datasBeanOnes;
    private int position;

    /**
     * Static factory so setters can be chained straight after creation.
     */
    public static  CancleOrEnterDialog with(Context context) {
        return new CancleOrEnterDialog(context);
    }

    public CancleOrEnterDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancle_or_enter);

        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
        initEvent();
        // Runs after initView, so the views exist. A null text leaves the layout's own text in
        // place.
        setDialogText();
    }

    private void initView(){
        tvCanCle = (TextView) findViewById(R.id.tv_CanCle);
        tvEnter = (TextView) findViewById(R.id.tv_Enter);
        tvTitle = (TextView) findViewById(R.id.tv_Title);
    }

    private void setDialogText(){
        if (Title != null){
            tvTitle.setText(Title);
        }
        if (CancleText != null){
            tvCanCle.setText(CancleText);
        }
        if (EnterText != null){
            tvEnter.setText(EnterText);
        }
    }


    private void initEvent(){
        tvEnter.setOnClickListener(this);
        tvCanCle.setOnClickListener(this);
    }

    public CancleOrEnterDialog setTITLE(String Title) {
        this.Title = Title;
        return this;
    }

    public CancleOrEnterDialog setCancleText(String CancleText) {
        this.CancleText = CancleText;
        return this;
    }

    public CancleOrEnterDialog setIntWhice(int white){
        this.white = white;
        return this;
    }

    public CancleOrEnterDialog setAllOrderBeanData(AllOrderBeanOne.DatasBean datasBeanOne){
        this.datasBeanOne = datasBeanOne;
        return this;
    }

    public CancleOrEnterDialog setAllOrderBeanData(List<AllOrderBeanOne.DatasBean> datasBeanOnes){
        this.datasBeanOnes = datasBeanOnes;
        return this;
    }

    public CancleOrEnterDialog setItemAdapter(BaseQuickAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
        return this;
    }


    public CancleOrEnterDialog setEnterText(String EnterText) {
        this.EnterText = EnterText;
        return this;
    }

    /**
     * Each setCallBack overload fills its own field and is chosen by the argument's static type.
     * Several can be registered at once, and every registered one fires on enter.
     */
    public CancleOrEnterDialog setCallBack(CallBack callback){
        this.callback = callback;
        return this;
    }

    public CancleOrEnterDialog setCallBack(CallBackEnter callBackEnter){
        this.callBackEnter = callBackEnter;
        return this;
    }

    public CancleOrEnterDialog setCallBack(CallBackItem callBackItem){
        this.callBackItem = callBackItem;
        return this;
    }

    public CancleOrEnterDialog setCallBack(CallBackDatasBean callBack){
        this.callBackDatasBean = callBack;
        return this;
    }

    public CancleOrEnterDialog setCallBack(CallBackDatasList callBackdata){
        this.callBackDatasList = callBackdata;
        return this;
    }

    public CancleOrEnterDialog setCallBack(CallBackDialog callback){
        this.callBackDialog = callback;
        return this;
    }
    public CancleOrEnterDialog setCallBackClickView(CallBackClickView callback){
        this.callBackClickView = callback;
        return this;
    }



    @Override
    public void onClick(View v) {
        // Receives every click first, with the view id and this dialog, whether or not the
        // branches below run.
        if (callBackDialog != null){
            callBackDialog.callBack(v.getId(),CancleOrEnterDialog.this);
        }

        // A CallBackClickView takes over completely: the default dismiss and all enter callbacks
        // are skipped, and the dialog stays open unless that callback closes it. Example: with
        // both CallBackEnter and CallBackClickView set, clicking enter calls only
        // callBackClickView.
        if (callBackClickView != null){
            callBackClickView.callBackClickView(v);
        }else {
            switch (v.getId()){
            case R.id.tv_CanCle:
                this.dismiss();
            break;

            case R.id.tv_Enter:
                // Dismisses first, so the callbacks below run with the dialog already closed. They
                // then fire in this fixed order: CallBack, CallBackItem, CallBackEnter,
                // CallBackDatasBean, CallBackDatasList.
                this.dismiss();
                if (callback != null){
                    callback.callBack(white);
                }

                if (callBackItem != null){
                    callBackItem.callBack(adapter, position);
                }

                if (callBackEnter != null){
                    callBackEnter.callBack();
                }

                if (callBackDatasBean != null){
                    // Receives whatever the single-bean setAllOrderBeanData and setItemAdapter
                    // stored, which may still be null and 0.
                    callBackDatasBean.callBack(datasBeanOne, adapter, position);
                }

                if (callBackDatasList != null){
                    callBackDatasList.callBack(datasBeanOnes);
                }
            break;
        }
        }
    }

    public interface CallBack{
        void callBack(int i);
    }

    public interface CallBackEnter{
        void callBack();
    }

    public interface CallBackItem {
        void callBack(BaseQuickAdapter adapter, int position);
    }

    public interface CallBackDatasBean {
        void callBack(AllOrderBeanOne.DatasBean datas, BaseQuickAdapter adapter, int position);
    }

    public interface CallBackDatasList {
        void callBack(List<AllOrderBeanOne.DatasBean> datas);
    }

    public interface CallBackDialog {
        void callBack(int i, CancleOrEnterDialog dialog);
    }

    public interface CallBackClickView {
        void callBackClickView(View v);
    }
}
