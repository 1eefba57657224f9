package com.pelrotia.matchmaker.hongniang.db.distribute

import com.cosmos.mdlog.MDLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryAllLatelyCallsForJavaMainBlock(callBack: CoroutinesDAO.CallBackData) {
    MDLog.i("match_maker_coroutine", "主协程 queryAllLatelyCallsForJava")
    // The query runs on the IO dispatcher; the callback is invoked back in the caller's context.
    val list = withContext(Dispatchers.IO) {
        queryAllLatelyCallsForJavaIoBlock()
    }
    // onSuccess runs even when list is null, so callbacks must handle a missing DAO.
    callBack.onSuccess(list)
}
