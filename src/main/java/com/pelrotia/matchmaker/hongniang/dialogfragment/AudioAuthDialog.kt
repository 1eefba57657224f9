/*
 * Dialog that asks the user to upload a voice signature, with its message chosen by a scene number
 * passed in the fragment arguments. The companion show puts the scene into a Bundle, and initData
 * reads it back and sets the description text. That text goes through nullable view fields, so it
 * only shows if initView has already looked up the views. The action button opens
 * VoiceIntroduceActivity and closes the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.VoiceIntroduceActivity

/**
 * 提示上传语音签名的弹窗
 */
class AudioAuthDialog : BaseDialogFragment() {

    private var mIvClose: ImageView? = null
    private var mTvGoAuth: TextView? = null
    private var mTvDesc: TextView? = null

    /**
     * The default is 0, and any scene outside 1–4 keeps the layout's own description.
     */
    private var scene: Int = 0



    override fun initData() {
        // This throws if the dialog was created without arguments, so instances should come from
        // show.
        val arguments = requireArguments()
        scene = arguments.getInt("scene")
        when (scene) {
            1 -> mTvDesc?.text = "上传语音签名后才可打招呼"
            2 -> mTvDesc?.text = "上传语音签名后才可发消息"
            3 -> mTvDesc?.text = "上传语音签名后才可发消息"
            4 -> mTvDesc?.text = "上传语音签名后才可打招呼"
        }
    }


    override fun initView(view: View?) {
        mIvClose = view?.findViewById(R.id.iv_close)
        mTvGoAuth = view?.findViewById(R.id.tv_go_auth)
        mTvDesc = view?.findViewById(R.id.tv_upload_audio_desc)

    }

    override fun initListener() {
        // The activity is started before dismiss, while requireActivity still has an attached
        // host.
        mTvGoAuth?.setOnClickListener {
            VoiceIntroduceActivity.start(requireActivity())
            dismiss()
        }

        mIvClose?.setOnClickListener { dismiss() }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_audio_auth_layout, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * The scene goes into the arguments rather than a field, so it is kept when the fragment
         * is recreated.
         */
        fun show(activity: AppCompatActivity, scene: Int){
            val dialog = AudioAuthDialog()
            val args = Bundle()
            args.putInt("scene", scene)
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager)
        }
    }


}
