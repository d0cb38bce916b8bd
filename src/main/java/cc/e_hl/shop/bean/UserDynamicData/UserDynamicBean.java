/*
 * Wraps a dynamic list whose items reuse AllDynamicsBean.DatasBean, so changes to that type change
 * the item structure here too.
 */
package cc.e_hl.shop.bean.UserDynamicData;

import cc.e_hl.shop.bean.AllDynamicsData.AllDynamicsBean;
import java.util.List;

public class UserDynamicBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<AllDynamicsBean.DatasBean> dynamic;

        public List<AllDynamicsBean.DatasBean> getDynamic() {
            return dynamic;
        }
    }
}
