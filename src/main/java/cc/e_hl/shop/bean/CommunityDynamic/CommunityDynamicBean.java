/*
 * Wraps a response whose datas is a single string, read through the only getter.
 */
package cc.e_hl.shop.bean.CommunityDynamic;

public class CommunityDynamicBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
