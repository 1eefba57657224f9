/*
 * Queries log entries by msgType while holding getLogLock's monitor, returning null when getLogDao
 * gives no DAO.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import com.pelrotia.matchmaker.hongniang.im.beans.LogInfoBean

suspend fun queryAllLogInfoBlock(msgType: String?): List<LogInfoBean>? {
    synchronized(getLogLock()) {
        val dao = getLogDao()
        return dao?.queryUnuploadedByType(msgType)
    }
}
