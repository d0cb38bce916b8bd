// Stand-in for MaterialSearchView: a search bar over the toolbar, opened by its menu item.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialSearchView extends FrameLayout {
    private final EditText mSearchText;
    private OnQueryTextListener mQueryListener;
    private SearchViewListener mSearchViewListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mSearchText = new EditText(context);
        mSearchText.setSingleLine(true);
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchText.setBackground(null);
        row.addView(mSearchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("\u2715");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This one button both clears and closes here, while the library has separate back
                // and clear buttons.
                if (mSearchText.length() > 0) mSearchText.setText(null);
                else closeSearch();
            }
        });
        row.addView(close);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = mSearchText.getText().toString();
                if (TextUtils.isEmpty(query.trim())) return true;
                if (mQueryListener == null || !mQueryListener.onQueryTextSubmit(query)) closeSearch();
                return true;
            }
        });
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mQueryListener != null) mQueryListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setVoiceSearch(boolean voiceSearch) {
        // this stand-in has no voice button
    }

    public void setCursorDrawable(int drawable) {
        // Below Android Q this stub ignores the drawable, while the library sets the cursor
        // through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) mSearchText.setTextCursorDrawable(drawable);
    }

    public void setEllipsize(boolean ellipsize) {
        mSearchText.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSearch();
                return true;
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mQueryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    /**
     * This is private here and opens without the reveal animation, while the library makes
     * showSearch and closeSearch public and animates them.
     */
    private void showSearch() {
        setVisibility(VISIBLE);
        mSearchText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mSearchText, 0);
        if (mSearchViewListener != null) mSearchViewListener.onSearchViewShown();
    }

    private void closeSearch() {
        mSearchText.setText(null);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
        setVisibility(GONE);
        if (mSearchViewListener != null) mSearchViewListener.onSearchViewClosed();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
