/*
 * Calls cleanLog on the log DAO while holding logLock, and does nothing when logDao is null.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import com.cosmos.mdlog.MDLog

suspend fun cleanLogInfoBefore() {
    synchronized(CoroutinesDAO.logLock) {
        MDLog.i("match_maker_coroutine","IO 协程 cleanLogInfoBefore")
        val logInfoDao = CoroutinesDAO.logDao ?: return
        logInfoDao.cleanLog()
    }

}
