/*
 * Draws one slider per page, coloring the current page's differently. For each page it sets the
 * shared paint color and rectF, then the subclass draws its shape from them.
 */
package indicator.drawer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import indicator.options.IndicatorOptions
import indicator.util.DimensionUtils

/**
 * 指示器绘制基类: 每页一个滑块, 当前页用选中颜色, 形状由子类绘制
 */
abstract class BaseIndicatorDrawer(protected val indicatorOptions: IndicatorOptions) {
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val rectF = RectF()

    fun onDraw(canvas: Canvas) {
        val width = indicatorOptions.normalSliderWidth
        val height = indicatorOptions.sliderHeight
        for (i in 0 until indicatorOptions.pageSize) {
            val center = DimensionUtils.positionOf(indicatorOptions, width, i)
            paint.color = if (i == indicatorOptions.currentPosition) indicatorOptions.checkedSliderColor
            else indicatorOptions.normalSliderColor
            rectF.set(center - width / 2, 0f, center + width / 2, height)
            // Example: width 10, height 4, center 20 gives rectF 15..25 by 0..4, with both corner
            // radii 2.
            drawShape(canvas, height / 2, height / 2)
        }
    }

    protected abstract fun drawShape(canvas: Canvas, rx: Float, ry: Float)
}
