/*
 * Binds chat quick-reply voice entries into list rows, using the same review-state and send-button
 * rules as the text list plus a play control. Each bind sets the play icon's tag to "1" with an
 * animated GIF when the item's isPlay is 1, and to "0" with a static icon otherwise. Tapping the
 * voice area reports the row position and that tag state to the registered OnItemClickListener.
 * The host is expected to update isPlay and rebind the row.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.Info
import com.pelrotia.matchmaker.util.StringUtils

class ChatVoiceShortCutAdapter(private val msgType: Int) : BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_chat_short_cut_voice) {

    /**
     * This is separate from the base adapter's item click listener and receives only play-area
     * taps.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    // msgType 1 shows the delete icon on the send button
    override fun convert(helper: BaseViewHolder?, item: Info?) {
        bindItem(helper, item)
    }

    fun setClassOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    private fun bindItem(helper: BaseViewHolder?, item: Info?) {
        if (item == null) return
        if(StringUtils.isEqual(item.status, "0")){
            helper?.setText(R.id.tv_content, Html.fromHtml(item.name + "<font color='#FE377F'>（审核中）</font>"))
            helper?.setGone(R.id.iv_send, false)
        }else{
            helper?.setText(R.id.tv_content, item.name)
            helper?.setGone(R.id.iv_send, true)
        }
        // Appends a seconds mark, so a duration of 5 shows 5”.
        helper?.setText(R.id.tv_voice_time, item.duration.toString() + "”")
        helper?.addOnClickListener(R.id.iv_send)
        val mVoicePlay = helper?.getView<View>(R.id.ll_voice) as LinearLayout
        val mVoiceIv = helper!!.getView<View>(R.id.iv_voice_play) as ImageView
        // The tag is read at click time, so it reflects the state set by the most recent bind of
        // this row.
        mVoicePlay.setOnClickListener {
            // tag "1" means the voice is currently playing
            mOnItemClickListener?.onPlay(helper.adapterPosition, StringUtils.isEqual(mVoiceIv.tag.toString(), "1"))
        }
        if (item.isPlay == 1) {
            if (mContext == null) return
            // Returning here also skips the tag update and the send-icon setup below, so that row
            // keeps its previous state.
            if (mContext is Activity && ((mContext as Activity).isDestroyed || (mContext as Activity).isFinishing)) return
            Glide.with(mContext).asGif().load(R.drawable.ic_chat_short_cut_voice_playing).into(mVoiceIv)
            mVoiceIv.tag = "1"

        } else {
            mVoiceIv.tag = "0"
            mVoiceIv.setImageResource(R.drawable.ic_chat_short_cut_voice_play)
        }

        // msgType 1 shows the delete-style icon. Any other value shows the normal send icon.
        helper.setImageResource(R.id.iv_send,
                if (msgType == 1) R.drawable.ic_chat_short_cut_send_delect
                else R.drawable.ic_chat_short_cut_send)
    }

    /**
     * isStatus is true when the tapped row was showing the playing state.
     */
    interface OnItemClickListener {
        fun onPlay(position: Int, isStatus: Boolean)
    }
}
