package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "game.db" and holds two tables keyed by integer ID: game_table and history_table.
 */
public class GameDatabase extends SQLiteOpenHelper {

    // Nama dan versi database
    public static final String DATABASE_NAME = "game.db";
    private static final int DATABASE_VERSION = 1;

    // Nama tabel dan konstanta kolom
    public static final String TABLE_NAME = "game_table";
    public static final String HISTORY_TABLE_NAME = "history_table";
    public static final String COL1 = "ID";

    // Buat instance awal untuk memastikan database dibuat
    public GameDatabase(Context context) {
        // Calling getWritableDatabase here makes onCreate run on first use of the app, not at the
        // first query.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        SQLiteDatabase db = this.getWritableDatabase();
    }

    // Ambil rentang data dari tabel utama
    public Cursor queryRange(String start, String end) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Both bounds are inclusive, so start "3" and end "5" return the rows with ID 3, 4 and 5.
        return db.rawQuery("select * from " + TABLE_NAME + " where (" + COL1 + " >= ?) and (" + COL1 + " <= ?)", new String[]{start, end});
    }

    // Hapus entri dari tabel riwayat
    public Integer deleteHistory(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed, which is 0 when no history row has that ID.
        return db.delete(HISTORY_TABLE_NAME, "ID = ?", new String[]{id});
    }

    // Buat tabel saat database pertama kali dibuat
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (ID INTEGER PRIMARY KEY, NILAI INTEGER )");
        db.execSQL("create table " + HISTORY_TABLE_NAME + " (ID INTEGER PRIMARY KEY, PUZZLEARRAY TEXT, HELPINT INTEGER, HELPINT_USED INTEGER,PUZZLEARRAYRIGHT TEXT )");
    }

    // Upgrade database (panggil onCreate lagi)
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when the stored database version is lower than DATABASE_VERSION.
        onCreate(db);
    }
}
