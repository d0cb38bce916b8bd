package cc.e_hl.shop.bean;

public class ShopCommunityDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private Object list;

        public Object getList() {
            return list;
        }
    }
}
