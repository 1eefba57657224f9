package com.pelrotia.matchmaker.hongniang.activity.familychat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.Photo
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityChatFamilyBinding
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermissionAlertHelper
import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer
import com.pelrotia.matchmaker.hongniang.audio.LoadAudioFileThread
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.hongniang.im.beans.Session
import com.pelrotia.matchmaker.hongniang.store.util.SessionUnreadUtils
import com.pelrotia.matchmaker.hongniang.view.inputpanel.AudioPanel
import com.pelrotia.matchmaker.hongniang.view.inputpanel.FamilyInputPanel
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.InputCallBackAdapter
import com.pelrotia.matchmaker.util.FileUtils
import com.talvetra.baseroom.utils.AudioPathUtils
import com.talvetra.mmutil.task.MainThreadExecutor
import com.talvetra.mmutil.task.TaskExecutor
import com.talvetra.mmutil.toast.Toaster
import com.talvetra.momo.audio.AudioRecorder
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * A family's group chat (opened from the family lists, the message list and links): the family's
 * name, its messages (pull for older ones) and the input that sends text to the family. A member's
 * name can be put into the input with atUser.
 */
class FamilyChatActivity : BaseMVVMActivity<ActivityChatFamilyBinding, FamilyChatViewModel>() {

    /** The bar's icons and the bottom bar. */
    interface FamilyChatActionListener {
        fun onIconFirstClick()
        fun onIconSecondClick()
        fun onIconThirdClick()
        fun onBottomBarClick()
    }

    /** Whether the user is not a member of this family (from a family list). */
    var notOwnFamily = false
        private set

