/*
 * Binds each reply to one feed comment into the item_feed_detail row, which also carries like,
 * nested-reply and show-all views that are hidden here for every reply. The commentUid given at
 * construction decides when a reply is prefixed with whom it answers. Avatar taps and long presses
 * on the text are registered as child clicks for the hosting screen's listeners.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.TimeUtil

/**
 * The replies under one feed comment: avatar, name, age, text and time. A reply to someone other
 * than the comment's author names whom it answers; a removed reply shows the removal label.
 */
class FeedSonAdapter(
    private val activity: FragmentActivity?,
    private val commentUid: String?
) : BaseQuickAdapter<FeedSonComment.SonCommentItem, BaseViewHolder>(R.layout.item_feed_detail) {

    override fun convert(helper: BaseViewHolder, item: FeedSonComment.SonCommentItem?) {
        // A null item returns at once, leaving the row's views as they were last bound.
        item ?: return
        val placeholder = if ("1" == item.userSex) R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv
        ImageLoaderUtil.loadUrlWithPlaceholder(activity, item.avatar, helper.getView<ImageView>(R.id.iv_feed_comment_user_avatar), placeholder)
        helper.setText(R.id.tv_feed_comment_user_name, item.userName ?: "")
        helper.setText(R.id.tv_sex_age, item.age ?: "")
        val removed = "2" == item.status
        // Status "2" shows the removal label and makes the text INVISIBLE, not GONE, so the row
        // keeps the text's space.
        helper.getView<View>(R.id.tv_feed_comment_content_delete).visibility = if (removed) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.tv_feed_comment_content).visibility = if (removed) View.INVISIBLE else View.VISIBLE
        // With commentUid "A", a reply whose replyUid is "B", replyUserName "Li" and text "hi"
        // shows "回复 Li: hi"; a replyUid of "A", null or empty shows just "hi".
        val text = if (!item.replyUid.isNullOrEmpty() && item.replyUid != commentUid) {
            "回复 ${item.replyUserName ?: ""}: ${item.text ?: ""}"
        } else {
            item.text ?: ""
        }
        helper.setText(R.id.tv_feed_comment_content, text)
        helper.setText(R.id.layout_feed_time_city, TimeUtil.formatTimeAgo(item.time))
        helper.getView<View>(R.id.iv_feed_comment_zan).visibility = View.GONE
        helper.getView<View>(R.id.tv_feed_like_switcher).visibility = View.GONE
        helper.getView<View>(R.id.ll_comment_son_parent).visibility = View.GONE
        helper.getView<View>(R.id.tv_comment_all).visibility = View.GONE
        helper.getView<View>(R.id.tv_feed_comment_content_delete_son).visibility = View.GONE
        helper.addOnClickListener(R.id.iv_feed_comment_user_avatar)
        helper.addOnLongClickListener(R.id.tv_feed_comment_content)
    }
}
