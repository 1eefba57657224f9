/*
 * Exercises the app's message database through GameApplication.getSqliteInstance. A fresh open has
 * the five tables, and a written row survives closeMessageDB and a reopen. Databases built by hand
 * at versions 13 and 11 come out at version 15 with their rows kept and the later columns added.
 * The old databases are written straight to hongniang.db under the app's database path and closed
 * before getSqliteInstance opens the same file, so the app sees their stored version and upgrades
 * from it.
 */
package com.pelrotia.matchmaker.hongniang.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelrotia.matchmaker.GameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message database: the app opens it with its tables, keeps what is written, and upgrades an old one in place. */
@RunWith(RobolectricTestRunner.class)
public class DBOpenHandlerTest {

    /**
     * Runs a query and returns the first column of its first row as a string, or null when no row
     * matches. The cursor is closed in finally so it is released even when reading throws. SQLite
     * hands an integer column back as text, so unreadcount 3 reads as "3". A NULL column also
     * gives null, so null alone does not tell a missing row from an empty column.
     */
    private static String one(SQLiteDatabase db, String sql, String... args) {
        Cursor cursor = db.rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void opensTheMessageDatabaseAndKeepsASessionRow() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = app.getSqliteInstance();
        for (String table : new String[]{"chatlist", "lately_call_list", "log_info_list", "interactlist", "userlist"}) {
            assertTrue(table, DBOpenHandler.tableExists(table, db));
        }
        ContentValues row = new ContentValues();
        row.put("sessionid", "msg_42");
        row.put("name", "Lin");
        row.put("unreadcount", 3);
        db.insertOrThrow(DBOpenHandler.chatListTable, null, row);

        // Closing and reopening through the app proves the row is read back through a new handle,
        // not only the one it was written with.
        app.closeMessageDB();
        SQLiteDatabase reopened = app.getSqliteInstance();
        assertEquals("Lin", one(reopened, "SELECT name FROM chatlist WHERE sessionid=?", "msg_42"));
        assertEquals("3", one(reopened, "SELECT unreadcount FROM chatlist WHERE sessionid=?", "msg_42"));
    }

    @Test
    public void upgradesAVersion13DatabaseKeepingItsRows() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("hongniang.db"), null);
        old.execSQL("CREATE TABLE chatlist (sessionid VARCHAR(50) PRIMARY KEY, name VARCHAR(50), unreadcount INTEGER)");
        old.execSQL("CREATE TABLE lately_call_list (callid VARCHAR(50) PRIMARY KEY, name VARCHAR(50))");
        old.execSQL("INSERT INTO chatlist (sessionid, name, unreadcount) VALUES ('msg_7', 'Ada', 1)");
        old.execSQL("INSERT INTO lately_call_list (callid, name) VALUES ('c1', 'Ada')");
        // setVersion stores SQLite's user_version. 13 is below the 15 the app expects, so the next
        // open through the app goes down the upgrade path checked below.
        old.setVersion(13);
        old.close();

        SQLiteDatabase db = app.getSqliteInstance();
        assertEquals(15, db.getVersion());
        assertEquals("Ada", one(db, "SELECT name FROM chatlist WHERE sessionid=?", "msg_7"));
        // The version-14 columns are there, the block flags start unblocked.
        assertEquals("0", one(db, "SELECT isBlock FROM chatlist WHERE sessionid=?", "msg_7"));
        assertEquals(null, one(db, "SELECT guideEndMill FROM chatlist WHERE sessionid=?", "msg_7"));
        assertEquals("0", one(db, "SELECT isBlock FROM lately_call_list WHERE callid=?", "c1"));
    }

    @Test
    public void upgradesAVersion11DatabaseWithTheRewardColumns() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("hongniang.db"), null);
        old.execSQL("CREATE TABLE chatlist (sessionid VARCHAR(50) PRIMARY KEY, name VARCHAR(50), unreadcount INTEGER)");
        old.execSQL("INSERT INTO chatlist (sessionid, name, unreadcount) VALUES ('msg_8', 'Bo', 2)");
        old.setVersion(11);
        old.close();

        SQLiteDatabase db = app.getSqliteInstance();
        assertEquals(15, db.getVersion());
        // The version-15 columns are there too, after the call list was made by the version-12 step.
        assertEquals(null, one(db, "SELECT extRewardMin FROM chatlist WHERE sessionid=?", "msg_8"));
    }
}
