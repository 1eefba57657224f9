/*
 * Binds each video description item to a row that shows the video's first frame and a set of
 * controls that depends on its review state. Status 0 shows only the checking badge; any other
 * status shows delete and a top toggle, and adds the top icon only when topFlag is 1. Delete asks
 * for confirmation in a dialog first. Both actions pass the item's guid to clickListener, which
 * the owner must set; with a null guid or a null listener, the taps do nothing.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoDescListItem
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.StatisticsHelper

class VideoIntroduceAdapter(var activity: FragmentActivity?) : BaseQuickAdapter<VideoDescListItem, BaseViewHolder>(R.layout.item_video_intro_layout) {

    var clickListener: VideoClickOption? = null

    override fun convert(helper: BaseViewHolder, item: VideoDescListItem) {
        item.videoUrl?.let {
            VideoFirstFrameUtil.loadFirstFrame(helper.getView<View>(R.id.iv_video_first_frame) as ImageView, it)
        }

        if (item.status == 0) {
            helper.setVisible(R.id.iv_video_top, true)
            helper.setVisible(R.id.tv_top_status, false)
            helper.setVisible(R.id.btn_delete_video, false)
            helper.setImageResource(R.id.iv_video_top, R.drawable.icon_video_checking)
        } else { // 审核通过

            if (item.topFlag == 1) { // 已经置顶
                helper.setVisible(R.id.iv_video_top, true)
                helper.setVisible(R.id.tv_top_status, true)
                helper.setVisible(R.id.btn_delete_video, true)
                helper.setText(R.id.tv_top_status, "取消置顶")
                helper.setImageResource(R.id.iv_video_top, R.drawable.icon_video_top)
            } else {
                helper.setVisible(R.id.tv_top_status, true)
                helper.setVisible(R.id.iv_video_top, false)
                helper.setVisible(R.id.btn_delete_video, true)
                helper.setText(R.id.tv_top_status, "置顶")
            }
        }

        // Listeners are set again on every bind, so they capture this item and not one from a
        // recycled row.
        helper.getView<TextView>(R.id.btn_delete_video).setOnClickListener {
            StatisticsHelper.logEventInner("my_video_introduction_delete_click")
            AlertUtil.showHiddenCloseDialog(activity, "是否删除该视频", "", "是", "否", object : AlertUtil.DialogCallback {
                // Only the positive button leads to deletion; the negative callback does nothing.
                override fun positiveClick() {
                    item.guid?.let {
                        clickListener?.deleteVideo(it)
                    }
                }

                override fun negativeClick() {
                }
            })
        }
        helper.getView<TextView>(R.id.tv_top_status).setOnClickListener {
            item.guid?.let {
                // Sends the opposite flag: 1 becomes 0, and any other value becomes 1. For
                // example, a row with topFlag 0 requests 1, so each tap asks to flip the pinned
                // state.
                clickListener?.updateTopFlag(it, if (item.topFlag == 1) 0 else 1)
            }
        }
    }

    interface VideoClickOption {
        fun updateTopFlag(guid: String, topFlag: Int)
        fun deleteVideo(guid: String)
    }

}
