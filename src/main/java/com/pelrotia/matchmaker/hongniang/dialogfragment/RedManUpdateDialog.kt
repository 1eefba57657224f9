/*
 * Shows a dismissible promotional dialog with a remote background image and a continuously
 * spinning sun image. Launcher.show packs the link and the background URL into the fragment
 * arguments, and initData reads them back. initView looks up the views and makes a tap on the root
 * view dismiss the dialog. initListener wires the close button, and initData wires the detail text
 * to open the link, loads the background and starts the rotation animator, which onDestroyView
 * cancels.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil.ImageLoadListener
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils

/**
 * 红人版本
 */
public class RedManUpdateDialog : BaseDialogFragment() {
    private var detailText: TextView? = null
    private var sunImage: ImageView? = null
    private var detailBgImage: ImageView? = null
    private var closeImage: ImageView? = null
    private var sunAnimator: ValueAnimator? = null

    override fun setContentView(inflater: LayoutInflater?): View {
        // The `!!` throws if no inflater is passed in, and the layout is inflated without a
        // parent.
        val view = inflater!!.inflate(R.layout.dialog_redman_update_layout, null)
        return view
    }

    override fun initView(view: View?) {
        view?.setOnClickListener {
            dismiss()
        }
        closeImage = view?.findViewById(R.id.iv_update_close)
        detailBgImage = view?.findViewById(R.id.iv_update_detail_bg)
        detailText = view?.findViewById<TextView>(R.id.tv_look_detail)
        sunImage = view?.findViewById(R.id.iv_sun_turn)
        // Swallow clicks on the content so that only the outer area dismisses the dialog
        (view?.findViewById<View>(R.id.iv_update_update) as View).setOnClickListener {
        }
    }

    override fun initListener() {
        // This relies on initView having already set closeImage; if it is still null, no close
        // listener is attached.
        val imageView = closeImage
        if (imageView != null) {
            imageView.setOnClickListener {
                sunImage?.clearAnimation()
                dismiss()
            }
        }
    }

    override fun initData() {
        // gotoUrl is null when the "goto" argument is absent, and it is passed on unchanged.
        val gotoUrl: String? = arguments?.getString("goto")
        val textView = detailText
        if (textView != null) {
            textView.setOnClickListener {
                GotoUtils.openUri(activity, gotoUrl)
                sunImage?.clearAnimation()
                dismiss()
            }
        }
        val bgUrl: String? = arguments?.getString("bgUrl")
        // The sun image becomes visible only after the background has loaded, and a failed load
        // dismisses the whole dialog.
        if (StringUtils.isNotEmpty(bgUrl)) {
            ImageLoaderUtil.loadUrlWithListener(activity, bgUrl, detailBgImage, null, 0, object : ImageLoadListener {

                override fun onLoadFailed(glideException: GlideException?, other: Any?, target: Target<Drawable>?, bool: Boolean) {
                    dismiss()
                }

                override fun onResourceReady(drawable: Drawable?, other: Any?, target: Target<Drawable>?, dataSource: DataSource?, bool: Boolean) {
                    sunImage?.visibility = View.VISIBLE
                }
            })
        }
        // The animation sweeps 0 to 360 degrees every 10000 ms and repeats without end; a null
        // interpolator makes it linear, so at 2500 ms the sun is rotated 90 degrees.
        val ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f)
        ofFloat.repeatMode = ValueAnimator.RESTART
        ofFloat.repeatCount = ValueAnimator.INFINITE
        ofFloat.duration = 10000L
        ofFloat.interpolator = null
        ofFloat.addUpdateListener {
            val image = sunImage
            if (image != null) {
                image.rotation = it.animatedValue as Float
            }
        }
        ofFloat.start()
        sunAnimator = ofFloat
    }

    override fun onDestroyView() {
        // The infinite animator keeps running and holding sunImage through its listener until it
        // is cancelled here.
        sunAnimator?.cancel()
        sunAnimator = null
        super.onDestroyView()
    }

    companion object Launcher {
        /**
         * The argument keys must match the ones initData reads.
         */
        fun show(activity: FragmentActivity, goto: String, bgUrl: String) {
            val redManUpdateDialog = RedManUpdateDialog()
            val bundle = Bundle()
            bundle.putString("bgUrl", bgUrl)
            bundle.putString("goto", goto)
            redManUpdateDialog.arguments = bundle
            redManUpdateDialog.show(activity.supportFragmentManager)
        }
    }
}
