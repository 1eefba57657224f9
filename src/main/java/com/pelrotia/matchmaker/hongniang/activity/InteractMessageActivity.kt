package com.pelrotia.matchmaker.hongniang.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.TimeUtil

/**
 * Likes and comments on the user's feeds (messages tab, inner link 29), newest first; a row opens
 * the feed it was left on (FeedDetailActivity, as inner link 28 opens a feed).
 */
class InteractMessageActivity : GameBaseActivity() {

    /** One like or comment on the user's feed: who, what (type "like" or "comment", text) and when. */
    class Interaction {
        var uid: String? = null
        var userName: String? = null
        var avatar: String? = null
        var sex: String? = null
        var type: String? = null
        var text: String? = null
        var feedId: String? = null
        var time: Long = 0
    }

    private class Interactions {
        var infos: List<Interaction>? = null
    }

    private val interactions = ArrayList<Interaction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "互动消息"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        val adapter = InteractionAdapter(interactions)
        val list = findViewById<RecyclerView>(R.id.rv_page_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            interactions.getOrNull(position)?.let {
                startActivity(Intent(this, FeedDetailActivity::class.java).putExtra("feedId", it.feedId).putExtra("type", 18)
                    .putExtra("mInnersouceV2", intent.getStringExtra("innerSource")))
            }
        }
        ApiHelper.getApiService().generalApi(hashMapOf<String, Any>("action" to "getInteractList"))
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val gson = Gson()
                interactions.clear()
                interactions.addAll(gson.fromJson(gson.toJson(it), Interactions::class.java).infos.orEmpty())
                adapter.notifyDataSetChanged()
                showEmpty()
            }, { showEmpty() })
    }

    private fun showEmpty() {
        val empty = findViewById<TextView>(R.id.tv_page_empty)
        empty.text = "还没有互动消息"
        empty.visibility = if (interactions.isEmpty()) View.VISIBLE else View.GONE
    }

    private class InteractionAdapter(data: List<Interaction>) :
        BaseQuickAdapter<Interaction, BaseViewHolder>(R.layout.match_maker_not_reply_list_item_layout, data) {
        override fun convert(helper: BaseViewHolder, item: Interaction) {
            val avatar = helper.getView<ImageView>(R.id.iv_avatar)
            ImageLoaderUtil.loadAvatar(avatar.context, item.avatar, avatar, item.sex)
            helper.setText(R.id.tv_name, item.userName)
            helper.setText(R.id.tv_messageinfo, if (item.type == "comment") "评论了你：${item.text.orEmpty()}" else "赞了你的动态")
            helper.setText(R.id.tv_time_province, TimeUtil.formatTimeAgo(item.time))
        }
    }
}
