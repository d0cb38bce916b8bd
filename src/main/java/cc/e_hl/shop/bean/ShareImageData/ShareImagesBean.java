/*
 * Holds two string lists, img and new_img, under a datas object; both lists are null until filled,
 * since nothing here assigns them.
 */
package cc.e_hl.shop.bean.ShareImageData;

import java.util.List;

public class ShareImagesBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<String> img;
        private List<String> new_img;

        public List<String> getImg() {
            return img;
        }

        public List<String> getNew_img() {
            return new_img;
        }
    }
}
