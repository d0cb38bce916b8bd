/*
 * Wraps a list of LiveChildBean items from the news package under datas; nothing here fills the
 * list, so it starts null.
 */
package cc.e_hl.shop.bean;

public class ShopLiveDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private java.util.List<cc.e_hl.shop.news.LiveChildBean> list;

        public java.util.List<cc.e_hl.shop.news.LiveChildBean> getList() {
            return list;
        }
    }
}
