/*
 * Opens a version-1 SQLite database under a caller-given file name and, when the file is first
 * created, builds three tables with one shared user schema: friends, followers and fans.
 * createTable is public, so another table with that schema can be added to an open database, and
 * tableExists looks a table up by name in sqlite_master. Each method first calls PatchProxy.proxy,
 * and when that reports isSupported the method returns the proxy's result, or returns early,
 * instead of running its own body.
 */
package com.pelrotia.matchmaker.hongniang.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserDBOpenHandler extends SQLiteOpenHelper {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int DB_VERSION = 1;
    public static String friendsTable = "friends";
    public static String followersTable = "followers";
    public static String fansTable = "fans";

    public UserDBOpenHandler(Context context, String name) {
        super(context, name, null, DB_VERSION);
    }


    /**
     * Returns false for a null database and also when the query throws, because the Throwable is
     * swallowed; the name is bound as a parameter, so it is matched literally.
     */
    public static boolean tableExists(String tableName, SQLiteDatabase sqLiteDatabase){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tableName, sqLiteDatabase}, null, changeQuickRedirect, true, 15271, new Class[]{String.class, SQLiteDatabase.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (sqLiteDatabase == null) {
            return false;
        }
        boolean z = false;
        try {
            Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT * FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
            if (rawQuery.getCount() > 0) {
                z = true;
            }
            rawQuery.close();
        }
        catch (Throwable unused) {
        }
        return z;
    }

    public void createTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        if (PatchProxy.proxy(new Object[]{sqLiteDatabase, tableName}, this, changeQuickRedirect, false, 15269, new Class[]{SQLiteDatabase.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // IF NOT EXISTS turns a repeated call into a no-op; tableName is concatenated into the SQL
        // rather than bound, so it must be a valid identifier.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS "
                + tableName
                + " (" + "hi_id" + " INTEGER PRIMARY KEY,name VARCHAR(50),avatar VARCHAR(500),gender VARCHAR(50),age INTEGER,city VARCHAR(50),birthday VARCHAR(50),reg_time VARCHAR(50),timestamp VARCHAR(50),constellation INTEGER,extra1 VARCHAR(50),extra2 VARCHAR(50))");

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 15268, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            return;
        }
        // SQLiteOpenHelper calls onCreate only when the database file is first created, so these
        // three tables exist from then on.
        createTable(sqLiteDatabase, friendsTable);
        createTable(sqLiteDatabase, followersTable);
        createTable(sqLiteDatabase, fansTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        Object[] objArr = {sqLiteDatabase, Integer.valueOf(i), Integer.valueOf(i2)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = SQLiteDatabase.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15270, clsArr, Void.TYPE).isSupported) {
        }
    }
}
