/*
 * Passes the list to dao.deleteIn for the callid column while holding latelyLock.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

suspend fun delLatelyCallInBatches(notDeleteData: List<String>) {
    synchronized(CoroutinesDAO.latelyLock) {
        CoroutinesDAO.dao?.deleteIn("callid", notDeleteData)
    }
}
