/*
 * Opens the search history database at version 1 and creates the records table on first use. The
 * id column orders rows by insertion, and the name column holds the search text.
 */
package cc.e_hl.shop.news;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 类说明：搜索历史数据库，表 records(id, name)
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    /**
     * SQLiteOpenHelper compares this number with the stored version to decide whether onUpgrade is
     * called.
     */
    private static final int DB_VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless when the table is already there.
        // AUTOINCREMENT keeps ids rising and never reused, so id order is insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS records (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
