/*
 * Serves as a media3 DatabaseProvider backed by its own version-1 SQLite file. SQLiteOpenHelper
 * already supplies the readable and writable database getters that this interface needs, so the
 * class adds only the creation and upgrade hooks.
 */
package com.pelrotia.matchmaker.hongniang.db.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@UnstableApi
class ExoPlayerDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "dudui_exoplayer_internal.db", null, 1), DatabaseProvider{
    /**
     * Both hooks hold only the patch check, so neither first creation nor a version change runs
     * any SQL here.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        if (PatchProxy.proxy(arrayOf<Any?>(db), this, changeQuickRedirect, false, 15372, arrayOf<Class<*>>(SQLiteDatabase::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(db, oldVersion, newVersion), this, changeQuickRedirect, false, 15373, arrayOf<Class<*>>(SQLiteDatabase::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
