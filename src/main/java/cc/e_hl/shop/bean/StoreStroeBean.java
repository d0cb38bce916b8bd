package cc.e_hl.shop.bean;

import java.util.List;

/**
 * Models a store page: datas bundles brand_info, a category tree in cat_list, a goods_list, and a
 * ListBean of string lists. The category tree has three levels, CatListBean holding ChildBean
 * entries in child, each holding ShapeBean entries in shape, and every level carries a class_id
 * and class_name. Nothing here fills any field, so any level may be null and callers must check
 * before descending.
 */
public class StoreStroeBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * BrandInfoBean is declared at the outer level, but in this class only DatasBean.brand_info
     * refers to it.
     */
    public static class BrandInfoBean {
        private String brand_id;
        private String brand_name;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }
    }

    public static class DatasBean {
        private BrandInfoBean brand_info;
        /**
         * cat_list is the root of the category tree; walk it through getChild and then getShape.
         */
        private List<CatListBean> cat_list;
        private List<GoodsListBean> goods_list;
        private ListBean list;

        public BrandInfoBean getBrand_info() {
            return brand_info;
        }

        public List<CatListBean> getCat_list() {
            return cat_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public ListBean getList() {
            return list;
        }

        /**
         * Top level of the category tree; child holds the second level.
         */
        public static class CatListBean {
            private List<ChildBean> child;
            private String class_id;
            private String class_name;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            /**
             * Second level of the tree; its shape list gives the third level, whose ShapeBean
             * entries have no further children.
             */
            public static class ChildBean {
                private String class_id;
                private String class_name;
                private List<ShapeBean> shape;

                public String getClass_id() {
                    return class_id;
                }

                public String getClass_name() {
                    return class_name;
                }

                public List<ShapeBean> getShape() {
                    return shape;
                }

                public static class ShapeBean {
                    private String class_id;
                    private String class_name;

                    public String getClass_id() {
                        return class_id;
                    }

                    public String getClass_name() {
                        return class_name;
                    }
                }
            }
        }

        public static class GoodsListBean {
            /**
             * cost_price and shop_price are both strings, so compare or add them only after
             * parsing; as strings "10" sorts before "9".
             */
            private String cost_price;
            private String goods_cat;
            private String goods_img;
            private String goods_name;
            private String goods_sn;
            private String shop_price;

            public String getCost_price() {
                return cost_price;
            }

            public String getGoods_cat() {
                return goods_cat;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getShop_price() {
                return shop_price;
            }
        }

        /**
         * Holds three pairs of string lists, ids and names for festival, marke and moral; nothing
         * here checks that the two lists of a pair have equal length, so compare their sizes
         * before indexing into both.
         */
        public static class ListBean {
            private List<String> festival_id;
            private List<String> festival_name;
            private List<String> marke_id;
            private List<String> marke_name;
            private List<String> moral_id;
            private List<String> moral_name;

            public List<String> getFestival_id() {
                return festival_id;
            }

            public List<String> getFestival_name() {
                return festival_name;
            }

            public List<String> getMarke_id() {
                return marke_id;
            }

            public List<String> getMarke_name() {
                return marke_name;
            }

            public List<String> getMoral_id() {
                return moral_id;
            }

            public List<String> getMoral_name() {
                return moral_name;
            }
        }
    }
}
