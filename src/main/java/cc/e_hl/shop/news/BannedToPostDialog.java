/*
 * Search dialog built on the dialog_search_user layout that shows one found user and a ban toggle.
 * Search and ban taps are forwarded to the listener given through setOnClickViewLister. That
 * listener reads the query with getEdStr and fills or clears the result with setData and setEmpty.
 * onCreate also registers the inherited keyboard-hide dismiss hook using the activity passed to
 * the constructor.
 */
package cc.e_hl.shop.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.e_hl.shop.R;
import cc.e_hl.shop.utils.GlideUtils;

public class BannedToPostDialog extends SweetAlertBaseDialog {

    private EditText etSearch;
    private ImageView ivSearch;
    private ImageView ivHeadPortraits;
    private ImageView ivBan;
    private TextView tvUseName;
    private TextView tvUseId;
    private View llUseContainer;
    /**
     * Starting visibility of the user result block. It stays GONE here, so the block is hidden
     * until setData or setllUseContainerVisiable changes it.
     */
    private int isVisiable=View.GONE;
    private Activity activity;


    public BannedToPostDialog(Activity context) {
        super(context, R.style.alert_dialog, R.layout.dialog_search_user);
        this.activity=context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initListener();
        dismissAfterHideKeyBoard(activity);
        // The result block starts hidden, so a fresh dialog shows only the search input.
        llUseContainer.setVisibility(isVisiable);

    }

    private void initListener() {
        ivSearch.setOnClickListener(this);
        ivBan.setOnClickListener(this);
        etSearch.setOnFocusChangeListener(new InnerFocusChangeListener());
    }

    public String getEdStr(){
        // Returns the trimmed query. A blank box gives an empty string.
        return  etSearch.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        // Every tap, whether search or ban, goes to onClickViewLister, so that listener must be
        // set before the dialog is used. The receiver tells the two buttons apart by view id.
        onClickViewLister.onClickView(v);

    }

    public void setllUseContainerVisiable(int isVisiable){
        llUseContainer.setVisibility(isVisiable);

    }

    @Override
    public void initView(View rootView) {
        etSearch = (EditText) findViewById(R.id.et_Search);
        ivSearch = (ImageView) findViewById(R.id.iv_Search);
        ivHeadPortraits = (ImageView) findViewById(R.id.iv_head_portraits);
        ivBan = (ImageView) findViewById(R.id.iv_Ban);
        tvUseName = (TextView) findViewById(R.id.tv_UseName);
        tvUseId = (TextView) findViewById(R.id.tv_UseId);
        llUseContainer = findViewById(R.id.ll_Use_Container);
    }

    public ImageView getIvBan() {
        return ivBan;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isShowing()){
            // While the dialog is showing, a touch accepted by shouldCloseOnTouch hides the
            // keyboard from the search box. The event is still passed on to the default handling.
            if(CloseKeyboardUtil.shouldCloseOnTouch(getContext(),event,this)){
                CloseKeyboardUtil.hideKeyboard(context,etSearch);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Shows the result block and sets the avatar through GlideUtils and the id text. isBan must be
     * non-null: "1" selects the ban icon, and any other value deselects it.
     */
    public void setData(String url,String id,String useName,String isBan) {
            llUseContainer.setVisibility(View.VISIBLE);
            GlideUtils.setGoodsAppImageHeadCover(url,ivHeadPortraits);
            tvUseId.setText("用ID:" + id);
            ivBan.setSelected(isBan.equals("1")?true:false);



    }
    /**
     * Blanks the query, name and id, restores the default avatar, and hides the result block.
     */
    public void setEmpty() {
      etSearch.setText("");
      ivHeadPortraits.setImageResource(R.drawable.head_portraits);
      tvUseName.setText("");
      tvUseId.setText("");
      llUseContainer.setVisibility(View.GONE);
    }
}
