package com.pelrotia.matchmaker.hongniang.activity.familychat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.Photo
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityChatFamilyBinding
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.InputCallBackAdapter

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
                holder.itemView.findViewById<TextView>(R.id.tv_room_message_content).text = message.content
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
        })
        viewModel.loadHistory()
        viewModel.loadName()
    }

    /** Puts "@userName " into the input (a link's at-member), with content after it. */
    fun atUser(uid: String?, content: String?, userName: String?) {
        binding.inputPanel.setText("@${userName ?: uid} ${content ?: ""}")
        binding.inputPanel.showKeyboardForInput()
    }

    companion object {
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
