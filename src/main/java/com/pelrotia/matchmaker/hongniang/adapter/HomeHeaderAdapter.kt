/*
 * Binds one home header entry card: the entry id picks a background, and the name and text are
 * copied into the card. Only id 1 shows the voice-match view and calls start on it.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeEntryResponse
import com.pelrotia.matchmaker.view.VoiceMatchEnterView

class HomeHeaderAdapter: BaseQuickAdapter<HomeEntryResponse.EntryBean, BaseViewHolder>(R.layout.item_home_header_view) {


    override fun convert(holder: BaseViewHolder?, bean: HomeEntryResponse.EntryBean?) {


        //设置背景
        holder?.getView<VoiceMatchEnterView>(R.id.voice_enter)?.visibility = View.GONE
        // Ids outside 1 to 5, or a null bean, set no background, so the card keeps whatever
        // background the holder had before.
        when (bean?.id) {
            1 -> {
                holder?.setBackgroundRes(R.id.ll_root, R.drawable.ic_home_header_voice)
                holder?.getView<VoiceMatchEnterView>(R.id.voice_enter)?.run {
                    visibility = View.VISIBLE
                    start()
                }

            }
            2 -> {
                holder?.setBackgroundRes(R.id.ll_root, R.drawable.ic_home_header_video)

            }
            3 -> {
                holder?.setBackgroundRes(R.id.ll_root, R.drawable.ic_home_header_match_maker)
            }


            4 -> {
                holder?.setBackgroundRes(R.id.ll_root, R.drawable.ic_home_header_voice_room)
            }

            5 -> {
                holder?.setBackgroundRes(R.id.ll_root, R.drawable.ic_home_header_family)

            }

        }
        bean?.run {
            holder?.setText(R.id.tv_name, name)
            holder?.setText(R.id.tv_desc, text)

        }
    }

}
