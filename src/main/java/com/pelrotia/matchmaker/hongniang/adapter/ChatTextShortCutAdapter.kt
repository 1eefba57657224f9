/*
 * Binds chat quick-reply text entries into list rows. An entry with status "0" shows its content
 * as HTML with a highlighted pending-review label appended and hides the send button. Any other
 * entry shows plain content with the button visible. The send button's clicks go to the adapter's
 * child-click listener, and msgType picks its icon.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.Info
import com.pelrotia.matchmaker.util.StringUtils

class ChatTextShortCutAdapter(private val msgType: Int) : BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_chat_short_cut_text) {
    // msgType 1 shows the delete icon on the send button
    override fun convert(helper: BaseViewHolder?, item: Info?) {
        bindItem(helper, item)
    }

    private fun bindItem(helper: BaseViewHolder?, item: Info?) {
        if (item == null) return
        if(StringUtils.isEqual(item.status, "0")){
            helper?.setText(R.id.tv_content, Html.fromHtml(item.content + "<font color='#FE377F'>（审核中）</font>"))
            helper?.setGone(R.id.iv_send, false)
        }else{
            helper?.setText(R.id.tv_content, item.content)
            helper?.setGone(R.id.iv_send, true)
        }
        // Clicks reach the host through the adapter's item-child click callback, keyed by iv_send.
        helper?.addOnClickListener(R.id.iv_send)
        helper?.setImageResource(R.id.iv_send,
                if (msgType == 1) R.drawable.ic_chat_short_cut_send_delect
                else R.drawable.ic_chat_short_cut_send)
    }

}
