/*
 * Runs SQLite reads and writes for recent-call records and log records on background coroutines,
 * behind one shared singleton. It takes the database handle from the HiGameKit app and builds one
 * DAO per table on it. destroy clears the handle and both DAOs, and prepare rebuilds whichever DAO
 * is missing. Writes are launched without waiting for them to finish. Reads either suspend on
 * Dispatchers.IO or hand their result to a CallBackData on the main thread. Each table has its own
 * lock, so calls on one table run one at a time without blocking the other table, and any
 * exception is logged and becomes a no-op or a null result.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import android.database.sqlite.SQLiteDatabase

import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.db.dao.LatelyCallDao
import com.pelrotia.matchmaker.hongniang.db.dao.LogInfoDao
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean
import com.pelrotia.matchmaker.hongniang.im.beans.LogInfoBean
import com.pelrotia.matchmaker.util.StringUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.annotations.Nullable

object CoroutinesDAO {
    /**
     * Used only to deliver Java callbacks on the main thread; with a SupervisorJob, one failed
     * child job does not cancel the other jobs in this scope.
     */
    private val scopeMain: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Write jobs launched here are not returned to the caller, so callers cannot wait for them or
     * cancel them.
     */
    private val scopeIO: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * onSuccess gets the query result, or null when the DAO is missing or the query threw.
     */
    interface CallBackData {
        fun onSuccess(@Nullable data: Any?)
    }


    /**
     * Stays null if the app has no handle yet; getDb tries again on each call until it gets one.
     */
    private var db: SQLiteDatabase? = HiGameKit.getApp().sqliteInstance

    @Nullable
    private fun getDb(): SQLiteDatabase? {
        if (db == null) {
            db = HiGameKit.getApp().sqliteInstance
        }
        return db
    }

    @Nullable
    internal var dao: LatelyCallDao? = null

    @Nullable
    internal var logDao: LogInfoDao? = null

    /**
     * Runs on first access to the object; if the handle is still null here, prepare tries to get
     * it again.
     */
    init {
        if (getDb() != null) {
            // getDb has just stored a non-null handle in db, so the assertion holds.
            val database = db!!
            dao = LatelyCallDao(database)
            logDao = LogInfoDao(database)
        }
        prepare()
    }

    /**
     * After this, every operation does nothing through the ?. calls until prepare runs again; the
     * SQLiteDatabase itself is not closed here.
     */
    fun destroy() {
        dao = null
        logDao = null
        db = null
    }

    /**
     * Only builds a DAO that is null, so repeated calls keep the existing instances.
     */
    fun prepare() {
        if (getDb() != null) {
            if (dao == null) {
                val database = db!!
                dao = LatelyCallDao(database)
            }

            if (logDao == null) {
                val database = db!!
                logDao = LogInfoDao(database)
            }
        }
    }

    /**
     * Guards every dao call, while logLock guards every logDao call; each lock is held for the
     * whole DAO call on an IO thread.
     */
    internal val latelyLock = Any()
    internal val logLock = Any()

    /**
     * 更新会话isBlock字段
     */
    fun updateSessionIsBlock(@Nullable callId: String?, isBlock: Int) {
        val id = callId ?: return
        scopeIO.launch {
            synchronized(latelyLock) {
                try {
                    dao?.setBlockState(id, isBlock)
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "${e.message}")
                }
            }
        }
    }

    fun queryAllLatelyCallsForJava(callBack: CallBackData) {
        // The query runs on IO and the callback runs back on Main; the callback is called even
        // when the result is null.
        scopeMain.launch {
            val latelyCalls = withContext(Dispatchers.IO) {
                synchronized(latelyLock) {
                    try {
                        dao?.findAll3()
                    } catch (e: Exception) {
                        MDLog.i("match_maker_coroutine", "${e.message}")
                        null
                    }
                }
            }
            callBack.onSuccess(latelyCalls)
        }
    }

    suspend fun queryAllLatelyCalls(): List<LatelyCallBean?>? {
        return withContext(Dispatchers.IO) {
            synchronized(latelyLock) {
                try {
                    dao?.findAll3()
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "${e.message}")
                    null
                }
            }
        }
    }

    /**
     * 更新最近通话会话
     */
    fun addCallSes(@Nullable bean: LatelyCallBean?) {
        // isBlock is set to 0 on the caller's own bean right away, before the job is queued, so
        // the bean handed to the DAO carries 0.
        val latelyBean = bean ?: return
        val callId = bean.callId
        if (!StringUtils.isEmpty(callId)) {
            bean.isBlock = 0
            MDLog.i("match_maker_coroutine", "addCallSes")
            scopeIO.launch {
                synchronized(latelyLock) {
                    // Checked again inside the lock, because the job runs later on the same bean
                    // object the caller still holds.
                    if (dao == null || StringUtils.isEmpty(latelyBean.callId)) return@launch
                    try {
                        // A null here means the dao was cleared, and the job ends without writing.
                        // For example, if callId "a" is already stored, the row is updated;
                        // otherwise insertWithRetry adds it.
                        val exists =
                            dao?.existsWhere(arrayOf("callid"), arrayOf(latelyBean.callId))
                                ?: return@launch
                        if (exists) {
                            dao?.updateByCallId(latelyBean)
                        } else {
                            dao?.insertWithRetry(latelyBean)
                        }
                    } catch (e: Exception) {
                        MDLog.i("match_maker_coroutine", "addCallSes ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * 根据id，删除历史记录
     */
    fun delLatelyCall(@Nullable callId: String?) {
        val id = callId ?: return
        scopeIO.launch {
            synchronized(latelyLock) {
                try {
                    dao?.deleteValue("callid", id)
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "${e.message}")
                }
            }
        }
    }

    /**
     * The whole list goes to the DAO in one call; an empty list still launches a job.
     */
    fun delLatelyCallInBatches(callIdList: List<String>?) {
        callIdList ?: return
        scopeIO.launch {
            synchronized(latelyLock) {
                try {
                    dao?.deleteValueSet("callid", callIdList)
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "${e.message}")
                }
            }
        }
    }

    /**
     * 更新回调日志
     */
    fun addLogInfoSes(@Nullable bean: LogInfoBean?) {
        val logBean = bean ?: return
        // This logId is captured before launch and used for the exists check, while updateLog and
        // insertLog read the bean's fields when the job runs.
        val logId = bean.logId
        if (!StringUtils.isEmpty(logId)) {
            scopeIO.launch {
                synchronized(logLock) {
                    try {
                        if (logDao == null || StringUtils.isEmpty(logBean.logId)) return@launch
                        val exists = logDao?.existsWhere(
                            arrayOf("logid"),
                            arrayOf(logId)
                        ) ?: return@launch
                        if (exists) {
                            logDao?.updateLog(logBean)
                        } else {
                            logDao?.insertLog(logBean)
                        }
                    } catch (e: Exception) {
                        MDLog.i("match_maker_coroutine", "addLogInSes ${e.message}")
                    }
                }
            }
        }
    }

    fun cleanLogInfoBefore() {
        scopeIO.launch {
            synchronized(logLock) {
                try {
                    // cleanLog drops the logs older than its cutoff on the timestamp column.
                    logDao?.cleanLog()
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "${e.message}")
                }
            }
        }
    }

    /**
     * Returns null when logDao is null or the query throws.
     */
    suspend fun queryAllLogInfo(msgType: String): List<LogInfoBean>? {
        return withContext(Dispatchers.IO) {
            synchronized(logLock) {
                try {
                    logDao?.queryUnuploadedByType(msgType)
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "${e.message}")
                    null
                }
            }
        }
    }

    suspend fun updateLogInfoSes(logInfo: List<LogInfoBean?>): Unit? {
        return withContext(Dispatchers.IO) {
            synchronized(logLock) {
                try {
                    // Stops before writing anything if there is no handle or it is closed.
                    if (logDao?.getDatabase2()?.isOpen != true) return@withContext
                    // The whole batch runs under one hold of logLock, so other log operations wait
                    // for it. An exception stops the remaining beans, but rows already written
                    // stay.
                    for (bean: LogInfoBean? in logInfo) {
                        val exists = logDao?.existsWhere(
                            arrayOf("logid"),
                            arrayOf(bean?.logId)
                        ) ?: return@withContext
                        if (exists) {
                            logDao?.updateLog(bean)
                        } else {
                            // Null entries are skipped for insert.
                            if (bean != null) logDao?.insertLog(bean)
                        }
                    }
                } catch (e: Exception) {
                    MDLog.i("match_maker_coroutine", "updateLogInfoSes ${e.message}")
                }
            }
        }
    }

}
