/*
 * Shows a looping carousel of circular avatar images in a ViewPager. getCount reports
 * Int.MAX_VALUE, and every page position maps onto one of a fixed set of pre-inflated views by
 * taking the position modulo the view list size. The avatar URL is chosen the same way, by modulo
 * of HiGameKit's squareHeadList.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.image.ImageLoaderUtil

class BeautyLoopAdapter(context: Context?) : PagerAdapter() {
    private val mViewList = ArrayList<View>()
    private var context: Context? = null

    init {
        this.context = context
        // The range 0..10 is inclusive, so eleven views are inflated; for example, position 25
        // reuses view 25 % 11 = 3.
        for (i in 0..10) {
            val view: View =
                View.inflate(this.context, R.layout.beauty_girl_loop_item, null)
            mViewList.add(view)
        }
    }

    override fun getCount(): Int {
        // A near-endless count lets the user keep swiping without reaching an end.
        return Int.MAX_VALUE
    }



    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the same recycled view that instantiateItem attached for this position.
        container.removeView(mViewList[position%mViewList.size])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = mViewList[position % mViewList.size]
        val imageView = view.findViewById<CircleImageView>(R.id.civ_beauty_girl_logo)
        ImageLoaderUtil.loadUrlWithPlaceholder(
            context,
            HiGameKit.getInstance().squareHeadList[position%HiGameKit.getInstance().squareHeadList.size],
            imageView,
            R.drawable.room_avatar_deflaut_nv
        )
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
