package com.pelrotia.matchmaker.hongniang.activity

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
import com.pelrotia.matchmaker.bean.WhoSeeMeListBean
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.DisplayLikeOrSeeMeUtil
import com.pelrotia.matchmaker.util.TimeUtil

/**
 * The users who visited the user's profile (messages tab, inner link 10), latest visit first
 * (WhoSeeMeListBean); the rows shown are reported through DisplayLikeOrSeeMeUtil, and a row opens
 * the visitor's profile.
 */
class WhoSeeMeActivity : GameBaseActivity() {

    private val visitors = ArrayList<WhoSeeMeListBean.InfosBean>()
    private val adapter = VisitorAdapter(visitors)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "谁看过我"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_page_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            visitors.getOrNull(position)?.let { PersonProfiler2Activity.startProfileWithSource(this, it.uid, 0, intent.getStringExtra("innerSource") ?: "") }
        }
        val display = DisplayLikeOrSeeMeUtil(list, visitors, DisplayLikeOrSeeMeUtil.MODE_SEE_ME)
        display.attachScrollListener()
        ApiHelper.getApiService().generalApi(hashMapOf<String, Any>("action" to "getWhoSeeMeList", "index" to 0, "count" to 50))
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val gson = Gson()
                visitors.clear()
                visitors.addAll(gson.fromJson(gson.toJson(it), WhoSeeMeListBean::class.java).infos.orEmpty())
                adapter.notifyDataSetChanged()
                display.scheduleRefresh()
                showEmpty()
            }, { showEmpty() })
    }

    private fun showEmpty() {
        val empty = findViewById<TextView>(R.id.tv_page_empty)
        empty.text = "还没有人看过你"
        empty.visibility = if (visitors.isEmpty()) View.VISIBLE else View.GONE
    }

    /** One visitor: avatar, name, age and province, and when they came. */
    private class VisitorAdapter(data: List<WhoSeeMeListBean.InfosBean>) :
        BaseQuickAdapter<WhoSeeMeListBean.InfosBean, BaseViewHolder>(R.layout.match_maker_not_reply_list_item_layout, data) {
        override fun convert(helper: BaseViewHolder, item: WhoSeeMeListBean.InfosBean) {
            val avatar = helper.getView<ImageView>(R.id.iv_avatar)
            ImageLoaderUtil.loadAvatar(avatar.context, item.iconUrl ?: item.icon, avatar, item.userSex)
            helper.setText(R.id.tv_name, item.userName)
            helper.setText(R.id.tv_time_province, "[${item.age.orEmpty()}岁·${item.provinceName.orEmpty()}]")
            helper.setText(R.id.tv_messageinfo, "看过你 " + TimeUtil.formatTimeAgo(item.timestamp?.toLongOrNull() ?: 0L))
        }
    }
}
