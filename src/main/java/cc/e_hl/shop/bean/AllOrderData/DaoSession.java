/*
 * Builds one greenDAO DAO for each of six entity types and keeps them for the life of the session.
 * The constructor takes each DAO's config from the shared map, clones it, and gives the clone an
 * identity scope of the requested type. It then creates the DAO against that config and this
 * session, and registers it under its entity class with the base session. clear() empties every
 * identity scope, and the getters hand out the DAOs created here.
 */
package cc.e_hl.shop.bean.AllOrderData;

import cc.e_hl.shop.bean.GoodDetailsData.GoodsBean;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsBeanDao;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Cat_name;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Cat_nameDao;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Festival_name;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Festival_nameDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig allOrderBeanDaoConfig;
    private final DaoConfig datasBeanDaoConfig;
    private final DaoConfig goodsListBeanDaoConfig;
    private final DaoConfig goodsBeanDaoConfig;
    private final DaoConfig cat_nameDaoConfig;
    private final DaoConfig festival_nameDaoConfig;

    private final AllOrderBeanDao allOrderBeanDao;
    private final DatasBeanDao datasBeanDao;
    private final GoodsListBeanDao goodsListBeanDao;
    private final GoodsBeanDao goodsBeanDao;
    private final Cat_nameDao cat_nameDao;
    private final Festival_nameDao festival_nameDao;

    /**
     * daoConfigMap must hold an entry for each of the six DAO classes; a missing key makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone, not the map's shared config, receives this session's identity scope, so each
        // session caches its own entities.
        allOrderBeanDaoConfig = daoConfigMap.get(AllOrderBeanDao.class).clone();
        allOrderBeanDaoConfig.initIdentityScope(type);

        datasBeanDaoConfig = daoConfigMap.get(DatasBeanDao.class).clone();
        datasBeanDaoConfig.initIdentityScope(type);

        goodsListBeanDaoConfig = daoConfigMap.get(GoodsListBeanDao.class).clone();
        goodsListBeanDaoConfig.initIdentityScope(type);

        goodsBeanDaoConfig = daoConfigMap.get(GoodsBeanDao.class).clone();
        goodsBeanDaoConfig.initIdentityScope(type);

        cat_nameDaoConfig = daoConfigMap.get(Cat_nameDao.class).clone();
        cat_nameDaoConfig.initIdentityScope(type);

        festival_nameDaoConfig = daoConfigMap.get(Festival_nameDao.class).clone();
        festival_nameDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has an identity scope, since a greenDAO DAO
        // takes its scope from the config it is given.
        allOrderBeanDao = new AllOrderBeanDao(allOrderBeanDaoConfig, this);
        datasBeanDao = new DatasBeanDao(datasBeanDaoConfig, this);
        goodsListBeanDao = new GoodsListBeanDao(goodsListBeanDaoConfig, this);
        goodsBeanDao = new GoodsBeanDao(goodsBeanDaoConfig, this);
        cat_nameDao = new Cat_nameDao(cat_nameDaoConfig, this);
        festival_nameDao = new Festival_nameDao(festival_nameDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and query calls
        // find the matching DAO.
        registerDao(AllOrderBean.class, allOrderBeanDao);
        registerDao(DatasBean.class, datasBeanDao);
        registerDao(GoodsListBean.class, goodsListBeanDao);
        registerDao(GoodsBean.class, goodsBeanDao);
        registerDao(Cat_name.class, cat_nameDao);
        registerDao(Festival_name.class, festival_nameDao);
    }
    
    /**
     * Drops the cached entities in all six identity scopes without touching the database, so later
     * loads read rows afresh.
     */
    public void clear() {
        allOrderBeanDaoConfig.clearIdentityScope();
        datasBeanDaoConfig.clearIdentityScope();
        goodsListBeanDaoConfig.clearIdentityScope();
        goodsBeanDaoConfig.clearIdentityScope();
        cat_nameDaoConfig.clearIdentityScope();
        festival_nameDaoConfig.clearIdentityScope();
    }

    public AllOrderBeanDao getAllOrderBeanDao() {
        return allOrderBeanDao;
    }

    public DatasBeanDao getDatasBeanDao() {
        return datasBeanDao;
    }

    public GoodsListBeanDao getGoodsListBeanDao() {
        return goodsListBeanDao;
    }

    public GoodsBeanDao getGoodsBeanDao() {
        return goodsBeanDao;
    }

    public Cat_nameDao getCat_nameDao() {
        return cat_nameDao;
    }

    public Festival_nameDao getFestival_nameDao() {
        return festival_nameDao;
    }

}
