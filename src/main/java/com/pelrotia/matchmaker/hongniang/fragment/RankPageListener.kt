/*
 * Logs a statistics event naming the ranking tab the user selects in the family ranking pager; the
 * scroll callbacks do nothing.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import androidx.viewpager.widget.ViewPager
import com.pelrotia.matchmaker.util.StatisticsUtils

class RankPageListener : ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(posi: Int) {
        var posKey = ""
        if(posi == 0){
            posKey = "familypage_recommendlist"
        }else if(posi == 1){
            posKey = "familypage_dailylist"
        }else if(posi == 2){
            posKey = "familypage_weeklylist"
        }else if(posi == 3){
            posKey = "familypage_generallist"
        }
        // For a position above 3 none of the branches match, so the empty key is still passed to
        // logEvent.
        StatisticsUtils.logEvent(posKey)
    }

}
