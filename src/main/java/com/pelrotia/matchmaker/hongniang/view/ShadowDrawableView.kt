/*
 * A Drawable that paints only a shadow: a transparent rounded rectangle drawn with a paint that
 * carries a shadow layer. setBounds computes the rectangle that draw uses, so bounds must be set
 * before the first draw. Alpha and color filter go to the same paint.
 */
package com.pelrotia.matchmaker.hongniang.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

class ShadowDrawableView(
    private val cornerRadius: Float,
    private val shadowRadius: Float,
    private val shadowDx: Float,
    private val shadowDy: Float,
    private val shadowColor: Int
) : Drawable() {

    private val paint = Paint()
    /**
     * Drawing before setBounds throws UninitializedPropertyAccessException.
     */
    private lateinit var rect: RectF


    init {
        paint.color = Color.TRANSPARENT
        paint.isAntiAlias = true
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }


    /**
     * Example: bounds 0,0,100,100 with radius 8, dx 2 and dy 4 give a rectangle of 6,4,90,88.
     * Shifted by the offset to 8,8,92,92 and blurred by 8, the shadow reaches the bounds' edges.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        // Inset by the shadow radius and offset so the shadow stays inside the bounds
        rect = RectF(
            left + shadowRadius - shadowDx,
            top + shadowRadius - shadowDy,
            right - shadowRadius - shadowDx,
            bottom - shadowRadius - shadowDy
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent whatever alpha is set.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
