/*
 * Shows a dialog that asks the current user to complete real-name verification before using a
 * feature. createInstance puts a scene code in the fragment arguments. initData reads that code
 * back, loads the user's avatar and chooses the notice text. It also sets the two benefit icons
 * and captions based on the user's gender. Both buttons dismiss the dialog and post a
 * GotoRealPersonAuthEvent carrying the scene; the auth button also opens RealNameActivity first.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.bean.GotoRealPersonAuthEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.RealNameActivity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import org.greenrobot.eventbus.EventBus

class RealNameAuthDialog : BaseDialogFragment() {

    private var tvGoAuth: TextView? = null
    private var ivClose: ImageView? = null
    private var avatarView: CircleImageView? = null
    private var tvUnAuthNotice: TextView? = null
    private var ivBenefitFirst: ImageView? = null
    private var ivBenefitSecond: ImageView? = null
    private var tvBenefitDescFirst: TextView? = null
    private var tvBenefitDescSecond: TextView? = null

    /**
     * Stays 0 until initData reads it from the arguments. It picks the notice text and is the only
     * value carried in the posted event.
     */
    private var scene = 0

    companion object {
        private const val sceneKey = "scene"
        /**
         * This is the only shown way to set arguments. A dialog built with the bare constructor
         * has null arguments, so requireArguments in initData throws.
         */
        fun createInstance(scene: Int): RealNameAuthDialog {
            val dialog = RealNameAuthDialog()
            val bundle = Bundle()
            bundle.putInt(sceneKey, scene)
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_realname_auth_layout, null)
    }

    /**
     * Every later use of these fields goes through ?., so a view id missing from the layout is
     * skipped rather than failing.
     */
    override fun initView(view: View?) {
        tvGoAuth = view?.findViewById(R.id.tv_go_auth)
        ivClose = view?.findViewById(R.id.iv_close)
        avatarView = view?.findViewById(R.id.iv_avatar_view)
        tvUnAuthNotice = view?.findViewById(R.id.tv_unauth_notice)
        ivBenefitFirst = view?.findViewById(R.id.iv_benefit_first)
        ivBenefitSecond = view?.findViewById(R.id.iv_benefit_second)
        tvBenefitDescFirst = view?.findViewById(R.id.tv_benefit_desc_first)
        tvBenefitDescSecond = view?.findViewById(R.id.tv_benefit_desc_second)
    }

    override fun initListener() {
        // Starts RealNameActivity with request code 300 and an innerSource extra, then dismisses
        // the dialog and posts the scene.
        tvGoAuth?.setOnClickListener {
            val intent = Intent(activity, RealNameActivity::class.java)
            intent.putExtra("innerSource", "realnametag")
            startActivityForResult(intent, 300)
            dismiss()
            EventBus.getDefault().post(GotoRealPersonAuthEvent(scene))
        }
        // Posts the same event as the auth button, so a subscriber sees only the scene and cannot
        // tell which button was tapped.
        ivClose?.setOnClickListener {
            dismiss()
            EventBus.getDefault().post(GotoRealPersonAuthEvent(scene))
        }
    }

    override fun initData() {
        // If the key is absent, getInt returns 0, and 0 matches no branch of the when below.
        scene = requireArguments().getInt(sceneKey)
        
        // The placeholder drawable follows the current user's gender.
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(requireActivity(), HiGameKit.getInstance().currentUserAvatar, avatarView, if (HiGameKit.getInstance().currentUserIsMan) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv)

        // Scenes 1 and 4 show identical text. Any other value, such as 0, leaves the notice as the
        // layout defines it.
        when (scene) {
            1 -> tvUnAuthNotice?.text = "完成实名认证后才可打招呼"
            2 -> tvUnAuthNotice?.text = "完成实名认证后才可发消息"
            3 -> tvUnAuthNotice?.text = "完成实名认证后才可发图片"
            4 -> tvUnAuthNotice?.text = "完成实名认证后才可打招呼"
            5 -> tvUnAuthNotice?.text = "完成实名认证后才可用快捷消息"
            6 -> tvUnAuthNotice?.text = "完成实名认证后才能视频聊天"
        }
        if (HiGameKit.getInstance().currentUserIsMan){
            setMaleBenefits()
        } else {
            setFemaleBenefits()
        }

    }

    private fun setMaleBenefits() {
        ivBenefitFirst?.setImageResource(R.drawable.icon_friend_double)
        ivBenefitSecond?.setImageResource(R.drawable.icon_love_reward)
        tvBenefitDescFirst?.text = "交友成功率\n翻10倍"
        tvBenefitDescSecond?.text = "爱心奖励"
    }

    private fun setFemaleBenefits() {
        ivBenefitFirst?.setImageResource(R.drawable.icon_profit_double)
        ivBenefitSecond?.setImageResource(R.drawable.icon_money_reward)
        tvBenefitDescFirst?.text = "收益翻倍"
        tvBenefitDescSecond?.text = "现金奖励"
    }
}
