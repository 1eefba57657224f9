/*
 * Shows the match-lock notice for the UserMatchData passed as the serialized "matchData" argument.
 * All of its work happens in initView: it loads the avatar into iv_avatar, writes the required and
 * current charm levels into tv_content, and makes the confirm button dismiss the dialog.
 * initListener and initData are left empty.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.UserMatchData
import com.pelrotia.matchmaker.image.ImageLoaderUtil

/**
 * Shown to a woman whose video match is not unlocked yet: her charm level against the level the
 * match needs.
 */
class UserMatchDialog : BaseDialogFragment() {

    companion object {
        fun show(activity: FragmentActivity, data: UserMatchData) {
            val dialog = UserMatchDialog()
            dialog.arguments = Bundle().apply { putSerializable("matchData", data) }
            dialog.show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater): View = inflater.inflate(R.layout.dialog_user_match, null)

    override fun initView(view: View) {
        // With no arguments or no "matchData" entry it returns here, so the avatar, the text and
        // the confirm listener are all left unset.
        val match = arguments?.getSerializable("matchData") as UserMatchData? ?: return
        ImageLoaderUtil.loadUrlWithContext(view.context, match.avatar, view.findViewById<ImageView>(R.id.iv_avatar))
        view.findViewById<TextView>(R.id.tv_content).text =
            "魅力等级达到" + match.needCharmLv + "级即可开启视频匹配，你当前为" + match.charmLv + "级"
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
