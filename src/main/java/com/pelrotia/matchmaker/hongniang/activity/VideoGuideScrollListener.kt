/*
 * Reacts to scrolling of the activity's video RecyclerView. Any vertical movement pauses the
 * adapter's video, and the first one also dismisses the swipe guide and stores true under
 * video_swipe_guide. Changes in scroll state switch the root view's scrolling flag on or off. Both
 * callbacks read and write fields of the shared VideoListActivity, and each returns early when
 * PatchProxy reports that a patch handled the call.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.util.SpUtil

class VideoGuideScrollListener(private val activity: VideoListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Robust hotfix hook: a patch may replace this method
        if (PatchProxy.proxy(
                arrayOf<Any>(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)),
				this,
				changeQuickRedirect,
				false,
				9773,
                arrayOf<Class<*>>(
                    RecyclerView::class.java,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onScrolled(recyclerView, dx, dy)
        // Movement with no vertical part is ignored, so onScrolled(rv, 12, 0) neither pauses the
        // video nor hides the guide.
        if (dy == 0) {
            return
        }
        // This pause runs on every vertical scroll, not only the first one.
        activity.adapter?.pauseVideo()
        // Hide the swipe guide after the first vertical scroll and remember it
        if (!activity.isHideSwipeGuide) {
            activity.swipeGuideView?.stopAnimCompletely()
            activity.swipeGuideView?.visibility = View.GONE
            // Once this flag is set, the guide block does not run again for this activity.
            activity.isHideSwipeGuide = true
            SpUtil.putBoolean(activity, "video_swipe_guide", true)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(recyclerView, Integer.valueOf(newState)),
				this,
				changeQuickRedirect,
				false,
				9774,
                arrayOf<Class<*>>(
                    RecyclerView::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onScrollStateChanged(recyclerView, newState)
        // States 0 and 1 are RecyclerView's idle and dragging states. State 2 (settling) changes
        // nothing, so the flag stays true through a fling until the list is idle.
        if (newState == 0) {
            activity.rootView.setScrolling(false)
        }
        if (newState == 1) {
            activity.rootView.setScrolling(true)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
