/*
 * Stores, updates, deletes and reads log records in the log table, turning each LogInfoBean into a
 * column map for BaseDao's helpers and filling beans back from cursors. Callers fetch up to twenty
 * unuploaded rows of one type with queryUnuploadedByType and then flag them with markUploaded.
 * cleanLog trims old rows. The first time it runs, it wipes the table and records a preference
 * flag, and later runs delete only rows older than a cutoff.
 */
package com.pelrotia.matchmaker.hongniang.db.dao

import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteReadOnlyDatabaseException

import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.hongniang.db.DBOpenHandler
import com.pelrotia.matchmaker.hongniang.im.beans.LogInfoBean
import com.pelrotia.matchmaker.util.DateUtils
import com.pelrotia.matchmaker.util.MULog
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils

/**
 * Bound to DBOpenHandler.logInfoTable with "logid" as the key column; the generic entity type is
 * Any, so every override casts to LogInfoBean.
 */
class LogInfoDao(db: SQLiteDatabase) : BaseDao<Any, String>(db, DBOpenHandler.logInfoTable, "logid") {
    // Retries up to three times; constraint, full and read-only errors are rethrown at once.
    fun insertLog(t: LogInfoBean) {
        var i = 0

        while (i < 3) {
            // buildValues is rebuilt on every attempt, and a success returns at once.
            try {
                insertValueMap(buildValues(t))
                return
            } catch (e: SQLiteConstraintException) {
                throw e
            } catch (e: SQLiteFullException) {
                throw e
            } catch (e: SQLiteReadOnlyDatabaseException) {
                throw e
            } catch (e2: Exception) {
                // Any other exception counts as a failed attempt, and the third such failure is
                // rethrown to the caller.
                i++
                if (i == 3) {
                    throw e2
                }
            }

        }
    }

    fun updateLog(logInfo: LogInfoBean?) {
        if (logInfo == null) {
            return
        }
        // Matches on logid alone, so every column in the map, logid included, is rewritten on the
        // matching row.
        updateValueMap(buildValues(logInfo), arrayOf("logid"), arrayOf(logInfo.logId))
    }

    fun deleteLog(logInfo: LogInfoBean?) {
        if (logInfo != null) {
            deleteValueAndOrs(arrayOf("logid"), arrayOf(logInfo.logId))
        }
    }

    override fun insert(entity: Any) {
        // A non-LogInfoBean entity fails this cast with ClassCastException, and the same holds for
        // update and delete.
        insertLog(entity as LogInfoBean)
    }

    override fun update(entity: Any) {
        updateLog(entity as LogInfoBean)
    }

    override fun delete(entity: Any) {
        deleteLog(entity as LogInfoBean)
    }

    /**
     * A null bean yields an empty map rather than an exception.
     */
    private fun buildValues(logInfo: LogInfoBean?): Map<String, Any> {
        val values = HashMap<String, Any>()
        if (logInfo == null) {
            return values
        }
        values["logid"] = logInfo.logId
        values["type"] = logInfo.type
        values["content"] = logInfo.content
        values["timestamp"] = logInfo.timestamp
        values["is_upload"] = logInfo.isUpload
        values["extra1"] = logInfo.ext
        return values
    }

    fun cleanLog() {
        try {
            // The first run wipes the whole table once.
            if (!SpUtil.getBoolean(GameApplication.getContext(), "has_clean_log_data", false)) {
                execSql("DELETE FROM $tableName")
                SpUtil.putBoolean(GameApplication.getContext(), "has_clean_log_data", true)
                return
            }
            // The cutoff comes from DateUtils.getTimeBefore applied to the current time and 3, and
            // rows whose stored timestamp is below it are removed.
            val sTime = DateUtils.getTimeBefore(System.currentTimeMillis(), 3)
            val findWhere = findWhere("timestamp < $sTime", null) as List<LogInfoBean>
            if (findWhere.size > 10) {
                // Delete in batches of ten; the last batch takes the remainder.
                val size = findWhere.size / 10
                if (size < 0) {
                    return
                }
                var i2 = 0
                while (true) {
                    val i = i2 + 1
                    deleteLogsInRange(findWhere, i2 * 10, if (i2 == size) {
                        findWhere.size
                    } else {
                        i * 10
                    })
                    if (i2 == size) {
                        break
                    }
                    i2 = i
                }
            } else {
                // Ten or fewer old rows, including none, go in a single call.
                deleteLogsInRange(findWhere, 0, findWhere.size)
            }
        } catch (e: Exception) {
            MULog.i("---------->", "cleanLog erro " + e.cause, "imCost", true)
            e.printStackTrace()
        }
    }

