package cc.e_hl.shop.adapter;

import android.content.Context;

import cc.e_hl.shop.model.CallbackInt;

/**
 * The picture grid of the product upload form; the same grid as GridImageAdapter.
 */
public class GridImageAdapter1 extends GridImageAdapter {

    public GridImageAdapter1(Context context, onAddPicClickListener addPicClickListener, CallbackInt callbackInt) {
        super(context, addPicClickListener, callbackInt);
    }
}
