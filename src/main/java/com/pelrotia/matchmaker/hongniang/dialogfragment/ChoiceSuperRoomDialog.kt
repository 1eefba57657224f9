/*
 * Lets the user pick a general or a super voice room, then opens the matching screen. initData
 * reads the CreateRoomBean from the fragment arguments, and initView binds the views and
 * preselects the super option. select stores the choice in mode and swaps the two option icons.
 * The confirm button then branches on mode: general starts room creation with "friend", while
 * super opens the existing room when superRoomId is non-empty and otherwise starts creation with
 * "superVoice".
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.CreateVoiceRoomActivity
import com.pelrotia.matchmaker.hongniang.bean.CreateRoomBean
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils
import com.pelrotia.matchmaker.util.StringUtils

class ChoiceSuperRoomDialog : BaseDialogFragment() {


    override fun initData() {
        // The caller must put a CreateRoomBean under "createRoomBean" in the arguments, because a
        // missing value makes this non-null cast throw.
        createRoomBean = requireArguments().getSerializable("createRoomBean") as CreateRoomBean
    }

    override fun initListener() {
        rlParent?.setOnClickListener {
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
        ivAudio?.setOnClickListener {
            select(generalRoom)
        }
        ivAudioSuper?.setOnClickListener {
            select(superRoom)
        }
        tvSure?.setOnClickListener {
            // mode is -1 until select runs, so this guard stops the confirm action when no type
            // has been chosen.
            if (mode < 0) {
                ToastUtil.show("\u8bf7\u9009\u62e9\u7c7b\u578b")
                return@setOnClickListener
            }
            dismiss()
            if (generalRoom == mode) {
                activity?.let {
                    CreateVoiceRoomActivity.start(it, "friend")
                }
            } else if (superRoom == mode) {
                var superRoomId = createRoomBean?.superRoomId
                // A non-empty superRoomId means a super room already exists, so the user enters it
                // instead of creating a new one.
                if (StringUtils.isNotEmpty(superRoomId)) {
                    activity?.let {
                        RoomGotoUtils
                            .openDatingRoom(it, createRoomBean?.superRoomId!!, "superVoice", "from_roomtype02", "")
                    }
                } else {
                    activity?.let {
                        CreateVoiceRoomActivity.start(it, "superVoice")
                    }
                }
            }

        }

    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // The view is inflated with no parent, and the non-null assertion throws if the inflater
        // is null.
        return inflater?.inflate(R.layout.dialog_choice_super_room, null)!!
    }

    override fun initView(view: View?) {
        rlParent = view?.findViewById(R.id.root_layout)
        tvSure = view?.findViewById(R.id.tv_btn_positive)
        ivClose = view?.findViewById(R.id.ivClose)
        ivAudio = view?.findViewById(R.id.iv_audio)
        ivAudioSuper = view?.findViewById(R.id.iv_video)
        // Preselecting the super room sets mode to 1 and shows its selected icon before the user
        // taps anything.
        select(superRoom)
    }

    private var rlParent: LinearLayout? = null
    private var tvSure: TextView? = null
    private var ivClose: ImageView? = null


    //0是普通房间 1是超级房间
    private var generalRoom: Int = 0
    private val superRoom: Int = 1
    private var mode: Int = -1
    private var ivAudio: ImageView? = null
    private var ivAudioSuper: ImageView? = null
    private var createRoomBean: CreateRoomBean? = null
    /**
     * The "_ed" drawable marks the chosen option; any type other than 0 or 1 still updates mode
     * but leaves both icons unchanged.
     */
    private fun select(type: Int) {
        mode = type
        when {
            generalRoom == type -> {
                ivAudio?.setImageResource(R.drawable.ic_choice_super_audio_ed)
                ivAudioSuper?.setImageResource(R.drawable.ic_choice_super_video)

            }
            superRoom == type -> {
                ivAudio?.setImageResource(R.drawable.ic_choice_super_audio)
                ivAudioSuper?.setImageResource(R.drawable.ic_choice_super_video_ed)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
