/*
 * A one-argument function that moves the held pager to the given page. If the pager is null,
 * calling it does nothing.
 */
package com.pelrotia.matchmaker.gift

import androidx.viewpager.widget.BugFixViewPager
import kotlin.jvm.internal.Lambda

class PackageViewPagerSelector internal constructor(private val pager: BugFixViewPager?) : Lambda<Unit>(1),
    Function1<Int, Unit> {

    override fun invoke(position: Int) {
        pager?.currentItem = position
    }

}
