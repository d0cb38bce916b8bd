/*
 * Single access point to the greenDAO goods table. The DAO is fetched from the application's
 * DaoSession on every call, and the context passed to getInstance is not read. Rows can be
 * inserted as new copies, updated, saved by key, deleted in one transaction or queried by
 * conditions; the cart query puts an Is_choose filter in front of the caller's conditions.
 */
package cc.e_hl.shop.utils;

import android.content.Context;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

import cc.e_hl.shop.app.MyApplitation;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;

/**
 * 类说明：本地商品表（购物车与足迹）。is_choose 为 true 的行在购物车中，
 * is_chooseInCar 为 true 表示在购物车中被勾选
 */
public class DBManager {

    private static DBManager instance;

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    public GoodsBeanDao getGoodsBeanDaoInstant() {
        return MyApplitation.getMyApplication().getDaoSession().getGoodsBeanDao();
    }

    public QueryBuilder<GoodsBean> getQueryBuilder() {
        return getGoodsBeanDaoInstant().queryBuilder();
    }

    public void insertGoodsBean(GoodsBean goodsBean) {
        // Always a new row: the same bean may already be stored (as the footprint row).
        if (goodsBean.getId() != null) getGoodsBeanDaoInstant().detach(goodsBean);
        // The detach must come before this line, because it finds the entity by its current key.
        // The null id then lets the insert assign a fresh key.
        goodsBean.setId(null);
        getGoodsBeanDaoInstant().insert(goodsBean);
    }

    public void updateGoodsBean(GoodsBean goodsBean) {
        getGoodsBeanDaoInstant().update(goodsBean);
    }

    /**
     * 有则替换，无则插入
     */
    public void saveGoodsBean(GoodsBean goodsBean) {
        // Matched by primary key, so a bean with an existing id overwrites that row.
        getGoodsBeanDaoInstant().insertOrReplace(goodsBean);
    }

    public void saveGoodsBeanList(List<GoodsBean> goodsBeans) {
        getGoodsBeanDaoInstant().insertOrReplaceInTx(goodsBeans);
    }

    public void deleteGoodsBean(List<GoodsBean> goodsBeans) {
        getGoodsBeanDaoInstant().deleteInTx(goodsBeans);
    }

    public List<GoodsBean> queryGoodsBeanList(WhereCondition cond, WhereCondition... more) {
        return getQueryBuilder().where(cond, more).list();
    }

    /**
     * 只查购物车中的商品
     */
    public List<GoodsBean> queryGoodsBeanListInCart(WhereCondition cond, WhereCondition... more) {
        // Places the caller's conditions after the cart filter. With two extra conditions the
        // array holds three, and where() joins all of them with AND.
        WhereCondition[] conds = new WhereCondition[more.length + 1];
        conds[0] = cond;
        System.arraycopy(more, 0, conds, 1, more.length);
        return getQueryBuilder().where(GoodsBeanDao.Properties.Is_choose.eq(true), conds).list();
    }
}
