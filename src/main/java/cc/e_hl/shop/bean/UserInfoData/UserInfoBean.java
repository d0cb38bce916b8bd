/*
 * Wraps one DatasBean from this package under datas, null until filled.
 */
package cc.e_hl.shop.bean.UserInfoData;

public class UserInfoBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }
}
