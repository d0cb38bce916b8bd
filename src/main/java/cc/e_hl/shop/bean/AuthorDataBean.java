/*
 * Holds a list of authors under datas, each with id, name and avatar strings plus a choose flag.
 * The flag is the only field with a setter, so it can be toggled on loaded entries.
 */
package cc.e_hl.shop.bean;

import java.util.List;

public class AuthorDataBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<AuthorBean> author;

        public List<AuthorBean> getAuthor() {
            return author;
        }

        public static class AuthorBean {
            private String author_id;
            private String author_name;
            private String avatar;
            /**
             * A primitive boolean, so it reads false when never set and is never null.
             */
            private boolean choose;

            public String getAuthor_id() {
                return author_id;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
