/*
 * Shows a dialog listing three verification steps (avatar upload, real-person check and real-name
 * check) and routes the user to the matching screen for each. On data load it requests the
 * verification status once and restyles each step's button as either finished or pending. The
 * avatar button's clickable flag is shared state: the real-person handler reads it to decide
 * whether the avatar step is still open. Each button that opens another screen dismisses the
 * dialog right after starting it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.RealNameActivity
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils

/**
 * 个人视频身份认证
 */
class PersonVideoAuthDialog: BaseDialogFragment()  {

    /**
     * View references stay null until initView fills them, so every use goes through a safe call.
     */
    private var ivClose: ImageView?=null
    private var tvAuthAvatar: TextView?=null
    private var tvAuthRealPerson: TextView?=null
    private var tvAuthRealName: TextView?=null

    companion object{
        /**
         * Attaches a fresh dialog to the activity's support fragment manager.
         */
        fun show(activity: FragmentActivity){
            PersonVideoAuthDialog().show(activity.supportFragmentManager)
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // Inflated with no parent, and the non-null assertion throws if no inflater is passed.
        return inflater!!.inflate(R.layout.dialog_person_video_auth_layout, null)
    }

    override fun initView(view: View?) {
        ivClose = view?.findViewById(R.id.iv_close)
        tvAuthAvatar = view?.findViewById(R.id.tv_go_auth_avatar)
        tvAuthRealPerson = view?.findViewById(R.id.tv_go_auth_realperson)
        tvAuthRealName = view?.findViewById(R.id.tv_go_auth_tv_auth_realname)
    }

    override fun initData() {
        // Button labels and styles stay at their layout defaults until this request answers.
        getApproveInfo()
    }

    override fun initListener() {
        ivClose?.setOnClickListener {
            dismiss()
        }

        // Opens avatar upload with an empty second argument.
        tvAuthAvatar?.setOnClickListener {
            //上传头像
            UserAvatarActivity.start(activity, "")
            dismiss()
        }

        tvAuthRealPerson?.setOnClickListener {
            // Clickable is set to false only when the server reports avatarStatus "1", so a
            // still-clickable avatar button means the avatar step is not done and the real-person
            // check is refused.
            if (tvAuthAvatar?.isClickable == true){
                ToastUtil.show("请完成上传头像")
            }else{
                // Passes the tag "realpersontag" and the value 1 to the real-person screen.
                RealPersonAuthActivity.start(requireActivity(), "realpersontag", 1)
                dismiss()
            }
        }

        tvAuthRealName?.setOnClickListener {
            val intent = Intent(activity, RealNameActivity::class.java)
            // Tags the real-name screen's entry point under the "innerSource" extra.
            intent.putExtra("innerSource", "realnametag")
            startActivity(intent)
            dismiss()
        }
    }

    /**
     * 获取认证信息
     */
    private fun getApproveInfo(){
        ApiHelper.getApiService().approveGuide("")
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({
                   // The response can arrive after the dialog is dismissed, and resources cannot
                   // be read from a detached fragment, so late results are dropped.
                   if (!isAdded) return@subscribe
                   // A null result is reported as a failed status fetch, and the buttons keep
                   // their layout defaults.
                   if (it == null){
                        ToastUtil.show("获取认证信息失败")
                   }else{
                        // Only the exact string "1" counts as verified; any other status gets the
                        // pending "去认证" style and is left clickable.
                        if (StringUtils.isEqual(it.avatarStatus, "1")){
                            //已认证头像
                            tvAuthAvatar?.isClickable = false
                            tvAuthAvatar?.text = "已认证"
                            tvAuthAvatar?.setTextColor(resources.getColor(R.color.hn_color_cloudyBlue))
                            tvAuthAvatar?.background = resources.getDrawable(R.drawable.bg_ele_for_complete, null)
                        }else{
                            tvAuthAvatar?.text = "去认证"
                            tvAuthAvatar?.isClickable = true
                            tvAuthAvatar?.setTextColor(resources.getColor(R.color.hn_new_home_table_selected_1))
                            tvAuthAvatar?.background = resources.getDrawable(R.drawable.bg_ele_for, null)
                        }

                       // Same finished-or-pending styling as the avatar button, driven by
                       // realPersonStatus.
                       if (StringUtils.isEqual(it.realPersonStatus, "1")){
                           //已认证真人
                           tvAuthRealPerson?.text = "已认证"
                           tvAuthRealPerson?.isClickable = false
                           tvAuthRealPerson?.setTextColor(resources.getColor(R.color.hn_color_cloudyBlue))
                           tvAuthRealPerson?.background = resources.getDrawable(R.drawable.bg_ele_for_complete, null)
                       }else{
                           tvAuthRealPerson?.text = "去认证"
                           tvAuthRealPerson?.isClickable = true
                           tvAuthRealPerson?.setTextColor(resources.getColor(R.color.hn_new_home_table_selected_1))
                           tvAuthRealPerson?.background = resources.getDrawable(R.drawable.bg_ele_for, null)
                       }

                       // Same pattern for realNameStatus; a verified step becomes non-clickable,
                       // so its listener no longer fires.
                       if (StringUtils.isEqual(it.realNameStatus, "1")){
                           //已实名认证
                           tvAuthRealName?.text = "已认证"
                           tvAuthRealName?.isClickable = false
                           tvAuthRealName?.setTextColor(resources.getColor(R.color.hn_color_cloudyBlue))
                           tvAuthRealName?.background = resources.getDrawable(R.drawable.bg_ele_for_complete, null)
                       }else{
                           tvAuthRealName?.text = "去认证"
                           tvAuthRealName?.isClickable = true
                           tvAuthRealName?.setTextColor(resources.getColor(R.color.hn_new_home_table_selected_1))
                           tvAuthRealName?.background = resources.getDrawable(R.drawable.bg_ele_for, null)
                       }
                   }
                }, {
                    // Network or result-handling errors are shown only as a toast of the error
                    // message, with no retry.
                    ToastUtil.show(it?.message)
                })
    }
}
