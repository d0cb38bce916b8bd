/*
 * Maps AllOrderBean to the one-column ALL_ORDER_BEAN table for greenDAO. createTable and dropTable
 * manage the schema, and bindValues writes the id into insert statements. readKey and the two
 * readEntity forms rebuild keys and beans from cursor rows, starting at a column offset the caller
 * gives. After an insert, updateKeyAfterInsert copies the SQLite row id back into the bean, so a
 * bean saved with a null id ends up holding its assigned key.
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
 * DAO for table "ALL_ORDER_BEAN".
*/
public class AllOrderBeanDao extends AbstractDao<AllOrderBean, Long> {

    public static final String TABLENAME = "ALL_ORDER_BEAN";

    /**
     * Properties of entity AllOrderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the offset + 0 cursor reads below; the Java field id is stored in the
         * column _id and flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public AllOrderBeanDao(DaoConfig config) {
        super(config);
    }

    public AllOrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_ORDER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_ORDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AllOrderBean entity) {
        // Clears the previous entity's values, because the same compiled statement can be bound
        // again. A null id then stays unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY
        // column and picks a fresh row id, which updateKeyAfterInsert then copies back.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AllOrderBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AllOrderBean readEntity(Cursor cursor, int offset) {
        AllOrderBean entity = new AllOrderBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AllOrderBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(AllOrderBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AllOrderBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AllOrderBean entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // bean.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
