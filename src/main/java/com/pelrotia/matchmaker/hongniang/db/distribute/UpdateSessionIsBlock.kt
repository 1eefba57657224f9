/*
 * Stores a session's block flag by call id while holding latelyLock, and does nothing while the
 * DAO is null.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

/**
 *Description: 更新数据库中的session的屏蔽状态
 */
fun updateSessionIsBlock(callId: String, isBlock: Int) {
    synchronized(CoroutinesDAO.latelyLock) {
        CoroutinesDAO.dao?.setBlockState(callId, isBlock)
    }
}
