package cc.e_hl.shop.bean;

public class ShopGoodsData {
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
