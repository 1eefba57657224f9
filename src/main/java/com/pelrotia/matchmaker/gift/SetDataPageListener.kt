/*
 * Keeps the sub-gift tab adapter's selection in step with the pager, and may load one tab's gifts
 * lazily when it is selected. The same position indexes both the adapter and items, so items needs
 * an entry for every page.
 */
package com.pelrotia.matchmaker.gift

import androidx.viewpager.widget.ViewPager
import com.pelrotia.matchmaker.bean.GiftListResponse
import com.pelrotia.matchmaker.util.ListUtil

class SetDataPageListener internal constructor(private val adapter: SubGiftTabAdapter, private val items: ArrayList<GiftListResponse.GiftListItem>, private val view: GiftTabItemView) : ViewPager.OnPageChangeListener {

    /**
     * Scroll offsets and state changes are not used, so this callback and the state one stay
     * empty.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Every selection reaches the adapter first, whether or not a load follows.
        adapter.selectItem(position)
        // the tab with id -9527 loads its gift list when it is selected while still empty
        if (items[position].tab_id == -9527 && ListUtil.isEmpty(items[position].list)) {
            view.getPropGiftListData()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