    override fun initLayoutId(): Int = R.layout.activity_chat_family

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.familyId = intent.getStringExtra(EXTRA_FAMILY_ID)
        viewModel.nameText.value = intent.getStringExtra(EXTRA_NAME)
        notOwnFamily = intent.getBooleanExtra(EXTRA_NOT_OWN, false)
        binding.viewModel = viewModel
        binding.presenter = object : FamilyChatActionListener {
            override fun onIconFirstClick() = finish()
            override fun onIconSecondClick() = viewModel.loadHistory()
            override fun onIconThirdClick() = binding.inputPanel.reset()
            override fun onBottomBarClick() = binding.inputPanel.showKeyboardForInput()
        }
        val list = binding.chatList
        list.layoutManager = LinearLayoutManager(this)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_room_message, parent, false)) {}

            // A row is its sender's name and the text, as in a room's chat.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val message = viewModel.messages.value!![position]
                val name = message.event?.username
                holder.itemView.findViewById<TextView>(R.id.tv_room_message_name).text = if (name.isNullOrEmpty()) "" else "$name: "
                // a voice shows as the one-to-one chat shows one (ChatAdapter.describe), and plays on a tap
                holder.itemView.findViewById<TextView>(R.id.tv_room_message_content).text =
                    if (message.audioUrl.isNullOrEmpty()) message.content else "[语音] " + message.audioTime + "\""
                holder.itemView.setOnClickListener { if (!message.audioUrl.isNullOrEmpty()) play(message) }
            }

            override fun getItemCount() = viewModel.messages.value?.size ?: 0
        }
        list.adapter = adapter
        viewModel.messages.observe(this) {
            adapter.notifyDataSetChanged()
            list.onHistoryLoaded(viewModel.lastMessageId, viewModel.lastPage)
        }
        binding.inputPanel.setInputCallback(object : InputCallBackAdapter() {
            override fun onPhotosPicked(index: Int, photos: ArrayList<Photo>?) {
                // The send button reports mode 1 with no photos: the typed text goes out.
                if (photos == null) {
                    viewModel.send(binding.inputPanel.text)
                    binding.inputPanel.setText("")
                }
            }

            // The microphone (iv_audio): the hold-to-talk panel, or the keyboard again, as the one-to-one chat's.
            override fun onAlbumOpen() {
                RxPermissions(this@FamilyChatActivity).request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
                    val panel = binding.inputPanel
                    if (!granted) Toaster.show("请打开录音权限")
                    else if (panel.currentMode == FamilyInputPanel.MODE_AUDIO) panel.showKeyboardForInput()
                    else panel.switchMode(FamilyInputPanel.MODE_AUDIO)
                }
            }
        })
        // the panel's gift panel, which its mode switches hide, set up as the one-to-one chat sets up its own
        binding.inputPanel.initGiftPanel(this)
        binding.inputPanel.setOnRecordListener(object : AudioPanel.AudioPanelListener {
            override fun onStart() = startRecord()
            override fun onFinished() = AudioRecorder.getInstance().stop()
            override fun onCancel(isCanceled: Boolean) = AudioRecorder.getInstance().cancel()
        })
        viewModel.loadHistory()
        viewModel.loadName()
        // its messages are read: the family's row in the message tab shows none unread, as the one-to-one chat's (ChatActivity.initData)
        SessionUnreadUtils.setUnread(0, Session.getSessionID(PhotoMomMessage.GROUP_MSG_ACTION, viewModel.familyId))
    }

    /** Playback stops when the screen is left, as in the one-to-one chat. */
    override fun onPause() {
        super.onPause()
        if (AudioMessagePlayer.hasInstance()) AudioMessagePlayer.getInstance().pause()
    }

    /** Records into a new file as the one-to-one chat does (ChatActivity.startRecord); its listener sends the voice. */
    private fun startRecord() {
        if (AudioMessagePlayer.hasInstance()) AudioMessagePlayer.getInstance().pause()
        val file = try {
            FileUtils.createFile(AudioPathUtils.getRecordPath())
        } catch (e: IOException) {
            Toaster.show("存储卡不可用，录音失败")
            return
        }
        var recorded = 0L
        AudioRecorder.getInstance().setListener(object : AudioRecorder.RecordListener {
            override fun onStart() {}
            override fun onComplete(file: File?) {}
            override fun onFakeStop(file: File?, path: String?, duration: Long) {
                recorded = duration
            }

            // the recorded stream, its header first, goes to the file that is uploaded
            override fun onAudioChunk(key: String?, data: ByteArray?) {
                try {
                    FileOutputStream(file, true).use { it.write(data) }
                } catch (e: IOException) {
                    MDLog.printErrStackTrace(TAG, e)
                }
            }
            override fun onRealStop(fileName: String?) {
                MainThreadExecutor.post { viewModel.sendVoice(file.path, recorded) }
            }
            override fun onCancel() {
                file.delete()
            }

            override fun onError(error: Int) {
                MfrPermissionAlertHelper.showPermissionAlert(MfrPermission.Microphone)
            }
        })
        AudioRecorder.getInstance().start(file.absolutePath)
    }

    /** Loads a voice (from the cache, else the server) and plays it through the app's voice player. */
    private fun play(message: PhotoMomMessage) {
        TaskExecutor.executeTask(2, this, LoadAudioFileThread(message) { file ->
            when {
                isFinishing -> {}
                file == null || !file.exists() -> Toaster.showLong("当前无网络，请检查网络连接")
                else -> {
                    AudioMessagePlayer.getInstance().prepare(message, null)
                    AudioMessagePlayer.getInstance().play(message, 0)
                }
            }
        })
    }

    /** Puts "@userName " into the input (a link's at-member), with content after it. */
    fun atUser(uid: String?, content: String?, userName: String?) {
        binding.inputPanel.setText("@${userName ?: uid} ${content ?: ""}")
        binding.inputPanel.showKeyboardForInput()
    }

    companion object {
        private const val TAG = "FamilyChatActivity"
        const val EXTRA_FAMILY_ID = "userProfileId"
        const val EXTRA_NAME = "userProfileName"
        const val EXTRA_NOT_OWN = "notOwnFamily"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, familyId: String?, name: String?, notOwnFamily: Boolean = false) {
            context ?: return
            val intent = Intent(context, FamilyChatActivity::class.java)
                .putExtra(EXTRA_FAMILY_ID, familyId).putExtra(EXTRA_NAME, name).putExtra(EXTRA_NOT_OWN, notOwnFamily)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context?, familyId: String?, name: String?, notOwnFamily: Boolean) =
            start(context, familyId, name, notOwnFamily)
    }
}
