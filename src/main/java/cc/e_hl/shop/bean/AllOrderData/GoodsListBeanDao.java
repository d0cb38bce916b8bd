/*
 * Maps GoodsListBean objects to rows of the GOODS_LIST_BEAN table for greenDAO. Properties lists
 * the nine columns with their positions, createTable and dropTable manage the table, bindValues
 * writes an entity into statement slots 1 to 9, and the readEntity methods read the same columns
 * back from a cursor offset. The Long id in column _id is the key, and an inserted entity gets its
 * new row id written back into it. _queryDatasBean_Goods_list loads the rows whose TID equals a
 * given parent id, reusing one compiled query across calls.
 */
package cc.e_hl.shop.bean.AllOrderData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class GoodsListBeanDao extends AbstractDao<GoodsListBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "GOODS_LIST_BEAN";

    /**
     * Each Property gives the column position, Java type, field name, primary-key flag and column
     * name; position n must match bind slot n + 1 in bindValues and cursor offset + n in
     * readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the owning DatasBean's key and is the column that _queryDatasBean_Goods_list
         * filters on.
         */
        public final static Property Tid = new Property(1, Long.class, "tid", false, "TID");
        public final static Property Goods_id = new Property(2, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Goods_img = new Property(3, String.class, "goods_img", false, "GOODS_IMG");
        public final static Property Goods_name = new Property(4, String.class, "goods_name", false, "GOODS_NAME");
        public final static Property Goods_number = new Property(5, String.class, "goods_number", false, "GOODS_NUMBER");
        public final static Property Goods_price = new Property(6, String.class, "goods_price", false, "GOODS_PRICE");
        public final static Property Goods_sn = new Property(7, String.class, "goods_sn", false, "GOODS_SN");
        public final static Property Order_sn = new Property(8, String.class, "order_sn", false, "ORDER_SN");
    }

    /**
     * Built lazily on first use under the DAO's lock, then reused by every later call; it is null
     * until then.
     */
    private Query<GoodsListBean> datasBean_Goods_listQuery;

    public GoodsListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, an existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns one when the id
        // is left unbound; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TID\" INTEGER," + // 1: tid
                "\"GOODS_ID\" TEXT," + // 2: goods_id
                "\"GOODS_IMG\" TEXT," + // 3: goods_img
                "\"GOODS_NAME\" TEXT," + // 4: goods_name
                "\"GOODS_NUMBER\" TEXT," + // 5: goods_number
                "\"GOODS_PRICE\" TEXT," + // 6: goods_price
                "\"GOODS_SN\" TEXT," + // 7: goods_sn
                "\"ORDER_SN\" TEXT);"); // 8: order_sn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsListBean entity) {
        // The statement is reused and null fields are skipped rather than bound, so without this
        // clear a null field would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind slots are the column position plus one, because SQLite binding indices start at
            // 1.
            stmt.bindLong(1, id);
        }
 
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(2, tid);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(3, goods_id);
        }
 
        String goods_img = entity.getGoods_img();
        if (goods_img != null) {
            stmt.bindString(4, goods_img);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(5, goods_name);
        }
 
        String goods_number = entity.getGoods_number();
        if (goods_number != null) {
            stmt.bindString(6, goods_number);
        }
 
        String goods_price = entity.getGoods_price();
        if (goods_price != null) {
            stmt.bindString(7, goods_price);
        }
 
        String goods_sn = entity.getGoods_sn();
        if (goods_sn != null) {
            stmt.bindString(8, goods_sn);
        }
 
        String order_sn = entity.getOrder_sn();
        if (order_sn != null) {
            stmt.bindString(9, order_sn);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on the raw Android statement; both
     * must change together when a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(2, tid);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(3, goods_id);
        }
 
        String goods_img = entity.getGoods_img();
        if (goods_img != null) {
            stmt.bindString(4, goods_img);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(5, goods_name);
        }
 
        String goods_number = entity.getGoods_number();
        if (goods_number != null) {
            stmt.bindString(6, goods_number);
        }
 
        String goods_price = entity.getGoods_price();
        if (goods_price != null) {
            stmt.bindString(7, goods_price);
        }
 
        String goods_sn = entity.getGoods_sn();
        if (goods_sn != null) {
            stmt.bindString(8, goods_sn);
        }
 
        String order_sn = entity.getOrder_sn();
        if (order_sn != null) {
            stmt.bindString(9, order_sn);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GoodsListBean readEntity(Cursor cursor, int offset) {
        // Each offset + n must match Properties position n; offset lets this entity's columns
        // begin later in the cursor than column 0.
        GoodsListBean entity = new GoodsListBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // tid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goods_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goods_img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goods_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goods_number
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // goods_price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goods_sn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // order_sn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GoodsListBean entity, int offset) {
        // Overwrites every field of an existing entity, setting null for NULL columns, so no
        // earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGoods_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoods_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoods_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoods_number(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoods_price(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoods_sn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrder_sn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GoodsListBean entity, long rowId) {
        // Writes the SQLite row id back into the entity so it carries its key after insert; for
        // example, inserting with id null into an empty table gives rowId 1 and id 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GoodsListBean entity) {
        // A null entity yields null here instead of throwing; hasKey below has no such check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GoodsListBean entity) {
        // True only when id is set, so an entity with id null is treated as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets update calls run on this entity type.
        return true;
    }
    
    /** Internal query to resolve the "goods_list" to-many relationship of DatasBean. */
    public List<GoodsListBean> _queryDatasBean_Goods_list(Long tid) {
        // Locking on the DAO means only one thread builds and stores the shared query.
        synchronized (this) {
            if (datasBean_Goods_listQuery == null) {
                QueryBuilder<GoodsListBean> queryBuilder = queryBuilder();
                // The condition is compiled once with parameter index 0 on TID, and each call
                // fills that parameter with its tid below.
                queryBuilder.where(Properties.Tid.eq(null));
                datasBean_Goods_listQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb other threads using the cached query.
        Query<GoodsListBean> query = datasBean_Goods_listQuery.forCurrentThread();
        query.setParameter(0, tid);
        // Returns every row whose TID equals tid, as a list that is empty when none match.
        return query.list();
    }

}
