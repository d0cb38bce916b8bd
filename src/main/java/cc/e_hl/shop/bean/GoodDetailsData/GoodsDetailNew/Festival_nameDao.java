/*
 * Maps Festival_name entities to the FESTIVAL_NAME table for greenDAO. Writes go through
 * bindValues, which places id, gid and name into statement slots 1, 2 and 3. Reads go through
 * readKey and the two readEntity overloads, which take the same fields from cursor columns offset,
 * offset+1 and offset+2, either into a new instance or into an existing one through its setters.
 * After an insert, updateKeyAfterInsert stores the new row id on the entity, which links the write
 * and read sides by key.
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
 * DAO for table "FESTIVAL_NAME".
*/
public class Festival_nameDao extends AbstractDao<Festival_name, Long> {

    public static final String TABLENAME = "FESTIVAL_NAME";

    /**
     * Properties of entity Festival_name.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key mapped to the _id column; ordinals give cursor positions
         * relative to offset, and bind slots are ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Gid = new Property(1, Long.class, "gid", false, "GID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    public Festival_nameDao(DaoConfig config) {
        super(config);
    }

    public Festival_nameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No NOT NULL constraints, so each column accepts the nulls that bindValues leaves
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"FESTIVAL_NAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GID\" INTEGER ," + // 1: gid
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FESTIVAL_NAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Festival_name entity) {
        // Without this reset a null gid or name would not be bound here and could keep whatever
        // value the statement held before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(2, gid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Festival_name entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the key column is NULL, so a missing id stays
        // distinguishable from id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Festival_name readEntity(Cursor cursor, int offset) {
        Festival_name entity = new Festival_name( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // gid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Festival_name entity, int offset) {
        // Fills an existing instance in place with the same column order as the constructor-based
        // readEntity above, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(Festival_name entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id and is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Festival_name entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Festival_name entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
