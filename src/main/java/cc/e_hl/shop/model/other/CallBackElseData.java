/*
 * Groups four single-method callback interfaces for passing back a string, an object, a list row
 * holder, or a check-change listener.
 */
package cc.e_hl.shop.model.other;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;

public interface CallBackElseData {
    interface CallBackData{
        void SuccessCallback(String s);
    }
    interface CallObjectData{
        void SuccessCallback(Object s);
    }
    interface CallListener{
        void CallListener(BaseViewHolder holder);
    }
    interface CallOnCheckedChangeListener{
        void callCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);
    }
}
