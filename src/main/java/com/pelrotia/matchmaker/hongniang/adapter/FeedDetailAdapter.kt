/*
 * Binds each comment of a feed into an item row: author avatar, a sex/age badge, the body or a
 * deleted label, a like icon with a TextSwitcher counter, and inline replies with a summary row
 * when sonNum exceeds three. The adapter is the ViewFactory for the counter switcher. setLikeCount
 * paints the icon, count text and colour both on the first bind and after a toggle. Tapping the
 * like icon goes through NeedAuthTools first. Only its success callback sends commentThumbUp, and
 * only a successful response changes the bound bean and animates the counter.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvetra.baseroom.gift.util.NumberFormatUtil
import com.talvetra.framework.utils.UIUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.TimeUtil

/**
 * feedId is sent with every like request made from these rows; mActivity supplies the context for
 * views, resources and image loading and is read with safe calls in most places.
 */
class FeedDetailAdapter(
    var mActivity: FragmentActivity?,
    var feedId: String
) : BaseQuickAdapter<FeedCommentBean.FeedCommentItem, BaseViewHolder>(
    R.layout.item_feed_detail
),
    ViewSwitcher.ViewFactory {

    /**
     * Rows are recycled, so content visibility and the reply container's children are set again on
     * every bind; a null item leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, feedItemData: FeedCommentBean.FeedCommentItem?) {
        feedItemData?.run {
            val ivAvatar = helper.getView<ImageView>(R.id.iv_feed_comment_user_avatar)
            val tvUserName = helper.getView<TextView>(R.id.tv_feed_comment_user_name)
            val tvSexAge = helper.getView<TextView>(R.id.tv_sex_age)
            val ivZan = helper.getView<ImageView>(R.id.iv_feed_comment_zan)
            val tvThumbNum = helper.getView<TextSwitcher>(R.id.tv_feed_like_switcher)
            val tvContent = helper.getView<TextView>(R.id.tv_feed_comment_content)
            val tvContentDelete = helper.getView<TextView>(R.id.tv_feed_comment_content_delete)
            val tvSonDelete = helper.getView<TextView>(R.id.tv_feed_comment_content_delete_son)
            val tvCommentAll = helper.getView<TextView>(R.id.tv_comment_all)
            val llSons = helper.getView<LinearLayout>(R.id.ll_comment_son_parent)
            val tvTimeCity = helper.getView<TextView>(R.id.layout_feed_time_city)
            // The placeholder avatar switches only when userSex is "1"; the badge background and
            // icon are set only for "1" and "2".
            var defaultAvatar = R.drawable.avatar_default_all_nv
            if ("1" == userSex) {
                defaultAvatar = R.drawable.avatar_default_all_nan
                tvSexAge.setBackgroundResource(R.drawable.bg_radius_9dp_soft_bule_two)
                tvSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mActivity?.resources?.getDrawable(R.drawable.hn_room_sex_men),
                    null,
                    null,
                    null
                )
            } else if ("2" == userSex) {
                tvSexAge.setBackgroundResource(R.drawable.bg_radius_9dp_buble_gumpink)
                tvSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mActivity?.resources?.getDrawable(R.drawable.hn_room_sex_women),
                    null,
                    null,
                    null
                )
            }
            tvSexAge.setText(age)
            ImageLoaderUtil.loadUrlWithPlaceholder(mActivity, avatar, ivAvatar, defaultAvatar)
            tvUserName.text = userName + ""
            // Status "2" marks a deleted comment: the deleted label shows and the body becomes
            // INVISIBLE, not GONE, so it still takes its layout space.
            if ("2" == status) {
                tvContentDelete.visibility = View.VISIBLE
                tvContent.visibility = View.INVISIBLE
            } else {
                tvContentDelete.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
                tvContent.setText(text)
            }
            // ViewSwitcher accepts only two children and setFactory adds both at once, so the
            // factory is installed only on the first bind of a view; a second call on a reused row
            // would throw.
            if (tvThumbNum.currentView == null) {
                tvThumbNum.setFactory(this@FeedDetailAdapter)
            }
            tvThumbNum.setInAnimation(mActivity, R.anim.slide_in_from_bottom_for_thumb)
            tvThumbNum.setOutAnimation(mActivity, R.anim.slide_out_to_top_for_thumb)
            // First paint: no animation, and fromClick false makes the icon visible.
            setLikeCount(like, thumbNum, false, false, ivZan, tvThumbNum)
            ivZan.setOnClickListener {
                NeedAuthTools.checkRealPersonGuide(
                    mActivity as AppCompatActivity?,
                    uid, 5, "like_comment",
                    object : NeedAuthTools.AuthCallback {

                        override fun onSuccess() {
                            // thumbUp is the requested state: 1 to like, 0 to withdraw when the
                            // comment is already liked (like == 1).
                            var thumbUp = 1
                            //如果点赞
                            if (this@run.like == 1) {
                                thumbUp = 0
                            }
                            ApiHelper.getApiService().commentThumbUp(
                                "commentThumbUp",
                                this@FeedDetailAdapter.feedId,
                                this@run.commentId,
                                thumbUp
                            )
                                .compose(ResponseTransformer.handleResult())
                                .compose(TheadHelper.applySchedulers())
                                .subscribe({
                                    // The bean changes only after the server accepts, so a failed
                                    // request leaves data and row unchanged; the count is clamped,
                                    // e.g. like 1 with thumbNum 0 gives -1, stored as 0.
                                    if (this@run.like == 1) {
                                        this@run.thumbNum -= 1L
                                        if (this@run.thumbNum < 0L) {
                                            this@run.thumbNum = 0L
                                        }
                                        this@run.like = 0
                                        setLikeCount(this@run.like, this@run.thumbNum, true, true, ivZan, tvThumbNum)
                                    } else {
                                        this@run.thumbNum += 1L
                                        this@run.like = 1
                                        setLikeCount(this@run.like, this@run.thumbNum, true, true, ivZan, tvThumbNum)
                                    }
                                }, { error ->
                                    if (error is ApiException && error.code == 40005) {
                                        // An ApiException with code 40005 finishes the hosting
                                        // activity; other errors are ignored.
                                        mActivity?.finish()
                                    }
                                })
                        }

                        override fun onNeedAuth() {
                        }

                        override fun onError(thread: Throwable) {
                        }
                    })
            }
            // Cleared on each bind because a recycled row still holds the previous comment's reply
            // views.
            llSons.removeAllViews()
            tvSonDelete.visibility = View.GONE
            if (sons.isNullOrEmpty()) {
                llSons.visibility = View.GONE
            } else if (sons.size == 1 && sons[0].status == "2") {
                llSons.visibility = View.GONE
                tvSonDelete.visibility = View.VISIBLE
                tvSonDelete.text = sons[0].userName + " : \u8be5\u6761\u8bc4\u8bba\u5df2\u5220\u9664"
            } else {
                llSons.visibility = View.VISIBLE
                sons.forEachIndexed { index, son ->
                    // only the first replies are shown inline
                    if (index <= 3 && mActivity != null) {
                        if (son.status != "2") {
                            val tvSon = TextView(mActivity)
                            tvSon.setTextColor(mActivity!!.resources.getColor(R.color.hn_color_dusk))
                            tvSon.maxLines = 3
                            tvSon.ellipsize = TextUtils.TruncateAt.END
                            tvSon.textSize = 12f
                            tvSon.setLineSpacing(UIUtils.dpToPx(2.5f).toFloat(), 1.0f)
                            var spannableString = SpannableString("")
                            if (son.replyUserName.isNullOrEmpty()) {
                                // Without a reply target the colour span covers the name and the
                                // ": " separator, e.g. name "Ann" gives a prefix of length 5 and a
                                // span of 0..5.
                                val prefix = son.userName + ": "
                                spannableString = SpannableString(prefix + son.text)
                                val nameSpan = ForegroundColorSpan(Color.parseColor("#aeb3cf"))
                                spannableString.setSpan(nameSpan, 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            } else {
                                val prefix = son.userName + " \u56de\u590d " + son.replyUserName + " : "
                                spannableString = SpannableString(prefix + son.text)
                                val nameSpan = ForegroundColorSpan(Color.parseColor("#aeb3cf"))
                                val replyNameSpan = ForegroundColorSpan(Color.parseColor("#aeb3cf"))
                                spannableString.setSpan(
                                    nameSpan,
                                    0,
                                    son.userName.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                // The second span starts after the name plus the four-character
                                // separator (space, two characters, space); "Ann" replying to "Bo"
                                // gives a 12-character prefix, a first span of 0..3 and this one
                                // of 7..12, covering the reply name and the trailing " : ".
                                spannableString.setSpan(
                                    replyNameSpan,
                                    son.userName.length + 4,
                                    prefix.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            tvSon.text = spannableString
                            llSons.addView(tvSon)
                        } else {
                            // A deleted reply in a longer list still takes a row, drawn as a
                            // padded box with smaller text.
                            val tvSon = TextView(mActivity)
                            tvSon.setTextColor(mActivity!!.resources.getColor(R.color.hn_color_cloudyBlue))
                            tvSon.maxLines = 3
                            tvSon.textSize = 10f
                            tvSon.setPadding(0, 6, 0, 0)
                            tvSon.setBackgroundResource(R.drawable.comment_delete_bg)
                            tvSon.setPadding(
                                UIUtils.dpToPx(10f),
                                UIUtils.dpToPx(5f),
                                UIUtils.dpToPx(10f),
                                UIUtils.dpToPx(5f)
                            )
                            tvSon.text = son.userName + " : \u8be5\u6761\u8bc4\u8bba\u5df2\u5220\u9664"
                            llSons.addView(tvSon)
                        }
                    }
                }
                // The summary row follows sonNum, not the list size, so it appears whenever the
                // count exceeds three, even if the list holds fewer.
                if (sonNum > 3) {
                    val tvAll = TextView(mActivity)
                    tvAll.setTextColor(mActivity!!.resources.getColor(R.color.hn_color_softblueTwo))
                    tvAll.maxLines = 3
                    tvAll.textSize = 12f
                    tvAll.setPadding(0, 6, 0, 0)
                    tvAll.text = "\u5171" + sonNum + "\u6761\u56de\u590d >"
                    llSons.addView(tvAll)
                }
            }
            tvTimeCity.setText(TimeUtil.formatTimeAgo(time))
            // Child click and long-click IDs are registered on every bind; the handlers are
            // whatever listeners the owner sets on this adapter.
            helper.addOnClickListener(R.id.iv_feed_comment_user_avatar)
                .addOnClickListener(R.id.tv_feed_comment_content)
                .addOnClickListener(R.id.ll_comment_son_parent)
                .addOnClickListener(R.id.ll_item_root_feed)
                .addOnLongClickListener(R.id.iv_feed_comment_user_avatar)
                .addOnLongClickListener(R.id.tv_feed_comment_content)
                .addOnLongClickListener(R.id.ll_item_root_feed)
        }
    }

    private fun zanOrCancel(like: Int, feedId: String, commentId: String) {
    }

    /**
     * setFactory calls this for each of the switcher's two children, so both frames of the counter
     * animation get this 13sp size and base colour; setLikeCount then recolours the visible one.
     */
    override fun makeView(): View {
        val tv = TextView(mActivity)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tv.setTextColor(UIUtils.getColor(R.color.FC6))
        tv.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return tv
    }

    /**
     * Paints the icon and counter from the given state; showAnim picks an animated switch over an
     * instant one, and fromClick false forces the icon visible.
     */
    private fun setLikeCount(
        liked: Int,
        count: Long,
        showAnim: Boolean,
        fromClick: Boolean,
        likeImageView: ImageView,
        tvLike: TextSwitcher
    ) {
        val isLiked = liked == 1
        if (!fromClick) {
            likeImageView.visibility = View.VISIBLE
        }
        // A zero or negative count shows no number, only the liked or unliked icon and colour, and
        // returns before isSelected is set.
        if (count <= 0L) {
            tvLike.setText("")
            if (isLiked) {
                likeImageView.setImageResource(R.drawable.feed_like)
            } else {
                likeImageView.setImageResource(R.drawable.feed_unlike)
            }
            (tvLike.currentView as TextView).setTextColor(
                if (isLiked) UIUtils.getColor(R.color.hn_color_pink) else UIUtils.getColor(R.color.hn_color_cloudyBlue)
            )
            return
        }
        val text: String = NumberFormatUtil.formatWanDecimal(count)
        tvLike.isSelected = isLiked
        if (showAnim) {
            // setText writes into the hidden child and flips to it, so currentView is then the new
            // child and the colour lands on the text just shown.
            tvLike.setText(text)
            (tvLike.currentView as TextView).setTextColor(
                if (isLiked) UIUtils.getColor(R.color.hn_color_pink) else UIUtils.getColor(R.color.hn_color_cloudyBlue)
            )
        } else {
            // setCurrentText replaces the visible child's text without running the in and out
            // animations, which suits a plain bind.
            tvLike.setCurrentText(text)
            (tvLike.currentView as TextView).setTextColor(
                if (isLiked) UIUtils.getColor(R.color.hn_color_pink) else UIUtils.getColor(R.color.hn_color_cloudyBlue)
            )
        }
        if (isLiked) {
            likeImageView.setImageResource(R.drawable.feed_like)
        } else {
            likeImageView.setImageResource(R.drawable.feed_unlike)
        }
    }
}
