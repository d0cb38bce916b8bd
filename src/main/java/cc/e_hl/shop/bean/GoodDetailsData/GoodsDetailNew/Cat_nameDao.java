/*
 * Stores Cat_name entities in the CAT_NAME SQLite table through greenDAO, whose AbstractDao base
 * calls these overrides. On insert or update the base hands each entity to bindValues, which
 * writes id, gid and cat_name into statement slots 1 to 3. On a query it hands a cursor to readKey
 * or readEntity, which read the same fields from columns offset to offset+2. The column order is
 * set in Properties, the CREATE TABLE text and both the bind and read methods, so all of them must
 * change together.
 */
package cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import cc.e_hl.shop.bean.AllOrderData.DaoSession;

/**
 * DAO for table "CAT_NAME".
*/
public class Cat_nameDao extends AbstractDao<Cat_name, Long> {

    public static final String TABLENAME = "CAT_NAME";

    /**
     * Properties of entity Cat_name.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the cursor offsets used in readEntity, while bind slots are one
         * higher, e.g. Gid has ordinal 1 and binds at slot 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Gid = new Property(1, Long.class, "gid", false, "GID");
        public final static Property Cat_name = new Property(2, String.class, "cat_name", false, "CAT_NAME");
    }

    public Cat_nameDao(DaoConfig config) {
        super(config);
    }

    public Cat_nameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CAT_NAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GID\" INTEGER ," + // 1: gid
                "\"CAT_NAME\" TEXT);"); // 2: cat_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAT_NAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cat_name entity) {
        // Clearing first means every field skipped below for being null goes in as SQL NULL, not
        // as a value left from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(2, gid);
        }
 
        String cat_name = entity.getCat_name();
        if (cat_name != null) {
            stmt.bindString(3, cat_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cat_name entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's columns begin in the row; with offset 0 the key
        // is column 0 and cat_name is column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Cat_name readEntity(Cursor cursor, int offset) {
        Cat_name entity = new Cat_name( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // gid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // cat_name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Cat_name entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCat_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(Cat_name entity, long rowId) {
        // Writes the database-assigned row id into the entity, so an entity inserted with a null
        // id afterwards has hasKey true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Cat_name entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Cat_name entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
