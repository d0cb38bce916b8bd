/*
 * Carries category filter data under datas: a list of price ranges and a secCat list of
 * categories, each category holding child entries. Each of these three levels has a boolean
 * selection flag with a setter (is_select, choose, select) that callers can flip. Names, ids,
 * images and price bounds stay read-only strings.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class ClassifyBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<PriceBean> price;
        private List<SecCatBean> secCat;

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<SecCatBean> getSecCat() {
            return secCat;
        }

        public static class PriceBean {
            /**
             * Price bounds are strings, so they must be parsed before use as numbers, and nothing
             * here checks that min_price is below max_price.
             */
            private String max_price;
            private String min_price;
            private String name;
            /**
             * A primitive boolean, so it is false for a new PriceBean until setIs_select changes
             * it.
             */
            private boolean is_select;

            public String getMax_price() {
                return max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getName() {
                return name;
            }

            public boolean is_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }
        }

        public static class SecCatBean {
            private List<ChildBean> child;
            private String class_id;
            private String class_name;
            private String img;
            /**
             * choose marks a category and select marks a child, and the two are independent:
             * setSelect on a child leaves its parent's choose unchanged.
             */
            private boolean choose;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getImg() {
                return img;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public static class ChildBean {
                private String class_id;
                private String class_name;
                private boolean select;

                public String getClass_id() {
                    return class_id;
                }

                public String getClass_name() {
                    return class_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
