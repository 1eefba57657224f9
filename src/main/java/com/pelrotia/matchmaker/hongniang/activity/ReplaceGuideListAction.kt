/*
 * Replaces the activity's preload list with a given list of guide items. It is a no-argument
 * Function0<Boolean>, so it can be passed as a callback. invoke delegates to replaceList, and both
 * methods first ask PatchProxy whether a patch handles the call; only when none does is the list
 * cleared and refilled.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.pelrotia.matchmaker.bean.VideoGuideItemBean
import kotlin.jvm.functions.Function0

class ReplaceGuideListAction(
    private val activity: VideoListActivity,
    private val list: ArrayList<VideoGuideItemBean>
) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        // Robust hotfix hook: a patch may supply the result instead
        val result: PatchProxyResult = PatchProxy.proxy(
				arrayOf<Any>(),
				this,
				changeQuickRedirect,
				false,
				9787,
                arrayOf<Class<*>>(),
                Any::class.java
            )
        return if (result.isSupported) {
            result.result as Boolean
        } else replaceList()
    }

    fun replaceList(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
				arrayOf<Any>(),
				this,
				changeQuickRedirect,
				false,
				9786,
                arrayOf<Class<*>>(),
                java.lang.Boolean::class.java
            )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Clearing first leaves preloadList holding only the items of list, in their order. addAll
        // reports whether anything was added, so an empty list leaves preloadList empty and
        // returns false.
        activity.preloadList.clear()
        return activity.preloadList.addAll(list)
    }

    companion object {
        /**
         * Shared by every instance and passed to each PatchProxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