    /**
     * Deletes rows whose logid matches a bean in logList from start up to, but not including, end.
     * Beans with a null or empty logId are skipped. Any failure, such as an end past the list
     * size, is logged and swallowed.
     */
    private fun deleteLogsInRange(logList: List<LogInfoBean>?, start: Int, end: Int) {
        try {
            if (logList == null) {
            } else if (logList.size == 0) {
            } else {
                var whereStr = ""
                var i = start
                while (i < end) {
                    val logInfo = logList[i]
                    i++
                    if (logInfo != null && StringUtils.isNotEmpty(logInfo.logId)) {
                        if (whereStr.isNotEmpty()) {
                            whereStr = "$whereStr or "
                        }
                        // Clauses are joined with "or", so one DELETE removes every id in the
                        // range.
                        whereStr = "${whereStr}logid='${logInfo.logId}'"
                    }
                }
                if (whereStr.isEmpty()) {
                    return
                }
                MDLog.i("imCost", "DELETE FROM $tableName WHERE $whereStr")
                execSql("DELETE FROM $tableName WHERE $whereStr")
            }
        } catch (e: Exception) {
            MULog.i("---------->", "deleteLogByPage erro " + e.cause, "imCost", true)
            e.printStackTrace()
        }
    }

    fun queryUnuploadedByType(msgType: String): List<LogInfoBean>? {
        // The limit is appended inside the where text, so at most 20 rows come back. is_upload is
        // compared as the string '0'.
        val findWhere = findWhere("type = '$msgType' AND is_upload = '0' limit 20", null) as List<LogInfoBean>
        return findWhere
    }

    /**
     * Sets is_upload to '1' on every row whose logid appears in logInfos. If no bean has a usable
     * logId, no statement runs. Unlike the delete helper, errors propagate.
     */
    fun markUploaded(logInfos: List<LogInfoBean>) {
        var whereStr: String

        var i = 0
        whereStr = ""
        val size = logInfos.size
        while (i < size) {
            val logInfo = logInfos[i]
            i++
            if (logInfo != null && StringUtils.isNotEmpty(logInfo.logId)) {
                if (whereStr.isNotEmpty()) {
                    whereStr = "$whereStr or "
                }
                whereStr = "${whereStr}logid='${logInfo.logId}'"
            }
        }
        if (whereStr.isEmpty()) {
            return
        }
        execSql("UPDATE $tableName SET is_upload = '1' WHERE $whereStr")
    }

    fun fillFromCursor(obj: LogInfoBean, cursor: Cursor?) {
        obj.logId = getString(cursor, "logid")
        obj.type = getString(cursor, "type")
        obj.content = getString(cursor, "content")
        // An empty stored timestamp becomes 0. A non-numeric value makes toLong throw
        // NumberFormatException.
        if (StringUtils.isNotEmpty(getString(cursor, "timestamp"))) {
            obj.timestamp = getString(cursor, "timestamp").toLong()
        } else {
            obj.timestamp = 0
        }
        // is_upload falls back to 0 the same way when empty.
        if (StringUtils.isNotEmpty(getString(cursor, "is_upload"))) {
            obj.isUpload = getString(cursor, "is_upload").toInt()
        } else {
            obj.isUpload = 0
        }
        obj.ext = getString(cursor, "extra1")
    }

    override fun populate(entity: Any, cursor: Cursor?) {
        fillFromCursor(entity as LogInfoBean, cursor)
    }

    override fun fromCursor(cursor: Cursor?): Any {
        val readBean = readBean(cursor)
        return readBean
    }

    /**
     * Reads the cursor's current row into a new bean, and fromCursor uses it for BaseDao reads.
     */
    fun readBean(cursor: Cursor?): LogInfoBean {
        val logInfo = LogInfoBean()
        fillFromCursor(logInfo, cursor)
        return logInfo
    }
}
