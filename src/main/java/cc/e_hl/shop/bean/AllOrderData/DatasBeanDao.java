/*
 * Persists DatasBean order rows in DATAS_BEAN, which has the columns _id and ORDER_SN. Writes go
 * through bindValues. Reads go through readKey and the two readEntity forms, each reading columns
 * from a cursor offset the caller supplies, in Properties order. The DaoSession given to the
 * second constructor is kept and pushed into each entity in attachEntity, which lets a DatasBean
 * fetch its goods rows on demand.
 */
package cc.e_hl.shop.bean.AllOrderData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DATAS_BEAN".
*/
public class DatasBeanDao extends AbstractDao<DatasBean, Long> {

    public static final String TABLENAME = "DATAS_BEAN";

    /**
     * Stays null when the config-only constructor is used; attached entities then get a null
     * session and cannot load goods_list.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity DatasBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 must match the ORDER_SN position in createTable and the offset + 1 reads in
         * both readEntity methods.
         */
        public final static Property Order_sn = new Property(1, String.class, "order_sn", false, "ORDER_SN");
    }

    public DatasBeanDao(DaoConfig config) {
        super(config);
    }

    public DatasBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATAS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_SN\" TEXT);"); // 1: order_sn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATAS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DatasBean entity) {
        // Clears earlier bindings so a reused statement carries nothing over. Null fields are left
        // unbound and stored as NULL. For example, a DatasBean with a null id and order_sn set
        // inserts NULL for _id, which SQLite replaces with a new row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String order_sn = entity.getOrder_sn();
        if (order_sn != null) {
            stmt.bindString(2, order_sn);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DatasBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(DatasBean entity) {
        // Runs for each entity greenDAO attaches to this DAO and hands over the session only;
        // goods_list itself is not read here.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DatasBean readEntity(Cursor cursor, int offset) {
        DatasBean entity = new DatasBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // order_sn
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DatasBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrder_sn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(DatasBean entity, long rowId) {
        // Stores the row id in the bean, so later getGoods_list calls query goods rows by this id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DatasBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DatasBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
