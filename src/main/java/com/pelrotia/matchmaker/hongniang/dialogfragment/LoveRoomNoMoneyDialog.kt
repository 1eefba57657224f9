/*
 * Shows a dialog whose title can be replaced by a passed-in text and which offers two actions,
 * each logging an event before it acts. Tapping the image only dismisses. The first button posts a
 * close event and may open a chat. The second posts a video-call event. Arguments go into a Bundle
 * in newInstance, initView reads them back into fields, and the listeners use those fields.
 * setContentView must run before initView and initListener, because both read the lateinit
 * binding.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.bean.eventbean.LoveRoomCloseEvent
import com.pelrotia.matchmaker.bean.eventbean.LoveRoomVideoCallEvent
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomNoMoneyBinding
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class LoveRoomNoMoneyDialog : BaseDialogFragment() {
    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun initListener() {
        binding.imageView.setOnClickListener { dismiss() }
        binding.firstBoldText.setOnClickListener {
            LogEventUtils.logEventInner("truelovehome_withdraw_incomezreo_chat_click")
            // The close event is posted even when the chat below is skipped.
            EventBus.getDefault().post(LoveRoomCloseEvent())
            // Open the chat only when both the remote user id and name are known
            if (StringUtils.isNotEmpty(remoteUid) && StringUtils.isNotEmpty(userName)) {
                ChatActivity.start(activity, remoteUid, userName, avator)
            }
            dismiss()
        }
        binding.secondBoldText.setOnClickListener {
            LogEventUtils.logEventInner("truelovehome_withdraw_incomezreo_video_click")
            EventBus.getDefault().post(LoveRoomVideoCallEvent("1_2"))
            dismiss()
        }
    }

    /**
     * These start as empty strings, but initView sets them to null when an argument key is absent.
     */
    private var contentDesc: String? = ""
    private var remoteUid: String? = ""
    private var avator: String? = ""
    private var userName: String? = ""

    override fun initView(view: View) {
        LogEventUtils.logEventInner("truelovehome_withdraw_incomezreo_show")
        contentDesc = arguments?.getString("contentDesc")
        avator = arguments?.getString("avator")
        userName = arguments?.getString("userName")
        remoteUid = arguments?.getString("remoteUid")
        // If contentDesc is null or empty, the title keeps the text from the layout.
        if (StringUtils.isNotEmpty(contentDesc)) {
            binding.titleText.text = contentDesc.toString()
        }
    }

    /**
     * Any read before setContentView assigns this throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoveRoomNoMoneyBinding
    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentLoveRoomNoMoneyBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * The Bundle keys must match the ones initView reads. userIcon is stored under "avator",
         * which becomes the avator field and is passed on to ChatActivity.start.
         */
        @JvmStatic
        fun newInstance(
            userName: String?,
            remoteUid: String?,
            userIcon: String?,
            contentDesc: String?
        ): LoveRoomNoMoneyDialog {
            val instance = LoveRoomNoMoneyDialog()
            val args = Bundle()
            args.putString("contentDesc", contentDesc)
            args.putString("remoteUid", remoteUid)
            args.putString("userName", userName)
            args.putString("avator", userIcon)
            instance.arguments = args
            return instance
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
