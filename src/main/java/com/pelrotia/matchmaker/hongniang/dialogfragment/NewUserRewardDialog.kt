/*
 * Shows a reward notice whose text comes from the arguments, with one button that closes it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R

/**
 * A reward notice: the reward's text (for a REWARD_TYPE_* of NewUserRewardDialogKt) with an OK
 * button.
 */
class NewUserRewardDialog : BaseDialogFragment() {

    companion object {
        /**
         * The values travel in the arguments so they survive re-creation. Only content is shown,
         * and a null content leaves the text empty.
         */
        fun show(activity: FragmentActivity, type: String, content: String, extra: String) {
            val dialog = NewUserRewardDialog()
            dialog.arguments = Bundle().apply {
                putString("type", type)
                putString("content", content)
                putString("extra", extra)
            }
            dialog.show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater): View = inflater.inflate(R.layout.dialog_new_user_reward, null)

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_content).text = arguments?.getString("content")
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
