/*
 * Lists red bags with the name of the room each one appears in, plus a tap target that opens that
 * room. bindItem builds the room label and sets a fresh click listener on every bind. That
 * listener captures the current item's roomId and the clickFrom value given to the adapter.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RoomRedBagBean
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils
import com.pelrotia.matchmaker.util.StringUtils

class RoomRedBagListAdapter(var activity: FragmentActivity?, var clickFrom: String) : BaseQuickAdapter<RoomRedBagBean.RoomRedBagItemBean, BaseViewHolder>(R.layout.item_room_redbag_list) {

    override fun convert(holder: BaseViewHolder, item: RoomRedBagBean.RoomRedBagItemBean) {
        bindItem(holder, item)
    }

    private fun bindItem(holder: BaseViewHolder, bean: RoomRedBagBean.RoomRedBagItemBean) {
        if (StringUtils.isNotEmpty(bean?.title)) {
            // Room titles longer than 7 characters are truncated
            if (bean?.title?.length!! > 7) {
                // With the limit of 7, a 10-character title shows its first 7 characters followed
                // by the ellipsis inside the room label.
                holder.setText(R.id.tv_room_name, "出现在" + bean?.title?.subSequence(0, 7) + "...聊天室")
            } else {
                holder.setText(R.id.tv_room_name, "出现在" + bean?.title + "聊天室")
            }

        } else {
            holder.setText(R.id.tv_room_name, "")
        }
        // Setting the listener on each bind replaces the one left by the row's previous item.
        // activity is checked only when the tap happens, so taps do nothing while it is null.
        holder.getView<View>(R.id.rl_go_room).setOnClickListener { view ->
            if (null != activity) {
                RoomGotoUtils.openDatingRoomFromClick(activity!!,
                        bean.roomId, "superLove", "liveRedPacket", "", clickFrom)
            }
        }
    }



}
