/*
 * Implements ImageLoader with Glide: loadImage draws a URL into an ImageView with rounded corners,
 * and loadBitmap decodes a URL into a Bitmap and reports the outcome to an ImageLoadListener. For
 * bitmaps, BitmapTarget only gives Glide somewhere to deliver.
 */
package com.talvetra.mk.bussiness.image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.talvetra.mmutil.app.AppContext
import talvetra.com.mklibrary.core.image.loader.ImageLoadListener
import talvetra.com.mklibrary.core.image.loader.ImageLoader

class GlideImageLoader : ImageLoader {

    override fun loadImage(url: String?, view: ImageView?, radius: Int) {
        // A null view skips the load entirely.
        if (view != null) {
            Glide.with(view).asDrawable().transform(RoundedCorners(radius)).load(url).into(view)
        }
    }

    override fun loadBitmap(url: String?, listener: ImageLoadListener?) {
        // If AppContext returns null, nothing loads and the listener is never called.
        val context = AppContext.getContext()

        context?.let {
            Glide.with(context).asBitmap().load(url).listener(LoadListener(url, listener)).into(BitmapTarget())
        }
    }

    // The result is delivered through LoadListener; this target only triggers the load.
    class BitmapTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        }
    }

    /**
     * Keeps the url so each callback can say which request finished.
     */
    class LoadListener(private val url: String?, private val listener: ImageLoadListener?) : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            listener?.onFailed(url)
            // Returning true marks the failure as handled, so Glide does not also pass it to
            // BitmapTarget.
            return true
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            listener?.onSuccess(url, resource)
            // Returning true stops Glide from calling BitmapTarget.onResourceReady, so the bitmap
            // goes only to the listener.
            return true
        }

    }
}
