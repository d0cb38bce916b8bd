/*
 * Passes a single int, named as a shipping status, to the listener.
 */
package cc.e_hl.shop.model;

public interface CallbackInt {
    void callInt(int shippingStatus);
}
