/*
 * Logs, then returns findAll3's call list, or null without a DAO;
 * queryAllLatelyCallsForJavaMainBlock runs it on Dispatchers.IO.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean

suspend fun queryAllLatelyCallsForJavaIoBlock(): List<LatelyCallBean>? {
    MDLog.i("match_maker_coroutine", "IO 协程 queryAllLatelyCallsForJava")
    val dao = getDao()
    return dao?.findAll3()
}
