/*
 * Produces decorated bitmaps: copies of a background with a watermark centered near the bottom or
 * placed at the bottom right, an invite card that adds an avatar and two lines of white text, and
 * a round avatar scaled to 98x98. Each drawing method draws onto a mutable ARGB_8888 copy of src,
 * leaves the caller's bitmap in place, and returns null only when src is null. Only the circular
 * avatar goes through the private scaler, which recycles the intermediate bitmap it is given.
 */
package com.pelrotia.matchmaker.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

class BitmapQrUtil {

    companion object {
        /**
         * 将 origin 缩放到 newWidth x newHeight，并回收 origin
         * */
        private fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
            // Scale factors are target size over current size, so a 196x196 input gives 0.5 on
            // both axes; the input is recycled afterwards, so callers must not reuse it.
            if (origin == null) {
                return null
            }
            val height = origin.height
            val width = origin.width
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight) // 使用后乘法缩放
            val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
            if (!origin.isRecycled) {
                origin.recycle()
            }
            return newBM
        }

        /**
         * 给图片加水印
         */
        fun addWatermark(src: Bitmap?, watermark: Bitmap): Bitmap? {
            if (src == null) {
                return null
            }
            val w = src.width
            val h = src.height
            val ww = watermark.width
            val wh = watermark.height
            val newCachedBM = src.copy(Bitmap.Config.ARGB_8888, true)
            val paint = Paint()
            val canvas = Canvas(newCachedBM)
            canvas.drawBitmap(src, 0f, 0f, paint)

            // The watermark is centered horizontally and its bottom edge sits 250 px above the
            // image bottom; a 720x1280 image with a 200x100 watermark gives leftX 260 and topY
            // 930.
            val topY = h - wh.toFloat() - 250
            val leftX = (w.toFloat() - ww) / 2

            canvas.drawBitmap(watermark, leftX, topY, paint)
            canvas.save()
            canvas.restore()
            return newCachedBM
        }

        /**
         * Builds an invite card on a copy of src: the watermark near the bottom center, the avatar
         * (if any) at x 100 above it, then the name and invite code as 28 px bold white text at
         * fixed coordinates that do not depend on the image size.
         */
        fun createInviteCard(
            src: Bitmap?,
            watermark: Bitmap,
            avatar: Bitmap?,
            invitCode: String,
            name: String
        ): Bitmap? {
            if (src == null) {
                return null
            }
            val w = src.width
            val h = src.height
            val ww = watermark.width
            val wh = watermark.height
            val newCachedBM = src.copy(Bitmap.Config.ARGB_8888, true)
            val paint = Paint()
            paint.isAntiAlias = true
            val canvas = Canvas(newCachedBM)
            canvas.drawBitmap(src, 0f, 0f, paint)

            val topY = h - wh.toFloat()
            val leftX = (w.toFloat() - ww) / 2
            // With a 100 px high watermark on a 1280 px image, topY is 1180, so the watermark is
            // drawn at y 1055 and the avatar at y 910.
            canvas.drawBitmap(watermark, leftX + 5, topY - 125, paint)
            if (avatar != null) {
                canvas.drawBitmap(avatar, 100f, topY - 120 - 150, paint)
            }

            val textPaint = Paint()
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.style = Paint.Style.FILL
            textPaint.textSize = 28f
            textPaint.color = (Color.parseColor("#ffffff"))
            textPaint.isAntiAlias = true
            canvas.drawText("$name 邀请您一起加入",220f, 1022f, textPaint)
            canvas.drawText("我的邀请码：$invitCode", 260f, 558f, textPaint)


            canvas.save()
            canvas.restore()
            return newCachedBM
        }

        /**
         * 给图片加水印
         */
        fun addCornerWatermark(src: Bitmap?, watermark: Bitmap): Bitmap? {
            // Places the watermark at the bottom right, inset 44 px from the right and 50 px from
            // the bottom; a 720x1280 image with a 200x100 watermark puts it at (476, 1130).
            if (src == null) {
                return null
            }
            val w = src.width
            val h = src.height
            val ww = watermark.width
            val wh = watermark.height
            val newCachedBM = src.copy(Bitmap.Config.ARGB_8888, true)
            val paint = Paint()
            paint.isAntiAlias = true
            val canvas = Canvas(newCachedBM)
            canvas.drawBitmap(src, 0f, 0f, paint)

            val topY = h - wh.toFloat()
            val leftX = w.toFloat() - ww
            //44 PX
            canvas.drawBitmap(watermark, leftX - 44, topY - 50, paint)

            val textPaint = Paint()
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.style = Paint.Style.FILL
            textPaint.textSize = 28f
            textPaint.color = (Color.parseColor("#ffffff"))
            textPaint.isAntiAlias = true
            canvas.save()
            canvas.restore()
            return newCachedBM
        }

        /**
         * Crops a square as wide as the shorter side and masks it to a circle: a portrait image
         * keeps its top square, while a landscape image loses equal strips on the left and right.
         */
        fun createCircleAvatar(bitmap: Bitmap): Bitmap? {
            val width = bitmap.width
            val height = bitmap.height
            val nbCutLeft: Float
            val nbCutTop: Float
            val targetWidth: Float
            val targetRadius: Float
            if (width <= height) {//裁掉 bottom
                targetWidth = width.toFloat()
                nbCutLeft = 0f
                nbCutTop = 0f
                targetRadius = targetWidth / 2f
            } else {//裁掉 方向的left和right
                nbCutTop = 0f
                targetWidth = height.toFloat()
                nbCutLeft = (width - height) / 2f
                targetRadius = targetWidth / 2f
            }
            val resultBitmap = Bitmap.createBitmap(targetWidth.toInt(), targetWidth.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            val paint = Paint()
            // For a 200x100 input, nbCutLeft is 50 and src is (50, 0, 150, 100); for a 100x200
            // input it is (0, 0, 100, 100), which drops the lower half.
            val src = Rect(nbCutLeft.toInt(), nbCutTop.toInt(), (width - nbCutLeft).toInt(), targetWidth.toInt())
            val localRect = Rect(0, 0, targetWidth.toInt(), targetWidth.toInt())
            val testRect = RectF(localRect)
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = -0xbdbdbe
            //画圆角
            canvas.drawRoundRect(testRect, targetRadius, targetRadius, paint)
            //画源图 与圆角得取交集部分才是画出来的圆角
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            //截取源图中的一部分
            canvas.drawBitmap(bitmap, src, localRect, paint)
            //缩放到 98x98
            return scaleBitmap(resultBitmap,98, 98)
        }
    }
}
