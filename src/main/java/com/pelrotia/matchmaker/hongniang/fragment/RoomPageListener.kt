/*
 * Reports each page selection in a room pager as a statistics event with source "4"; the scroll
 * callbacks stay empty.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import androidx.viewpager.widget.ViewPager
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.util.StatisticsUtils

class RoomPageListener : ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(posi: Int) {
        MDLog.e("setOnPageChangeListener","sdasdadsasd");
        // Position 0 gives "p_room_activvity01" and position 2 gives "p_room_activvity03";
        // position 9 gives "p_room_activvity010".
        StatisticsUtils.logEventWithSource("p_room_activvity0"+(posi+1),"4")
    }

}
