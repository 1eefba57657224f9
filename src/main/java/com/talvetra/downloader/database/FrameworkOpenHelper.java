package com.talvetra.downloader.database;

import android.content.Context;

import com.talvetra.downloader.bean.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the framework database; an older schema is dropped and built anew.
 */
public class FrameworkOpenHelper extends DaoMaster.OpenHelper {

    public FrameworkOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
