/*
 * Wraps one SQLite table in which each bookmark has an autoincrement id and its page stored as
 * text. save inserts a row and writes the new id back into the Bookmark. getAllBookmarks reads
 * every row ordered by id, which gives insertion order and sets each item's id. deleteBookmark
 * matches on that id, so it needs a Bookmark that came from save or getAllBookmarks.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the bookmarks in the app's SQLite database, listed in the order they were added.
 */
public class BookmarkStore extends SQLiteOpenHelper {

    public BookmarkStore(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, page_number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put("page_number", bookmark.getPageNumber());
        // SQLiteDatabase.insert returns -1 when the insert fails, and that value then becomes the
        // id.
        bookmark.id = getWritableDatabase().insert("bookmarks", null, values);
    }

    public ArrayList<Bookmark> getAllBookmarks() {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();
        // try-with-resources closes the cursor; columns are read as 0 and 1 in this projection's
        // order.
        try (Cursor cursor = getReadableDatabase().query("bookmarks", new String[]{"id", "page_number"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                Bookmark bookmark = new Bookmark();
                bookmark.id = cursor.getLong(0);
                bookmark.setPageNumber(cursor.getString(1));
                bookmarks.add(bookmark);
            }
        }
        return bookmarks;
    }

    // Removes that bookmark's row alone, even when another bookmark holds the same page.
    public void deleteBookmark(Bookmark bookmark) {
        // A Bookmark whose id was never set has id 0, which AUTOINCREMENT never assigns, so no row
        // is deleted.
        getWritableDatabase().delete("bookmarks", "id = ?", new String[]{String.valueOf(bookmark.id)});
    }
}
