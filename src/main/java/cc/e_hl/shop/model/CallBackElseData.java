/*
 * Groups small one-method listener interfaces for passing back a list row holder, an object, a
 * brand id string or a checked-change listener to a caller.
 */
package cc.e_hl.shop.model;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;

public interface CallBackElseData {
    interface   CallListener{
        void CallListener(BaseViewHolder helper);
    }
    interface   CallObjectData{
        void SuccessCallback(Object ucOrderIndexData);
    }

    interface   CallBackData{
        void SuccessCallback(String brandId);
    }

    interface   CallOnCheckedChangeListener{
        void callCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);
    }

}
