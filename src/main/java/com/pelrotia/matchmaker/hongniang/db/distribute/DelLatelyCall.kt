/*
 * Builds a LatelyCallBean holding only callId and passes it to deleteByCallId under latelyLock; a
 * null dao skips it.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean

suspend fun delLatelyCall(callId: String) {
    synchronized(CoroutinesDAO.latelyLock) {
        val bean = LatelyCallBean()
        bean.callId = callId
        CoroutinesDAO.dao?.deleteByCallId(bean)
    }
}
