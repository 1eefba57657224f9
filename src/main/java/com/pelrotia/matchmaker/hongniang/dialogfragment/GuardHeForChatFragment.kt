/*
 * Shows a dialog about becoming the guard of the viewed user by sending a gift, or replacing the
 * current guard. newInstance puts the guarder, uid, name, sex, follow flag and avatar URL into the
 * arguments and keeps the callback on the instance. initData copies the arguments into the fields,
 * and onActivityCreated reads those fields. It picks one of three states from the guarder, then
 * fills the message, the button label and the two avatars. The main button dismisses and reports
 * code 0 to the callback, while both close controls only dismiss.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.android.view.CircleImageView
import com.pelrotia.matchmaker.bean.UserBaseInfo
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.callback.StatusCallback
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import kotlin.jvm.JvmStatic

/**
 * 送礼成为守护弹窗
 */
class GuardHeForChatFragment : BaseDialogFragment() {
    /**
     * Null means the viewed user has no guard, which selects the invite branch in
     * onActivityCreated.
     */
    var guarder: UserBaseInfo.Guarder? = null

    var userName: String? = null
    var uid: String? = null
    /**
     * Sex code of the viewed user: only "1" gives 他 in the text, and only "2" gives the female
     * placeholder avatar.
     */
    var sex: String? = null
    var mFollow: String? = null
    var avatarUrl: String? = null
    /**
     * Invite message, built only when the guarder has no uid.
     */
    var guadeHe: String = ""
    /**
     * Replace message, built only when someone other than the current user is the guard.
     */
    var guadeReplaceHe: String = ""

    /**
     * Event name set to a _1, _2 or _3 suffix by the branch taken in onActivityCreated.
     */
    private var netLog: String = ""

    private var statusCallback: StatusCallback? = null

    companion object {
        var commonCallback: StatusCallback? = null
        @JvmStatic
        fun newInstance(
            guarder: UserBaseInfo.Guarder?,
            uid: String?,
            userName: String?,
            sex: String?,
            follow: String?,
            avatarUrl: String?,
            onCommonCallback: StatusCallback
        ): GuardHeForChatFragment {
            val fragment = GuardHeForChatFragment()
            val bundle = Bundle()
            // A null guarder is stored as null, and initData then leaves the field unchanged.
            bundle.putSerializable("guarder", guarder)
            bundle.putString("uid", uid)
            bundle.putString("userName", userName)
            bundle.putString("sex", sex)
            bundle.putString("follow", follow)
            bundle.putString("avatarUrl", avatarUrl)
            fragment.arguments = bundle
            // The callback is held by this instance, not the bundle.
            fragment.statusCallback = onCommonCallback
            return fragment
        }
    }

    override fun initListener() {
        //不需要
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        if (arguments != null) {
            // The field is overwritten only when the key holds a value, so a guarder that is
            // already set stays when the key is empty.
            if (arguments?.getSerializable("guarder") != null) {
                guarder = arguments?.getSerializable("guarder") as UserBaseInfo.Guarder?
            }
        }
        if (arguments != null) {
            // requireArguments is reached only after the null check above, so it does not throw
            // here.
            userName = requireArguments().getString("userName")
            uid = requireArguments().getString("uid")
            sex = requireArguments().getString("sex")
            avatarUrl = requireArguments().getString("avatarUrl")
            mFollow = requireArguments().getString("follow")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pronoun for the viewed user, used on the "守护" button label.
        val removeHe = if (sex == "1") "他" else "她"

        // Pronoun of the current guard for the "取代" label; it falls back to 他 when there is no
        // guarder.
        var meRemoveHe: String
        if (guarder != null) {
            if (guarder?.sex == "1") {
                meRemoveHe = "他"
            } else {
                meRemoveHe = "她"
            }
        } else {
            meRemoveHe = "他"
        }

        // With a uid there are two cases: the current user is the guard (_3, "already guarding"),
        // or someone else is (_2, replace). With no uid the invite case applies (_1).
        if (guarder?.uid != null) {
            var selfRemove = "他"
            if (HiGameKit.isMyself(guarder?.uid)) {
                requireView().findViewById<TextView>(R.id.tv_guard_content).setText("你已经是对方守护啦，继续保持哦~")
                requireView().findViewById<TextView>(R.id.iv_guard_he).setText("守护$removeHe")
                netLog = "click_visit_guardbutton_3"
            }else {
                // This test uses "2", but meRemoveHe uses "1". A guard with sex "0" therefore
                // reads 她 on the button but 他 in the message.
                selfRemove =  if (guarder?.sex == "2") {
                    "她"
                }else {
                    "他"
                }
                // For example, needCost 520 with sex "2" gives "赠送520爱心以上的礼物取代她成为守护".
                guadeReplaceHe = "赠送"+guarder?.needCost+"爱心以上的礼物取代" + selfRemove + "成为守护"
                requireView().findViewById<TextView>(R.id.iv_guard_he).setText("取代"+meRemoveHe)
                requireView().findViewById<TextView>(R.id.tv_guard_content).setText(guadeReplaceHe)
                netLog = "click_visit_guardbutton_2"
            }
            // The placeholder is shown while the guard's avatar loads, and it is female only for
            // sex "2".
            val headBg = if("2" != guarder?.sex) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
            ImageLoaderUtil.loadUrlWithPlaceholderForActivity(
                activity,
                guarder?.avatar,
                requireView().findViewById<CircleImageView>(R.id.iv_me_or_guader), headBg
            )

        }else {
            netLog = "click_visit_guardbutton_1"
            guadeHe = "赠送"+guarder?.needCost+"爱心以上的礼物，就能成为对方守护"
            // With no guard, the left avatar shows the current user instead of a guard.
            val headBg = if("2" != HiGameKit.getInstance().currentUserAvatar) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
            ImageLoaderUtil.loadUrlWithPlaceholderForActivity(
                activity,
                HiGameKit.getInstance().currentUserAvatar,
                requireView().findViewById<CircleImageView>(R.id.iv_me_or_guader), headBg
            )
            requireView().findViewById<TextView>(R.id.tv_guard_content).setText(guadeHe)
            requireView().findViewById<TextView>(R.id.iv_guard_he).setText("守护"+removeHe)

        }

        // The right avatar always shows the viewed user, in all three states.
        val headMasterBg = if("2" != sex) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(
            activity,
            avatarUrl,
            requireView().findViewById<CircleImageView>(R.id.iv_guard_master), headMasterBg
        )
        requireView().findViewById<TextView>(R.id.iv_close_know).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // The dialog is dismissed first, then result code 0 with an empty message goes to the
        // callback from newInstance.
        requireView().findViewById<TextView>(R.id.iv_guard_he).setOnClickListener {
            dismiss()
            statusCallback?.onResult(0,"")
        }

    }

    override fun setContentView(inflater: LayoutInflater): View {
        // Inflated without a parent view and returned as the dialog's content.
        val mView: View = View.inflate(activity, R.layout.fragment_guard_he, null)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
