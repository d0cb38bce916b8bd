/*
 * Passes a total price, as a double, back to the listener.
 */
package cc.e_hl.shop.model;

public interface  CallBackMsg {
    //接收总金额
    public void CallBack(double sumPrice);
}
