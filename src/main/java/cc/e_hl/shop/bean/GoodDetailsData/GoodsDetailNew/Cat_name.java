/*
 * Serializable holder pairing a category name with two optional Long ids, filled through one of
 * three constructors or the setters. Nothing is validated, and ids that are never set stay null.
 */
package cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew;

import java.io.Serializable;

/**
  * @ClassName: Cat_name
  * @Description: 商品详情 cat_id和cat_name的javabean
  */
public class Cat_name implements Serializable {

    /**
     * Fixed version id, so Java serialization matches streams by this value rather than by one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 42L;
    private Long id;
    private Long gid;
    private String cat_name;

    public Cat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public Cat_name() {
    }

    public Cat_name(Long id, Long gid, String cat_name) {
        this.id = id;
        this.gid = gid;
        this.cat_name = cat_name;
    }

    public void setCat_name(String cat_name) {

        this.cat_name = cat_name;
    }

    public String getCat_name() {

        return cat_name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGid() {
        return gid;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }
}
