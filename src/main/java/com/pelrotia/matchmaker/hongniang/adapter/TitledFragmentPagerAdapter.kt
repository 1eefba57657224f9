/*
 * Supplies pager pages and their tab titles from two parallel lists matched by index. The fragment
 * list sets the page count, and each title comes from the same position in the string list.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TitledFragmentPagerAdapter(fm: FragmentManager, var list: ArrayList<String>, val fragmentList: ArrayList<Fragment>) :
        FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    // Always recreate pages when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title list needs at least as many entries as the fragment list, or asking for the
        // title of a page past its end throws IndexOutOfBoundsException.
        return  list[position]
    }

}
