package com.pelrotia.matchmaker.hongniang.db.distribute

import com.pelrotia.matchmaker.hongniang.im.beans.LogInfoBean
import com.pelrotia.matchmaker.util.StringUtils

suspend fun addLogInfoSes(bean: LogInfoBean) {
    // Holding logLock across the check and the write stops two callers from both inserting the
    // same log id.
    synchronized(CoroutinesDAO.logLock) {
        val logInfoDao = CoroutinesDAO.logDao ?: return
        if (StringUtils.isEmpty(bean.logId)) {
            return
        }
        // update the row with this log id if present, otherwise insert it
        if (logInfoDao.existsWhere(arrayOf("logid"), arrayOf(bean.logId))) {
            logInfoDao.updateLog(bean)
        } else {
            logInfoDao.insertLog(bean)
        }
    }
}
