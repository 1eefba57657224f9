/*
 * Marks the given log records uploaded through the shared log DAO while holding the log lock.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import com.pelrotia.matchmaker.hongniang.db.dao.LogInfoDao
import com.pelrotia.matchmaker.hongniang.im.beans.LogInfoBean

/**
 *Description: 更新log数据库表
 */
fun updateLogInfoSes(logInfo: List<LogInfoBean>) {
    synchronized(CoroutinesDAO.logLock) {
        // A null DAO makes this a no-op.
        CoroutinesDAO.logDao?.apply {
            markUploaded(logInfo)
        }
    }
}
