/*
 * Stores closed user ids in one preferences string by appending "uid," on each add, and checks
 * membership by splitting on commas.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.pelrotia.matchmaker.util.SpUserUtil

/**
 * Closed user ids, kept in preferences as a comma-separated list.
 */
object UserCloseLogic {

    private const val USER_CLOSE_UIDS = "user_close_uids"

    fun clearCloseUids() {
        SpUserUtil.putString(USER_CLOSE_UIDS, "")
    }

    fun isUserClosed(uid: String?): Boolean {
        val uids = uid ?: return false
        val closeUids: String = SpUserUtil.getString(USER_CLOSE_UIDS, "")
        // Matches whole entries only: with "a,b," stored, the split gives ["a","b",""], so "a"
        // matches and "ab" does not.
        return closeUids.split(",").contains(uids)
    }

    fun addCloseUid(uid: String?) {
        val uid1 = uid ?: return
        val closeUids = SpUserUtil.getString(USER_CLOSE_UIDS, "")
        // Does not check for duplicates, so adding the same uid twice stores it twice.
        SpUserUtil.putString(USER_CLOSE_UIDS, "$closeUids$uid1,")
    }
}
