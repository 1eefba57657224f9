/*
 * Shows a prompt asking the current user to finish real-person authentication, with their avatar,
 * a notice line and two benefit tiles. newInstance stores scene and isSwitch in the arguments
 * bundle, and initData reads them back to pick the notice text. The avatar placeholder and the
 * benefit tiles depend on HiGameKit's currentUserIsMan flag. initData writes into the views that
 * initView looks up, so its results only appear once initView has run. Either button dismisses the
 * dialog and posts a GotoRealPersonAuthEvent carrying the scene.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.bean.GotoRealPersonAuthEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import org.greenrobot.eventbus.EventBus

/**
 * 用户真人认证提示
 */
class RealPersonAuthDialogV2 : BaseDialogFragment() {

    /**
     * Each view is null until initView finds it, and stays null if its id is missing from the
     * layout; every later use goes through ?. so such a view is simply skipped.
     */
    private var closeIcon: ImageView? = null
    private var avatarView: CircleImageView? = null
    private var unAuthNotice: TextView? = null

    private var benefitFirstIcon: ImageView? = null
    private var benefitSecondIcon: ImageView? = null

    private var benefitFirstDesc: TextView? = null
    private var benefitSecondDesc: TextView? = null

    private var goAuthView: TextView? = null

    /**
     * This is 0 until initData reads the argument, and it is sent back in the event posted by both
     * buttons.
     */
    private var scene = 0
    /**
     * This picks which of the two notice-text tables initData uses.
     */
    private var isSwitch = false

    override fun setContentView(inflater: LayoutInflater?): View {
        // The !! throws if the inflater is null; inflating with a null parent means the root's
        // layout params come from the dialog, not a container.
        return inflater!!.inflate(R.layout.dialog_realperson_auth_layout, null)
    }

    override fun initView(rootView: View?) {
        closeIcon = rootView?.findViewById(R.id.iv_close)
        avatarView = rootView?.findViewById(R.id.iv_avatar_view)
        unAuthNotice = rootView?.findViewById(R.id.tv_unauth_notice)

        benefitFirstIcon = rootView?.findViewById(R.id.iv_benefit_first)
        benefitSecondIcon = rootView?.findViewById(R.id.iv_benefit_second)

        benefitFirstDesc = rootView?.findViewById(R.id.tv_benefit_desc_first)
        benefitSecondDesc = rootView?.findViewById(R.id.tv_benefit_desc_second)

        goAuthView = rootView?.findViewById(R.id.tv_go_auth)
    }

    override fun initListener() {
        goAuthView?.setOnClickListener(this::onGoAuthClicked)
        closeIcon?.setOnClickListener(this::onCloseClicked)
    }

    /**
     * requireActivity throws once the fragment is detached, so the activity is started before
     * dismiss, and the event is posted after it.
     */
    private fun onGoAuthClicked(view: View) {
        HiGameKit.isShowRealPersonDialog = false
        RealPersonAuthActivity.start(requireActivity(), "realpersontag", 1)
        dismiss()
        EventBus.getDefault().post(GotoRealPersonAuthEvent(scene))
    }

    /**
     * This posts the same event with the same scene as the go-auth button, so a subscriber cannot
     * tell the two buttons apart from the event alone; unlike that button, it leaves
     * HiGameKit.isShowRealPersonDialog unchanged.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
        EventBus.getDefault().post(GotoRealPersonAuthEvent(scene))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // 窗口来源：3-发布动态 4-评论 5-点赞 6-关注
        scene = requireArguments().getInt(SCENE_KEY)
        // requireArguments throws when no bundle was set; missing keys read as 0 and false, and
        // scene 0 falls to the generic notice.
        isSwitch = requireArguments().getBoolean(IS_SWITCH_KEY)
        // The placeholder is shown while the avatar URL loads or when it fails.
        val defaultAvatarRes =
            if (HiGameKit.getInstance().currentUserIsMan) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(
            this.requireActivity(),
            HiGameKit.getInstance().currentUserAvatar,
            avatarView,
            defaultAvatarRes
        )

        // With isSwitch true, scene 3 or 5 asks for real-person authentication only; with isSwitch
        // false, the same scenes accept real-person or voice authentication. Scenes 4 and 6 show
        // the same text either way.
        if (isSwitch) {
            unAuthNotice?.let {
                scene.let { scene ->
                    it.text = when (scene) {
                        3 -> {
                            "完成真人认证后才可发动态"
                        }
                        4 -> {
                            "完成真人认证后才可评论"
                        }
                        5 -> {
                            "完成真人认证后才可点赞"
                        }
                        6 -> {
                            "完成真人认证后才可关注"
                        }
                        else -> {
                            "需完成真人认证"
                        }
                    }
                }
            }
        } else {
            unAuthNotice?.let {
                scene.let { scene ->
                    it.text = when (scene) {
                        3 -> {
                            "发布动态需完成真人认证或语音认证"
                        }
                        4 -> {
                            "完成真人认证后才可评论"
                        }
                        5 -> {
                            "动态点赞需完成真人认证或语音认证"
                        }
                        6 -> {
                            "完成真人认证后才可关注"
                        }
                        else -> {
                            "需完成真人认证"
                        }
                    }
                }
            }
        }


        // This uses the same gender flag as the avatar placeholder, so the icons and descriptions
        // always match that flag.
        if (HiGameKit.getInstance().currentUserIsMan) {
            showManBenefits()
        } else {
            showWomanBenefits()
        }
    }

    private fun showManBenefits() {
        benefitFirstIcon?.setImageResource(R.drawable.icon_friend_double)
        benefitSecondIcon?.setImageResource(R.drawable.icon_love_reward)

        // The \n splits this description onto two lines in the tile.
        benefitFirstDesc?.text = "交友成功率\n翻10倍"
        benefitSecondDesc?.text = "爱心奖励"
    }

    private fun showWomanBenefits() {
        benefitFirstIcon?.setImageResource(R.drawable.icon_profit_double)
        benefitSecondIcon?.setImageResource(R.drawable.icon_money_reward)

        benefitFirstDesc?.text = "收益翻倍"
        benefitSecondDesc?.text = "现金奖励"
    }

    companion object {
        private const val SCENE_KEY = "scene"
        private const val IS_SWITCH_KEY = "isSwitch"

        /**
         * @param scene  3-发布动态 4-评论 5-点赞 6-关注
         * @param isSwitch 选择提示文案的开关
         */
        fun newInstance(scene: Int, isSwitch: Boolean): RealPersonAuthDialogV2 {
            // Keeping the values in arguments, rather than in fields, lets them survive when the
            // system recreates the fragment.
            return RealPersonAuthDialogV2().apply {
                arguments = Bundle().apply {
                    putInt(SCENE_KEY, scene)
                    putBoolean(IS_SWITCH_KEY, isSwitch)
                }
            }
        }
    }
}
