/*
 * Holds the entire datas payload as a single string, null until filled.
 */
package cc.e_hl.shop.bean.PersonalUserInfoData;

public class PersonalUserBean {
    private String datas;

    public String getDatas() {
        return datas;
    }
}
