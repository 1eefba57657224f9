/*
 * Caches colour and dimension lookups by resource id in two Cache instances. Each id is read
 * through AppContext only the first time it is asked for. The display metrics, by contrast, are
 * fetched anew on every access.
 */
package com.talvetra.framework.utils

import android.util.DisplayMetrics
import android.util.SparseIntArray

/**
 * Colours and dimensions read once from the app's resources, and its display metrics.
 */
object ResCache {
    /**
     * get is synchronized, so concurrent first reads of one id call read only once.
     */
    class Cache(private val read: (Int) -> Int) {
        private val values = SparseIntArray()

        @Synchronized
        operator fun get(resource: Int): Int {
            val index = values.indexOfKey(resource)
            // Uses indexOfKey instead of a plain get so that a cached value of 0 is told apart
            // from a missing entry.
            if (index >= 0) return values.valueAt(index)
            return read(resource).also { values.put(resource, it) }
        }
    }

    val colorRes = Cache { AppContext.getContext().getColor(it) }
    val dimenRes = Cache { AppContext.getResources().getDimensionPixelSize(it) }
    val displayMetrics: DisplayMetrics get() = AppContext.getDisplayMetrics()
}
