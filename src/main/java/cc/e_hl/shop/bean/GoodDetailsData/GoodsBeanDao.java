/*
 * Persists GoodsBean entities in the GOODS_BEAN SQLite table through greenDAO's AbstractDao, keyed
 * by a nullable Long id stored in the _id column. Properties lists 48 columns with ordinals 0 to
 * 47, and createTable lays them out in that order. bindValues writes an entity into statement
 * parameters 1 to 48, and both readEntity methods read cursor columns offset+0 to offset+47.
 * Adding or moving a field therefore means changing Properties, createTable, bindValues, both
 * readEntity methods and the GoodsBean constructor order together. Booleans are stored as 0 or 1
 * integers, and after an insert updateKeyAfterInsert copies the row id back into the entity.
 */
package cc.e_hl.shop.bean.GoodDetailsData;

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
 * DAO for table "GOODS_BEAN".
*/
public class GoodsBeanDao extends AbstractDao<GoodsBean, Long> {

    /**
     * The same name is written literally in createTable and dropTable, so a rename must change all
     * three.
     */
    public static final String TABLENAME = "GOODS_BEAN";

    /**
     * Properties of entity GoodsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the column index that readEntity adds to its offset.
         * It is one less than the bind index, since statement parameters count from 1: goods_id
         * has ordinal 7, is bound at 8 and is read at offset+7. Id is the only key property, and
         * its Long type lets it be null until an insert assigns a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * boolean.class is stored as INTEGER NOT NULL, holding 1 for true and 0 for false.
         */
        public final static Property Is_choose = new Property(1, boolean.class, "is_choose", false, "IS_CHOOSE");
        /**
         * Uses the same 0/1 encoding as Is_choose; the column name splits the camel-case InCar
         * into IN_CAR.
         */
        public final static Property Is_chooseInCar = new Property(2, boolean.class, "is_chooseInCar", false, "IS_CHOOSE_IN_CAR");
        /**
         * String type, so the quantity is kept as text and read back unchanged.
         */
        public final static Property Purchase_quantity = new Property(3, String.class, "purchase_quantity", false, "PURCHASE_QUANTITY");
        /**
         * add_time is TEXT; the time is stored as whatever string the entity holds, not as a
         * SQLite date value.
         */
        public final static Property Add_time = new Property(4, String.class, "add_time", false, "ADD_TIME");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Shop_name = new Property(6, String.class, "shop_name", false, "SHOP_NAME");
        public final static Property Goods_id = new Property(7, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Cat_id = new Property(8, String.class, "cat_id", false, "CAT_ID");
        public final static Property Shop_id = new Property(9, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Goods_sn = new Property(10, String.class, "goods_sn", false, "GOODS_SN");
        public final static Property Goods_name = new Property(11, String.class, "goods_name", false, "GOODS_NAME");
        public final static Property Goods_number = new Property(12, String.class, "goods_number", false, "GOODS_NUMBER");
        public final static Property Store_name = new Property(13, String.class, "store_name", false, "STORE_NAME");
        public final static Property App_goods_img = new Property(14, String.class, "app_goods_img", false, "APP_GOODS_IMG");
        public final static Property Goods_weight = new Property(15, String.class, "goods_weight", false, "GOODS_WEIGHT");
        public final static Property Goods_thumb = new Property(16, String.class, "goods_thumb", false, "GOODS_THUMB");
        /**
         * Price kept as TEXT; the table does no numeric checks, so any string the entity holds is
         * stored.
         */
        public final static Property Shop_price = new Property(17, String.class, "shop_price", false, "SHOP_PRICE");
        public final static Property Goods_info = new Property(18, String.class, "goods_info", false, "GOODS_INFO");
        public final static Property Goods_img = new Property(19, String.class, "goods_img", false, "GOODS_IMG");
        public final static Property Goods_simg = new Property(20, String.class, "goods_simg", false, "GOODS_SIMG");
        public final static Property Certificate = new Property(21, String.class, "certificate", false, "CERTIFICATE");
        public final static Property Certificate_img = new Property(22, String.class, "certificate_img", false, "CERTIFICATE_IMG");
        public final static Property Goods_parts = new Property(23, String.class, "goods_parts", false, "GOODS_PARTS");
        public final static Property Goods_size = new Property(24, String.class, "goods_size", false, "GOODS_SIZE");
        public final static Property Goods_origin = new Property(25, String.class, "goods_origin", false, "GOODS_ORIGIN");
        public final static Property Goods_species = new Property(26, String.class, "goods_species", false, "GOODS_SPECIES");
        public final static Property Goods_inlay = new Property(27, String.class, "goods_inlay", false, "GOODS_INLAY");
        public final static Property Goods_shape = new Property(28, String.class, "goods_shape", false, "GOODS_SHAPE");
        public final static Property Goods_color = new Property(29, String.class, "goods_color", false, "GOODS_COLOR");
        public final static Property Seller_note = new Property(30, String.class, "seller_note", false, "SELLER_NOTE");
        /**
         * int.class: one of three primitive int columns, each created NOT NULL and always bound.
         */
        public final static Property Type = new Property(31, int.class, "type", false, "TYPE");
        /**
         * Flag is a String, unlike the int Type beside it, so its column may be NULL.
         */
        public final static Property Flag = new Property(32, String.class, "flag", false, "FLAG");
        /**
         * Src_height and Src_width are primitive ints and, like Type, always bound; a zero field
         * is stored as 0.
         */
        public final static Property Src_height = new Property(33, int.class, "src_height", false, "SRC_HEIGHT");
        public final static Property Src_width = new Property(34, int.class, "src_width", false, "SRC_WIDTH");
        public final static Property Goods_cat = new Property(35, String.class, "goods_cat", false, "GOODS_CAT");
        public final static Property Goods_info_t = new Property(36, String.class, "goods_info_t", false, "GOODS_INFO_T");
        public final static Property Is_new = new Property(37, String.class, "is_new", false, "IS_NEW");
        public final static Property Festival_id = new Property(38, String.class, "festival_id", false, "FESTIVAL_ID");
        public final static Property Discount_money = new Property(39, String.class, "discount_money", false, "DISCOUNT_MONEY");
        public final static Property Store_id = new Property(40, String.class, "store_id", false, "STORE_ID");
        public final static Property Header_img = new Property(41, String.class, "header_img", false, "HEADER_IMG");
        public final static Property Background_img = new Property(42, String.class, "background_img", false, "BACKGROUND_IMG");
        public final static Property Avatar = new Property(43, String.class, "avatar", false, "AVATAR");
        /**
         * Camel-case field names become upper snake-case columns, so goodsThumbnailImg maps to
         * GOODS_THUMBNAIL_IMG.
         */
        public final static Property GoodsThumbnailImg = new Property(44, String.class, "goodsThumbnailImg", false, "GOODS_THUMBNAIL_IMG");
        public final static Property NewGoodsImg = new Property(45, String.class, "newGoodsImg", false, "NEW_GOODS_IMG");
        /**
         * New_goods_info and New_header_img are separate columns from Goods_info and Header_img,
         * with their own ordinals 46 and 47.
         */
        public final static Property New_goods_info = new Property(46, String.class, "new_goods_info", false, "NEW_GOODS_INFO");
        /**
         * This is the highest ordinal, 47, so the table has 48 columns and the last bind index is
         * 48.
         */
        public final static Property New_header_img = new Property(47, String.class, "new_header_img", false, "NEW_HEADER_IMG");
    }

    /**
     * Used when the DAO is created without a DaoSession.
     */
    public GoodsBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant taking the DaoSession from the AllOrderData package, passed on to AbstractDao.
     */
    public GoodsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so calling it on an existing
        // table does nothing; with false, SQLite reports an error if GOODS_BEAN already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the property ordinals. _id is INTEGER PRIMARY KEY, so SQLite uses
        // it as the row id and fills it when an insert leaves it NULL. The boolean and int columns
        // are NOT NULL because their Java fields cannot be null.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_CHOOSE\" INTEGER NOT NULL ," + // 1: is_choose
                "\"IS_CHOOSE_IN_CAR\" INTEGER NOT NULL ," + // 2: is_chooseInCar
                "\"PURCHASE_QUANTITY\" TEXT ," + // 3: purchase_quantity
                "\"ADD_TIME\" TEXT ," + // 4: add_time
                "\"CONTENT\" TEXT ," + // 5: content
                "\"SHOP_NAME\" TEXT ," + // 6: shop_name
                "\"GOODS_ID\" TEXT ," + // 7: goods_id
                "\"CAT_ID\" TEXT ," + // 8: cat_id
                "\"SHOP_ID\" TEXT ," + // 9: shop_id
                "\"GOODS_SN\" TEXT ," + // 10: goods_sn
                "\"GOODS_NAME\" TEXT ," + // 11: goods_name
                "\"GOODS_NUMBER\" TEXT ," + // 12: goods_number
                "\"STORE_NAME\" TEXT ," + // 13: store_name
                "\"APP_GOODS_IMG\" TEXT ," + // 14: app_goods_img
                "\"GOODS_WEIGHT\" TEXT ," + // 15: goods_weight
                "\"GOODS_THUMB\" TEXT ," + // 16: goods_thumb
                "\"SHOP_PRICE\" TEXT ," + // 17: shop_price
                "\"GOODS_INFO\" TEXT ," + // 18: goods_info
                "\"GOODS_IMG\" TEXT ," + // 19: goods_img
                "\"GOODS_SIMG\" TEXT ," + // 20: goods_simg
                "\"CERTIFICATE\" TEXT ," + // 21: certificate
                "\"CERTIFICATE_IMG\" TEXT ," + // 22: certificate_img
                "\"GOODS_PARTS\" TEXT ," + // 23: goods_parts
                "\"GOODS_SIZE\" TEXT ," + // 24: goods_size
                "\"GOODS_ORIGIN\" TEXT ," + // 25: goods_origin
                "\"GOODS_SPECIES\" TEXT ," + // 26: goods_species
                "\"GOODS_INLAY\" TEXT ," + // 27: goods_inlay
                "\"GOODS_SHAPE\" TEXT ," + // 28: goods_shape
                "\"GOODS_COLOR\" TEXT ," + // 29: goods_color
                "\"SELLER_NOTE\" TEXT ," + // 30: seller_note
                "\"TYPE\" INTEGER NOT NULL ," + // 31: type
                "\"FLAG\" TEXT ," + // 32: flag
                "\"SRC_HEIGHT\" INTEGER NOT NULL ," + // 33: src_height
                "\"SRC_WIDTH\" INTEGER NOT NULL ," + // 34: src_width
                "\"GOODS_CAT\" TEXT ," + // 35: goods_cat
                "\"GOODS_INFO_T\" TEXT ," + // 36: goods_info_t
                "\"IS_NEW\" TEXT ," + // 37: is_new
                "\"FESTIVAL_ID\" TEXT ," + // 38: festival_id
                "\"DISCOUNT_MONEY\" TEXT ," + // 39: discount_money
                "\"STORE_ID\" TEXT ," + // 40: store_id
                "\"HEADER_IMG\" TEXT ," + // 41: header_img
                "\"BACKGROUND_IMG\" TEXT ," + // 42: background_img
                "\"AVATAR\" TEXT ," + // 43: avatar
                "\"GOODS_THUMBNAIL_IMG\" TEXT ," + // 44: goodsThumbnailImg
                "\"NEW_GOODS_IMG\" TEXT ," + // 45: newGoodsImg
                "\"NEW_GOODS_INFO\" TEXT ," + // 46: new_goods_info
                "\"NEW_HEADER_IMG\" TEXT);"); // 47: new_header_img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error; true turns
        // that into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes every column of one entity into the insert or update statement, with parameter i
     * holding property ordinal i-1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsBean entity) {
        // A statement may be reused for several entities. Clearing first resets every parameter to
        // NULL, so a field that is null now is not stored with the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so the _id parameter stays NULL and SQLite assigns the next
        // row id; a set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Booleans become 1L or 0L: is_choose true binds 1 at index 2, and it reads back as true
        // because getShort gives 1, not 0.
        stmt.bindLong(2, entity.getIs_choose() ? 1L: 0L);
        // is_chooseInCar uses the same 1/0 encoding at index 3.
        stmt.bindLong(3, entity.getIs_chooseInCar() ? 1L: 0L);
 
        // Each nullable String is bound only when present. Otherwise the parameter stays NULL from
        // clearBindings, and readEntity turns it back into null.
        String purchase_quantity = entity.getPurchase_quantity();
        if (purchase_quantity != null) {
            stmt.bindString(4, purchase_quantity);
        }
 
        String add_time = entity.getAdd_time();
        if (add_time != null) {
            stmt.bindString(5, add_time);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String shop_name = entity.getShop_name();
        if (shop_name != null) {
            stmt.bindString(7, shop_name);
        }
 
        // goods_id is plain TEXT with no unique constraint, so two rows may hold the same
        // goods_id; only _id is unique.
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(8, goods_id);
        }
 
        // cat_id through seller_note, parameters 9 to 31, repeat the same present-or-NULL pattern
        // in ordinal order.
        String cat_id = entity.getCat_id();
        if (cat_id != null) {
            stmt.bindString(9, cat_id);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(10, shop_id);
        }
 
        String goods_sn = entity.getGoods_sn();
        if (goods_sn != null) {
            stmt.bindString(11, goods_sn);
        }
 
        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(12, goods_name);
        }
 
        String goods_number = entity.getGoods_number();
        if (goods_number != null) {
            stmt.bindString(13, goods_number);
        }
 
        String store_name = entity.getStore_name();
        if (store_name != null) {
            stmt.bindString(14, store_name);
        }
 
        // app_goods_img at 15 and goods_img at 20 are separate columns; binding one does not fill
        // the other.
        String app_goods_img = entity.getApp_goods_img();
        if (app_goods_img != null) {
            stmt.bindString(15, app_goods_img);
        }
 
        String goods_weight = entity.getGoods_weight();
        if (goods_weight != null) {
            stmt.bindString(16, goods_weight);
        }
 
        String goods_thumb = entity.getGoods_thumb();
        if (goods_thumb != null) {
            stmt.bindString(17, goods_thumb);
        }
 
        // shop_price is bound as the exact string the entity holds; no formatting or number
        // conversion happens here.
        String shop_price = entity.getShop_price();
        if (shop_price != null) {
            stmt.bindString(18, shop_price);
        }
 
        String goods_info = entity.getGoods_info();
        if (goods_info != null) {
            stmt.bindString(19, goods_info);
        }
 
        String goods_img = entity.getGoods_img();
        if (goods_img != null) {
            stmt.bindString(20, goods_img);
        }
 
        String goods_simg = entity.getGoods_simg();
        if (goods_simg != null) {
            stmt.bindString(21, goods_simg);
        }
 
        String certificate = entity.getCertificate();
        if (certificate != null) {
            stmt.bindString(22, certificate);
        }
 
        // certificate and certificate_img bind at 22 and 23 independently; either may be NULL
        // alone.
        String certificate_img = entity.getCertificate_img();
        if (certificate_img != null) {
            stmt.bindString(23, certificate_img);
        }
 
        String goods_parts = entity.getGoods_parts();
        if (goods_parts != null) {
            stmt.bindString(24, goods_parts);
        }
 
        String goods_size = entity.getGoods_size();
        if (goods_size != null) {
            stmt.bindString(25, goods_size);
        }
 
        String goods_origin = entity.getGoods_origin();
        if (goods_origin != null) {
            stmt.bindString(26, goods_origin);
        }
 
        String goods_species = entity.getGoods_species();
        if (goods_species != null) {
            stmt.bindString(27, goods_species);
        }
 
        String goods_inlay = entity.getGoods_inlay();
        if (goods_inlay != null) {
            stmt.bindString(28, goods_inlay);
        }
 
        String goods_shape = entity.getGoods_shape();
        if (goods_shape != null) {
            stmt.bindString(29, goods_shape);
        }
 
        String goods_color = entity.getGoods_color();
        if (goods_color != null) {
            stmt.bindString(30, goods_color);
        }
 
        String seller_note = entity.getSeller_note();
        if (seller_note != null) {
            stmt.bindString(31, seller_note);
        }
        // type is a primitive int, so it is bound unconditionally at 32 (ordinal 31) to fill its
        // NOT NULL column; there is no null case to skip.
        stmt.bindLong(32, entity.getType());
 
        // flag sits at 33, between the int bound at 32 and the ints at 34 and 35; its null case
        // still leaves the parameter NULL.
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(33, flag);
        }
        // src_height and src_width follow the same always-bound rule at indices 34 and 35.
        stmt.bindLong(34, entity.getSrc_height());
        stmt.bindLong(35, entity.getSrc_width());
 
        // From goods_cat on, parameters 36 to 48 are all nullable strings.
        String goods_cat = entity.getGoods_cat();
        if (goods_cat != null) {
            stmt.bindString(36, goods_cat);
        }
 
        String goods_info_t = entity.getGoods_info_t();
        if (goods_info_t != null) {
            stmt.bindString(37, goods_info_t);
        }
 
        String is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindString(38, is_new);
        }
 
        String festival_id = entity.getFestival_id();
        if (festival_id != null) {
            stmt.bindString(39, festival_id);
        }
 
        String discount_money = entity.getDiscount_money();
        if (discount_money != null) {
            stmt.bindString(40, discount_money);
        }
 
        String store_id = entity.getStore_id();
        if (store_id != null) {
            stmt.bindString(41, store_id);
        }
 
        // Index 42 here pairs with cursor column offset+41 in readEntity; the two sides must stay
        // one apart.
        String header_img = entity.getHeader_img();
        if (header_img != null) {
            stmt.bindString(42, header_img);
        }
 
        String background_img = entity.getBackground_img();
        if (background_img != null) {
            stmt.bindString(43, background_img);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(44, avatar);
        }
 
        String goodsThumbnailImg = entity.getGoodsThumbnailImg();
        if (goodsThumbnailImg != null) {
            stmt.bindString(45, goodsThumbnailImg);
        }
 
        String newGoodsImg = entity.getNewGoodsImg();
        if (newGoodsImg != null) {
            stmt.bindString(46, newGoodsImg);
        }
 
        String new_goods_info = entity.getNew_goods_info();
        if (new_goods_info != null) {
            stmt.bindString(47, new_goods_info);
        }
 
        // This is the last parameter, 48, matching the 48 columns in createTable.
        String new_header_img = entity.getNew_header_img();
        if (new_header_img != null) {
            stmt.bindString(48, new_header_img);
        }
    }

    /**
     * Entry point for the platform SQLiteStatement. It wraps the statement in
     * StandardDatabaseStatement so both overloads share the one binding routine above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads the key from column offset+0, giving null when _id is NULL rather than the 0 that
     * getLong would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row, starting at column offset, so callers can read the
     * entity from a row where other columns come first.
     */
    @Override
    public GoodsBean readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, so they must match the GoodsBean constructor's parameter
        // order exactly. A mismatch between two String parameters still compiles but swaps the
        // values.
        GoodsBean entity = new GoodsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // is_choose
            cursor.getShort(offset + 2) != 0, // is_chooseInCar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // purchase_quantity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // add_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shop_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goods_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cat_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shop_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // goods_sn
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // goods_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // goods_number
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // store_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // app_goods_img
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // goods_weight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // goods_thumb
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // shop_price
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // goods_info
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // goods_img
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // goods_simg
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // certificate
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // certificate_img
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // goods_parts
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // goods_size
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // goods_origin
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // goods_species
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // goods_inlay
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // goods_shape
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // goods_color
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // seller_note
            cursor.getInt(offset + 31), // type
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // flag
            cursor.getInt(offset + 33), // src_height
            cursor.getInt(offset + 34), // src_width
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // goods_cat
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // goods_info_t
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // is_new
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // festival_id
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // discount_money
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // store_id
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // header_img
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // background_img
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // avatar
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // goodsThumbnailImg
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // newGoodsImg
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // new_goods_info
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // new_header_img
        );
        return entity;
    }

    /**
     * Refills an existing entity in place through its setters, using the same columns and null
     * rules as the constructor path, so the two readers must change together.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsBean entity, int offset) {
        // A NULL _id sets id to null instead of 0, so hasKey stays false for such a row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.setIs_choose(cursor.getShort(offset + 1) != 0);
        entity.setIs_chooseInCar(cursor.getShort(offset + 2) != 0);
        entity.setPurchase_quantity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Each nullable column is checked with isNull, so a NULL is set as null rather than read
        // through getString.
        entity.setAdd_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShop_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoods_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCat_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShop_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoods_sn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGoods_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGoods_number(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStore_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setApp_goods_img(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGoods_weight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGoods_thumb(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShop_price(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGoods_info(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGoods_img(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGoods_simg(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCertificate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCertificate_img(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGoods_parts(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGoods_size(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGoods_origin(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGoods_species(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setGoods_inlay(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGoods_shape(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setGoods_color(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSeller_note(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Primitive columns skip the isNull check; their NOT NULL constraint keeps them from being
        // NULL.
        entity.setType(cursor.getInt(offset + 31));
        entity.setFlag(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // getInt on a NULL would give 0, but the schema's NOT NULL rule keeps that case from
        // arising for rows written by bindValues.
        entity.setSrc_height(cursor.getInt(offset + 33));
        entity.setSrc_width(cursor.getInt(offset + 34));
        entity.setGoods_cat(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setGoods_info_t(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIs_new(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFestival_id(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setDiscount_money(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setStore_id(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setHeader_img(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setBackground_img(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAvatar(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setGoodsThumbnailImg(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setNewGoodsImg(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setNew_goods_info(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // Reading offset+47 requires the cursor to carry all 48 entity columns starting at offset.
        entity.setNew_header_img(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }

    /**
     * Stores the row id SQLite assigned in the entity and returns it as the key. For an entity
     * inserted with a null id, row id 12 gives id 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-safe: a null entity yields null instead of throwing.
     */
    @Override
    public Long getKey(GoodsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether the caller set it or updateKeyAfterInsert did.
     */
    @Override
    public boolean hasKey(GoodsBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets this DAO run updates on stored GoodsBean rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
