/*
 * A dialog pinned to the bottom of the window with eight text views: a title, six options and a
 * cancel view. Callers can hide any of them, or relabel them, by view id before the dialog is
 * shown. setIsVisiable and setTvSetText only record ids in integerList and map. onCreate applies
 * these after inflating the layout, so anything recorded after onCreate has run never reaches the
 * views. Every click on any of the eight views goes to one callback.
 */
package cc.e_hl.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cc.e_hl.shop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 用途：底部弹出框
 */
public class BottomMenuOptionDialog extends Dialog implements View.OnClickListener {

    private String title;
    private TextView tvTitle;
    private TextView tvOption1;
    private TextView tvOption2;
    private TextView tvOption3;
    private TextView tvOption4;
    private TextView tvOption5;
    private TextView tvOption6;
    private TextView tvCancel;

    /**
     * Ids recorded by setIsVisiable. In onCreate each matching view is set to GONE, and ids that
     * match none of the eight views are ignored.
     */
    private List<Integer> integerList = new ArrayList<>();
    private List<TextView> viewList = new ArrayList<>();
    /**
     * Id-to-text pairs from setTvSetText. Because it is a HashMap it keeps one text per id, so a
     * second call for the same id replaces the first.
     */
    private Map<Integer,String> map = new HashMap<>();
    private BottomMenuOptionDialogCallBack bottomMenuOptionDialogCallBack;

    public BottomMenuOptionDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks the views up. initView must also fill
        // viewList before setViewIsVisiable and setViewText search it by id.
        setContentView(R.layout.dialog_bottom_menu_cash_to_up);
        setDialog();
        initView();
        setOnClickListener();

        setViewIsVisiable();
        setViewText();
    }

    private void setViewIsVisiable(){
        // Each recorded Integer is compared with an int id, so it is unboxed and matched by value.
        // A null entry would throw NullPointerException here, and a duplicate id just sets GONE
        // twice.
        for (Integer viewId : integerList) {
            for (int i = 0; i < viewList.size(); i++) {
                if (viewList.get(i).getId() == viewId){
                    viewList.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    private void setViewText(){
        Iterator<Map.Entry<Integer, String>> iter = map.entrySet().iterator();
        Map.Entry<Integer, String> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            Integer key = entry.getKey();
            String val = entry.getValue();

            // Text is applied after hiding, so a hidden view still gets its text but stays GONE.
            // Example: setTvSetText(R.id.tv_Option1, "A") followed by
            // setTvSetText(R.id.tv_Option1, "B") leaves only "B" in the map and on the view.
            for (int i = 0; i < viewList.size(); i++) {
                if (viewList.get(i).getId() == key){
                    viewList.get(i).setText(val);
                }
            }
        }
    }

    private void setDialog(){
        // Touches outside the dialog don't cancel it. The back key still can, because cancelable
        // is left at the Dialog default.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_Title);
        tvOption1 = (TextView) findViewById(R.id.tv_Option1);
        tvOption2 = (TextView) findViewById(R.id.tv_Option2);
        tvOption3 = (TextView) findViewById(R.id.tv_Option3);
        tvOption4 = (TextView) findViewById(R.id.tv_Option4);
        tvOption5 = (TextView) findViewById(R.id.tv_Option5);
        tvOption6 = (TextView) findViewById(R.id.tv_Option6);
        // The cancel field is bound to the tv_Enter id, so that is the id callbacks see when it is
        // clicked.
        tvCancel = (TextView) findViewById(R.id.tv_Enter);

        viewList.add(tvTitle);
        viewList.add(tvOption1);
        viewList.add(tvOption2);
        viewList.add(tvOption3);
        viewList.add(tvOption4);
        viewList.add(tvOption5);
        viewList.add(tvOption6);
        viewList.add(tvCancel);
    }

    /**
     * Only records the id; the view is hidden in onCreate. Returns this so calls can be chained
     * before show.
     */
    public BottomMenuOptionDialog setIsVisiable(Integer integer){
        integerList.add(integer);
        return this;
    }

    public BottomMenuOptionDialog setTvSetText(Integer integer,String tvSet){
        map.put(integer,tvSet);
        return this;
    }

    public BottomMenuOptionDialog setbottomMenuOptionDialogCallBack(BottomMenuOptionDialogCallBack bottomMenuOptionDialogCallBack){
        this.bottomMenuOptionDialogCallBack = bottomMenuOptionDialogCallBack;
        return this;
    }

    private void setOnClickListener() {
        tvTitle.setOnClickListener(this);
        tvOption1.setOnClickListener(this);
        tvOption2.setOnClickListener(this);
        tvOption3.setOnClickListener(this);
        tvOption4.setOnClickListener(this);
        tvOption5.setOnClickListener(this);
        tvOption6.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (bottomMenuOptionDialogCallBack != null){
            this.bottomMenuOptionDialogCallBack.bottomMenuOptionDialogCallBack(view);
        }
    }

    public interface BottomMenuOptionDialogCallBack{
        void bottomMenuOptionDialogCallBack(View view);
    }
}
