/*
 * Read-only holder for goods_img, goods_name and mobile strings, exposed only through getters with
 * no setters or constructor arguments.
 */
package cc.e_hl.shop.bean.GroupData;

public class GroupSuccessful {
    private String goods_img;
    private String goods_name;
    private String mobile;

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getMobile() {
        return mobile;
    }
}
