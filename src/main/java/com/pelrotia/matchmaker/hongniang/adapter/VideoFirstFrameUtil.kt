/*
 * Fetches the first frame of a video URL and shows it in an ImageView. loadFirstFrame hands a
 * LoadFirstFrameTask to TaskExecutor together with the view's id. executeTask decodes the frame,
 * and onTaskSuccess puts the bitmap into the view and stores it as the view's tag.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.talvetra.mmutil.task.TaskExecutor
import java.util.HashMap

/**
 *Description:视频解码抽帧
 */
object VideoFirstFrameUtil {

    /**
     * 网络视频抽帧
     */
    fun loadFirstFrame(
        view: ImageView,
        videoUrl: String
    ) {
        TaskExecutor.execute(
            view.id,
            LoadFirstFrameTask(
                view,
                videoUrl
            )
        )
    }

    class LoadFirstFrameTask(val view: ImageView, val url: String) : TaskExecutor.Task<Any, Any, Any>() {

        override fun executeTask(vararg os: Any): Any? {
            return extractFrame(os)
        }

        /**
         * 视频抽帧(android 4.0以上)
         */
        @RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        fun extractFrame(os: Array<out Any>?): Bitmap? {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                // The header-map overload accepts a network URL; the empty map sends no extra
                // headers.
                mediaMetadataRetriever.setDataSource(url, HashMap())
                //抽取视频起始位置的帧图片
                return mediaMetadataRetriever.getFrameAtTime(0)
            } finally {
                // Runs even when setDataSource or decoding throws, so the retriever's native
                // resources are always released.
                mediaMetadataRetriever.release()
            }
        }

        override fun onTaskSuccess(o: Any?) {
            // A nullable cast means a null frame clears the image instead of throwing.
            val bitmap = o as Bitmap?
            showBitmap(bitmap)

        }

        @SuppressLint("MDLogUse")
        fun showBitmap(bitmap: Bitmap?) {
            view.setImageBitmap(bitmap)
            // Keeps the bitmap on the view so other code can read it back from the tag.
            view.tag = bitmap
        }

        override fun onTaskError(e: Exception) {
            super.onTaskError(e)
        }
    }
}
