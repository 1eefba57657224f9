/*
 * Backs a view pager with a fixed list of list-item fragments given by the caller. Both the page
 * count and each page come straight from that list, and only the page on screen is resumed.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pelrotia.matchmaker.hongniang.fragment.AngelListItemFragment

class AngelListPagerAdapter(fragmentManager: FragmentManager, var fragmentList: List<AngelListItemFragment>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragmentList.size

    /**
     * Positions run from 0 to size minus 1, and any other index throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragmentList.get(position)

}
