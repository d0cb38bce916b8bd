/*
 * Carries a pay flag together with an order string; both are set by the constructor and can be
 * replaced through the setters.
 */
package cc.e_hl.shop.bean;

public class PayDataBean {

    private  boolean  isPay;
    private String order;

    public PayDataBean(boolean isPay, String order) {
        this.isPay = isPay;
        this.order = order;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

}
