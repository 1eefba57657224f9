/*
 * Blurs a loaded avatar bitmap through BlurBitmapUtil and shows it as the widget's avatar
 * background.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrotia.matchmaker.util.BlurBitmapUtil

class AvatarBitmapTarget(private val widget: VideoSurfaceWidget) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(avatar: Bitmap, transition: Transition<in Bitmap>?) {
        // The safe call skips the blur entirely when avatarBg is null.
        widget.avatarBg?.setImageBitmap(BlurBitmapUtil.blurBitmap(widget.widgetContext, avatar, 1.0f))
    }

}
