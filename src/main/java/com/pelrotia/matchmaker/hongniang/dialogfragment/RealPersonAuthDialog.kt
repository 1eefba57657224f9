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
import com.pelrotia.matchmaker.util.StatisticsHelper
import org.greenrobot.eventbus.EventBus

/**
 * 去真人认证的对话框
 * 请使用newInstance()创建对象
 */
class RealPersonAuthDialog : BaseDialogFragment() {

    /**
     * View references set by initView from the inflated layout. Each stays null until then, and
     * every later use goes through ?. so a missing view is skipped instead of crashing.
     */
    private var mIvClose: ImageView? = null
    private var mAvatarView: CircleImageView? = null
    private var mTvUnAuthNotice: TextView? = null
    private var mIvBenefitFirst: ImageView? = null
    private var mIvBenefitSecond: ImageView? = null
    private var mTvBenefitDescFirst: TextView? = null
    private var mTvBenefitDescSecond: TextView? = null
    private var mTvGoAuth: TextView? = null
    /**
     * Scene code read from the arguments in initData. It selects the notice text, gates the
     * scene-5 statistics events and is sent back in every GotoRealPersonAuthEvent.
     */
    private var scene = 0

    /**
     * Sets the benefit icons and texts for a male current user. initData chooses this or the
     * female variant from currentUserIsMan.
     */
    private fun showRealPersonAuthWithMan() {
        mIvBenefitFirst?.setImageResource(R.drawable.icon_friend_double)
        mIvBenefitSecond?.setImageResource(R.drawable.icon_love_reward)
        mTvBenefitDescFirst?.text = "交友成功率\n翻10倍"
        mTvBenefitDescSecond?.text = "爱心奖励"
    }

    private fun showRealPersonAuthWithWoman() {
        mIvBenefitFirst?.setImageResource(R.drawable.icon_profit_double)
        mIvBenefitSecond?.setImageResource(R.drawable.icon_money_reward)
        mTvBenefitDescFirst?.text = "收益翻倍"
        mTvBenefitDescSecond?.text = "现金奖励"
    }

    /**
     * Both buttons dismiss the dialog and then post GotoRealPersonAuthEvent with the same scene,
     * so subscribers get the event whether the user went to authenticate or just closed the
     * dialog.
     */
    override fun initListener() {
        mTvGoAuth?.setOnClickListener {
            // Only the quick-message scene logs a click event, pairing with the exposure event
            // that initData logs for scene 5.
            if (scene == 5) {
                StatisticsHelper.logEventInner("c_quickmsg_verify_go")
            }
            RealPersonAuthActivity.launch(requireActivity(), "realpersontag", 1)
            dismiss()
            EventBus.getDefault().post(GotoRealPersonAuthEvent(scene))
        }
        mIvClose?.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(GotoRealPersonAuthEvent(scene))
        }
    }

    override fun initData() {
        // requireArguments throws if the dialog has no arguments Bundle. getInt returns 0 when the
        // key is absent, and 0 matches no branch of the when below.
        scene = requireArguments().getInt(SCENE_KEY)
        // The placeholder avatar is chosen by the current user's gender, the same flag that later
        // picks the benefit layout.
        val placeHolder = if (HiGameKit.getInstance().currentUserIsMan) R.drawable.avatar_default_all_nan
        else R.drawable.avatar_default_all_nv
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(requireActivity(), HiGameKit.getInstance().currentUserAvatar, mAvatarView, placeHolder)
        // Scenes 1 and 4 show the same greeting text. Any value outside 1 to 6 leaves the notice
        // text as the layout defines it.
        when (scene) {
            1 -> mTvUnAuthNotice?.text = "完成真人认证后才可打招呼"
            2 -> mTvUnAuthNotice?.text = "完成真人认证后才可发消息"
            3 -> mTvUnAuthNotice?.text = "完成真人认证后才可发图片"
            4 -> mTvUnAuthNotice?.text = "完成真人认证后才可打招呼"
            5 -> {
                // 快捷消息场景的曝光统计
                StatisticsHelper.logEventInner("p_quickmsg_verify")
                mTvUnAuthNotice?.text = "完成真人认证后才可用快捷消息"
            }
            6 -> mTvUnAuthNotice?.text = "完成真人认证后才能视频聊天"
        }
        if (HiGameKit.getInstance().currentUserIsMan) {
            showRealPersonAuthWithMan()
        } else {
            showRealPersonAuthWithWoman()
        }
    }

    override fun initView(view: View?) {
        mIvClose = view?.findViewById<ImageView>(R.id.iv_close)
        mAvatarView = view?.findViewById<CircleImageView>(R.id.iv_avatar_view)
        mTvUnAuthNotice = view?.findViewById<TextView>(R.id.tv_unauth_notice)
        mIvBenefitFirst = view?.findViewById<ImageView>(R.id.iv_benefit_first)
        mIvBenefitSecond = view?.findViewById<ImageView>(R.id.iv_benefit_second)
        mTvBenefitDescFirst = view?.findViewById<TextView>(R.id.tv_benefit_desc_first)
        mTvBenefitDescSecond = view?.findViewById<TextView>(R.id.tv_benefit_desc_second)
        mTvGoAuth = view?.findViewById<TextView>(R.id.tv_go_auth)
    }

    /**
     * Inflated with a null parent, so no container is attached. A null inflater throws through !!.
     */
    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_realperson_auth_layout, null)
    }

    companion object {
        private const val SCENE_KEY = "scene"

        /**
         * Keeps the scene in the arguments Bundle, which the framework restores when it recreates
         * the fragment, unlike a constructor parameter.
         */
        fun newInstance(scene: Int): RealPersonAuthDialog {
            val dialog = RealPersonAuthDialog()
            val bundle = Bundle()
            bundle.putInt(SCENE_KEY, scene)
            dialog.arguments = bundle
            return dialog
        }
    }
}
