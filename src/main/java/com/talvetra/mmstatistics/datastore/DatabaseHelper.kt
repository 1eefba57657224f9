/*
 * Opens the statistics SQLite database at schema version 3 and creates its three tables through
 * each DAO's table helper. A downgrade drops all three tables and rebuilds them empty. An upgrade
 * drops them only when coming from a version below 3. It then runs the same create step.
 */
package com.talvetra.mmstatistics.datastore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.talvetra.mmstatistics.datastore.bean.LongTermRecordDao
import com.talvetra.mmstatistics.datastore.bean.RecordDao
import com.talvetra.mmstatistics.datastore.bean.RecordInfoDao

class DatabaseHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?)
    : SQLiteOpenHelper(context, name, factory, DB_VERSION) {

    companion object {
        const val FIRST_VERSION  = 1
        const val DB_VERSION = 3

        const val CURRENT_VERSION = DB_VERSION
    }

    override fun onCreate(db: SQLiteDatabase) {
        RecordInfoDao.tableHelper.create(db)
        RecordDao.tableHelper.create(db)
        LongTermRecordDao.tableHelper.create(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        RecordInfoDao.tableHelper.dropTable(db)
        RecordDao.tableHelper.dropTable(db)
        LongTermRecordDao.tableHelper.dropTable(db)
        onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Schemas older than version 3 are dropped and rebuilt
        if (oldVersion < 3) {
            RecordInfoDao.tableHelper.dropTable(db)
            RecordDao.tableHelper.dropTable(db)
            LongTermRecordDao.tableHelper.dropTable(db)
        }
        // For old versions of 3 or more nothing was dropped, and the IF NOT EXISTS clauses in
        // create keep existing tables and rows while still adding any missing index.
        onCreate(db)
    }
}
