/*
 * Holds a list of datas entries whose element type declares no fields, so each entry exposes
 * nothing.
 */
package cc.e_hl.shop.bean.CommunityFansData;

import java.util.List;

public class CommnityFansBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
    }
}
