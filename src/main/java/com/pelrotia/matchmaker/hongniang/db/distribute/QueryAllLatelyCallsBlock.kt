/*
 * Returns the list from findRecent on the DAO, or null when getDao yields no DAO.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute

import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean

suspend fun queryAllLatelyCallsBlock(): List<LatelyCallBean>? {
    val dao = getDao()
    return dao?.findRecent()
}
