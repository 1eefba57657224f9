/*
 * Indicator drawer that fills the inherited rectF as a rounded rectangle, with rx and ry as corner
 * radii.
 */
package indicator.drawer

import android.graphics.Canvas
import indicator.options.IndicatorOptions

/**
 * 绘制圆角矩形
 */
class RoundedRectDrawer(indicatorOptions: IndicatorOptions) :
    BaseIndicatorDrawer(indicatorOptions) {
    override fun drawShape(canvas: Canvas, rx: Float, ry: Float) {
        canvas.drawRoundRect(rectF, rx, ry, paint)
    }
}
