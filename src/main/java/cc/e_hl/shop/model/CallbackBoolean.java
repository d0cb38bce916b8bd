/*
 * Passes a single checked state back to the listener.
 */
package cc.e_hl.shop.model;

public interface CallbackBoolean {
    void callBackBoolean(boolean isChecked);
}
