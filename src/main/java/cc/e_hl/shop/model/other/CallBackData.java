/*
 * Callback contract that hands a raw response string to whoever receives it.
 */
package cc.e_hl.shop.model.other;

public interface CallBackData {
    void CallSResponse(String response);
}
