package com.pelrotia.matchmaker.hongniang.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.DynamicDataBean
import com.pelrotia.matchmaker.hongniang.activity.FeedDetailActivity
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.TimeUtil
import com.talvetra.framework.base.BaseTabOptionFragment

/**
 * The profile's "动态" tab: the feeds of one user (arguments "dynamic_type", 3 for one person's
 * feeds, and "dynamic_person_remoteid"), newest first, a page more each time the list reaches its
 * end. A feed opens its detail, and the list reloads on return (the detail may have deleted it or
 * changed its likes). addFeed puts a feed just published on top.
 */
class AllFeedFragment : BaseTabOptionFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private val adapter = FeedAdapter()
    private var type = 3
    private var remoteId: String? = null
    /** The index the next page starts at, as the server returned it. */
    private var index = 0

    override fun getLayoutId(): Int = R.layout.fragment_all_feed

    override fun initViews(contentView: View) {
        type = arguments?.getInt("dynamic_type", 3) ?: 3
        remoteId = arguments?.getString("dynamic_person_remoteid")
        emptyView = contentView.findViewById(R.id.tv_all_feed_empty)
        emptyView?.setOnClickListener { loadFeeds(false) }
        recyclerView = contentView.findViewById(R.id.rv_all_feed)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        adapter.setOnLoadMoreListener(this, recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { FeedDetailActivity.startFromFragment(this, it, REQUEST_DETAIL, type, "") }
        }
    }

    override fun onLoad() {
        loadFeeds(false)
    }

    override fun onLoadMoreRequested() {
        loadFeeds(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DETAIL) {
            loadFeeds(false)
        }
    }

    /** A feed the viewer has just published goes on top; the next page starts one further on. */
    fun addFeed(feed: FeedItemData) {
        adapter.addData(0, feed)
        index++
        recyclerView?.scrollToPosition(0)
        showEmpty(null)
    }

    private fun loadFeeds(more: Boolean) {
        ApiHelper.getApiService()
            .getFeedList("getFeedList", type, remoteId, if (more) index else 0, PAGE_SIZE)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ onFeedsLoaded(more, it) }, {
                if (more) {
                    adapter.loadMoreFail()
                } else if (adapter.data.isEmpty()) {
                    showEmpty("加载失败，点击重试")
                }
            })
    }

    private fun onFeedsLoaded(more: Boolean, page: DynamicDataBean) {
        val feeds = page.infos ?: arrayListOf()
        if (more) {
            adapter.addData(feeds)
        } else {
            adapter.setNewData(ArrayList(feeds))
        }
        index = page.index
        if (page.remain == 0) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
        showEmpty(if (adapter.data.isEmpty()) "还没有动态" else null)
    }

    /** text null hides the empty view. */
    private fun showEmpty(text: String?) {
        emptyView?.visibility = if (text == null) View.GONE else View.VISIBLE
        emptyView?.text = text
    }

    /** One feed: its first photo, its text, when it was posted, its likes and comments. */
    private class FeedAdapter : BaseQuickAdapter<FeedItemData, BaseViewHolder>(R.layout.item_all_feed) {
        override fun convert(helper: BaseViewHolder, item: FeedItemData) {
            val pic = item.picsUrl?.firstOrNull()
            helper.setGone(R.id.iv_all_feed_image, pic != null)
            if (pic != null) {
                val image = helper.getView<ImageView>(R.id.iv_all_feed_image)
                ImageLoaderUtil.loadUrlWithContext(image.context, pic, image)
            }
            helper.setGone(R.id.tv_all_feed_text, !item.text.isNullOrEmpty())
            helper.setText(R.id.tv_all_feed_text, item.text)
            helper.setText(R.id.tv_all_feed_time, TimeUtil.formatTimeAgo(item.time))
            helper.setText(R.id.tv_all_feed_like, "赞 ${item.thumbNum} · 评论 ${item.replyNum}")
        }
    }

    companion object {
        private const val REQUEST_DETAIL = 0x31
        private const val PAGE_SIZE = 20
    }
}
