/*
 * Pages fragments described by a FragmentPagerItems list and keeps a position-keyed cache of the
 * fragments that are currently attached. instantiateItem records each fragment as a weak reference
 * and then notifies pageListener. destroyItem drops the entry, and getCachedFragment reads it
 * back. The cache therefore only answers for attached pages and never keeps a fragment from being
 * collected.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.pelrotia.matchmaker.hongniang.utils.CompletionCallback
import java.lang.ref.WeakReference

/**
 *Description:缓存已实例化的fragment
 */
open class CustomFragmentPagerItemAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm, 0) {
    /**
     * getCount, getItem and getPageTitle all read this list directly, so a change to it must be
     * followed by notifyDataSetChanged.
     */
    var pages: FragmentPagerItems = FragmentPagerItems(context)
    val fragmentRefs: SparseArrayCompat<WeakReference<Fragment>>
    var pageListener: CompletionCallback? = null
    override fun getPageTitle(position: Int): CharSequence? {
        val pagerItem = getPagerItem(position)
        return pagerItem.title
    }

    /**
     * Return the pager item at the given position.
     *
     * @param position the position of the item to return
     * @return the pager item
     */
    private fun getPagerItem(position: Int): FragmentPagerItem {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageWidth(position: Int): Float {
        return super.getPageWidth(position)
    }

    override fun getItem(position: Int): Fragment {
        val pagerItem = getPagerItem(position)
        return pagerItem.instantiate(pages.context, position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may hand back a fragment it already holds instead of calling getItem, so
        // the caching below covers both cases.
        val fragment = super.instantiateItem(container, position)
        if (fragment is Fragment) {
            fragmentRefs.put(position, WeakReference(fragment))
        }
        // Fires on every instantiateItem call, so a listener can run several times while pages are
        // created.
        pageListener?.onComplete() //等item实例化完成后通知
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Dropping the entry keeps getCachedFragment from returning a fragment that is being torn
        // down.
        fragmentRefs.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * 返回该位置缓存的fragment,没有则返回null
     */
    fun getCachedFragment(position: Int): Fragment? {
        if (position < 0) {
            return null
        }
        // Checks that the key exists before reading, and returns null for positions never cached.
        return if (fragmentRefs.indexOfKey(position) >= 0) {
            val fragmentWeakReference = fragmentRefs[position]
            // Returns null if the fragment has already been garbage collected.
            fragmentWeakReference?.get()
        } else null
    }

    init {
        // The size is only an initial capacity; the sparse array grows as positions are put.
        fragmentRefs = SparseArrayCompat(pages.size)
    }
}
