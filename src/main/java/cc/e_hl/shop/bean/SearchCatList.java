/*
 * Holds a list of id and name string pairs under data; every field starts null, as no code in this
 * class assigns any of them.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class SearchCatList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
