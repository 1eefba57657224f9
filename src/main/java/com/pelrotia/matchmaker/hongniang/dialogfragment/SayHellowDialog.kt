/*
 * Shows a short dialog that plays an SVGA heart animation over a user's avatar and closes itself
 * when the animation ends. Callers go through one of the two companion functions. Each puts avatar
 * and sex into the arguments bundle, attaches an optional dismiss listener and shows the dialog
 * through a fragment's child manager or an activity's support manager. initView reads those
 * arguments to pick a placeholder and load the avatar, and fills in the price line. It then hides
 * the flower row if a stored flag is set and starts the animation.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talvetra.svgaplayer.SVGAAnimListenerAdapter
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.SpUtil

class SayHellowDialog : BaseDialogFragment() {
    private var mMomoSVGAImageView: MomoSVGAImageView? = null
    private var ivAvatar: ImageView? = null

    override fun initView(view: View) {
        // playSvag dereferences this field with !!, so it must be assigned here before the
        // animation starts.
        mMomoSVGAImageView = view.findViewById<View>(R.id.svga_accost_view) as MomoSVGAImageView
        ivAvatar = view.findViewById<View>(R.id.iv_avatar) as ImageView
        val tvFlowerNum = view.findViewById<View>(R.id.tv_flower_num) as TextView
        val parentFlower = view.findViewById<View>(R.id.parent_flower)
        val arguments = arguments

        // With no arguments, the avatar and price text keep their layout defaults, but the flower
        // check and the animation still run.
        if (arguments != null) {
            val avatarUrl = arguments.getString("avatar")
            val sex = arguments.getString("sex")
            // Only sex "1" switches the placeholder. A null sex, "2" or any other value keeps this
            // drawable.
            var defaultAvatar: Int = R.drawable.avatar_default_all_nv
            if ("1" == sex) {
                defaultAvatar = R.drawable.avatar_default_all_nan
            }

            tvFlowerNum.text = "消费：爱心 x${MessageUtils.giftPrice}"
            ImageLoaderUtil.loadFragmentUrlWithPlaceholder(
                this@SayHellowDialog,
                avatarUrl,
                ivAvatar,
                defaultAvatar
            )
        }

        // Reads a shared-preferences flag that defaults to false. When it is true, GONE removes
        // the flower row from the layout entirely.
        val flowerSp = SpUtil.getBoolean(GameApplication.getContext(), "flower_key_send", false)
        if (flowerSp) {
            parentFlower.visibility = View.GONE
        }
        playSvag()
    }

    override fun setContentView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.layout_say_dialog, null)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * 播放 svga 动画
     */
    private fun playSvag() {
        mMomoSVGAImageView!!.startSVGAAnimWithListener(
            "home_red_heart.svga",
            1,
            object : SVGAAnimListenerAdapter() {
                // Dismissing in onFinished ties the dialog's lifetime to this single animation
                // run.
                override fun onFinished() {
                    super.onFinished()
                    dismiss()
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun showInChildFragment(
            fragment: Fragment?,
            avatar: String?,
            sex: String?,
            listener: DismissListener?
        ) {
            val dialog = SayHellowDialog()
            val bundle = Bundle().apply {
                putString("avatar", avatar)
                putString("sex", sex)
            }
            dialog.arguments = bundle
            if (listener != null) {
                dialog.setOnDismissCallBack(listener)
            }

            // If fragment is null, the dialog is built but never shown.
            fragment?.run {
                dialog.show(this.childFragmentManager)
            }
        }

        @JvmStatic
        fun showInActivity(
            activity: FragmentActivity?,
            avatar: String?,
            sex: String?,
            listener: DismissListener?
        ) {
            val dialog = SayHellowDialog()
            val bundle = Bundle().apply {
                putString("avatar", avatar)
                putString("sex", sex)
            }
            dialog.arguments = bundle
            if (listener != null) {
                dialog.setOnDismissCallBack(listener)
            }

            // If activity is null, nothing is shown.
            activity?.run {
                dialog.show(this.supportFragmentManager)
            }
        }
    }
}
