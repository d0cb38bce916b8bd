/*
 * Carries a single datas value as a raw String, with no further parsing here.
 */
package cc.e_hl.shop.bean;

public class GoodsCatBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
