/*
 * Supplies a swappable sliding indicator for MomoTabLayout, defaulting to one that draws nothing,
 * and slides a background ImageView between tabs. applySelectedTabSlidingIndicator copies the
 * shared field into a layout, so reassigning the field affects only layouts applied afterwards.
 * animateTabIndicator reads the tabs' window X positions, runs a horizontal translate on ivBg that
 * shows it while running and hides it at the end, then notifies the callback.
 */
package com.talvetra.momo.util

import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.PathInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.google.android.material.tabs.MomoTabLayout
import kotlin.jvm.JvmStatic

/**
 * Tab 指示器工具类
 *
 * 提供 Tab 滑动指示器创建和动画效果
 */
object TabIndicatorHelper {

    /**
     * 不绘制任何内容的滑动指示器
     */
    object NoOpSlidingIndicator : MomoTabLayout.ISlidingIndicator {
        override fun onDraw(canvas: Canvas?, startX: Int, startY: Int, right: Int, bottom: Int, fraction: Float) {
            // 无操作，不绘制任何指示器
        }
    }

    var selectedTabSlidingIndicator: MomoTabLayout.ISlidingIndicator = NoOpSlidingIndicator


    /**
     * 获取视图在窗口坐标系中的 X 坐标
     */
    private fun getWindowX(view: View?): Int {
        // A null view leaves the array zeroed, so the result is 0.
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        return location[0]
    }

    /**
     * 应用选中 Tab 的滑动指示器
     */
    @JvmStatic
    fun applySelectedTabSlidingIndicator(layout: MomoTabLayout) {
        layout.setSelectedTabSlidingIndicator(selectedTabSlidingIndicator)
    }

    /**
     * 播放 Tab 指示器动画
     */
    @JvmStatic fun animateTabIndicator(
        tabLayout: MomoTabLayout,
        ivBg: ImageView,
        iTabSelect: TabSelectCallback
    ) {
        val targetLeft = getWindowX(tabLayout.getTabAt(iTabSelect.position)?.customView).toFloat()
        // The end X moves ivBg's width past the target tab's left edge: with target X 300 and
        // width 100, it is 200 when position is below selectedIndex, else 400.
        val targetRight = (if (iTabSelect.position < iTabSelect.selectedIndex) {
            getWindowX(tabLayout.getTabAt(iTabSelect.selectedIndex)?.customView) - ivBg.width
        }else{
            getWindowX(tabLayout.getTabAt(iTabSelect.selectedIndex)?.customView) + ivBg.width
        }).toFloat()

        // Start and end Y are equal, so the motion is horizontal only.
        val animation = TranslateAnimation(
            targetLeft,
            targetRight,
            tabLayout.pivotY - ivBg.height,
            tabLayout.pivotY - ivBg.height)
        animation.interpolator = PathInterpolator(0.3f, 0.6f, 0.0f, 1.0f)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
                ivBg.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(anim: Animation) {
                ivBg.visibility = View.GONE
            }

            override fun onAnimationRepeat(anim: Animation) {}
        })
        // This replaces the PathInterpolator assigned above, so overshoot easing is the one used.
        animation.interpolator = OvershootInterpolator()
        animation.duration = 600
        ivBg.setAnimation(animation)
        ivBg.startAnimation(animation)
        // Runs right after the animation starts, without waiting for it to end.
        iTabSelect.notifySelected(iTabSelect.selectedIndex) // 通知选中
    }
}
