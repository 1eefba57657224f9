/*
 * Converts dp to pixels and works out indicator x positions.
 */
package indicator.util

import android.content.res.Resources
import indicator.options.IndicatorOptions
import kotlin.jvm.JvmStatic

/**
 * dp转px及指示器坐标计算
 */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        // Density comes from the system resources, not from a Context.
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to nearest, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据当前position 计算对应的x坐标
     */
    fun positionOf(indicatorOptions: IndicatorOptions, indicatorWidth: Float, position: Int): Float =
        indicatorWidth / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * position

    /**
     * 宽高的一半
     */
    fun Float.halve() = this / 2
}
