/*
 * Stores search history strings through RecordSQLiteOpenHelper. addRecords first checks for an
 * exact match with isHasRecord, then inserts. getRecordsList reads names back oldest first, and
 * deleteAllRecords empties the table. Each query opens a cursor and closes it before returning.
 */
package cc.e_hl.shop.news;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：搜索历史的增、查、清空
 */
public class RecordsDao {

    private final RecordSQLiteOpenHelper helper;

    public RecordsDao(Context context) {
        helper = new RecordSQLiteOpenHelper(context);
    }

    /**
     * 添加一条记录，已有的不重复添加
     */
    public void addRecords(String record) {
        // The match is exact and case-sensitive under SQLite's default comparison, so "Shoe" and
        // "shoe" are both stored.
        if (!isHasRecord(record)) {
            ContentValues values = new ContentValues();
            values.put("name", record);
            helper.getWritableDatabase().insert("records", null, values);
        }
    }

    public boolean isHasRecord(String record) {
        Cursor cursor = helper.getReadableDatabase().query("records", null, "name = ?",
                new String[]{record}, null, null, null);
        // moveToFirst is true only when at least one row matched.
        boolean has = cursor.moveToFirst();
        cursor.close();
        return has;
    }

    /**
     * 按添加顺序返回全部记录
     */
    public List<String> getRecordsList() {
        List<String> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query("records", new String[]{"name"}, null,
                null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public void deleteAllRecords() {
        // A null where clause deletes every row; AUTOINCREMENT ids keep counting from their last
        // value afterwards.
        helper.getWritableDatabase().delete("records", null, null);
    }
}
