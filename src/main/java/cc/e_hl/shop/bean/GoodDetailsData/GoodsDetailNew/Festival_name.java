/*
 * Plain entity with a Long id, a Long gid and a String name, built and filled by Festival_nameDao
 * when it reads FESTIVAL_NAME rows.
 */
package cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew;

import java.io.Serializable;

/**
 * 商品详情的节日标签
 */
public class Festival_name implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 42L;
    private Long id;
    private Long gid;
    private String name;

    public Festival_name(Long id, Long gid, String name) {
        this.id = id;
        this.gid = gid;
        this.name = name;
    }

    public Festival_name() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
