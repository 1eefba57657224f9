/*
 * Lists the families of followed users as cards with the empty notice shown above them.
 * onActivityCreated builds the state layout, the adapter and the header that holds the notice.
 * Each onFragmentResume calls getData, which makes one request with fixed arguments.
 * onFriendsLoaded turns the answer into cards, replaces the list with them and shows the notice
 * only when there are none.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvetra.framework.base.BaseTabOptionFragment
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyFriendListInfo
import com.pelrotia.matchmaker.bean.FamilyHistoryBean
import com.pelrotia.matchmaker.hongniang.adapter.HistoryFamilyAdapter
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager

/**
 * The family square's friend tab: the families of the users the viewer follows, shown as the
 * history tab's cards with the friend's name as description; a card opens the family's page.
 */
class FamilyFriendFragment : BaseTabOptionFragment() {

    private lateinit var layoutManager: StateLayoutManager
    private var mEmptyLayout: View? = null
    private var mAdapter: HistoryFamilyAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_famliy_day

    override fun initViews(view: View?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The state layout's retry calls getData again.
        layoutManager = StateLayoutManager(recyclerView) { getData() }
        mAdapter = HistoryFamilyAdapter(activity)
        // The cast holds because onFriendsLoaded only puts FamilyHistoryBean items into the
        // adapter.
        mAdapter!!.setOnItemChildClickListener { adapter, _, position ->
            FamilyDetailNewActivity.start(activity, (adapter.data[position] as FamilyHistoryBean).familyId)
        }
        val header = View.inflate(activity, R.layout.layout_family_friend_empty_header, null)
        mEmptyLayout = header.findViewById(R.id.layout_empty)
        header.findViewById<TextView>(R.id.empty_tv).text = "你关注的人暂未加入家族"
        // The notice is a header rather than the adapter's empty view, so it stays in place above
        // the cards; onFriendsLoaded toggles its visibility.
        mAdapter!!.addHeaderView(header)
        recyclerView.adapter = mAdapter
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The list reloads on every resume, not only the first.
        getData()
    }

    fun getData() {
        layoutManager.showLoading()
        // A failure shows the error state, and its retry runs this method again.
        ApiHelper.getApiService().getFamilyFriendList("1000", "0")
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({ onFriendsLoaded(it) }, { layoutManager.showError() })
    }

    private fun onFriendsLoaded(bean: FamilyFriendListInfo) {
        layoutManager.showContent()
        // Null infos give an empty list, which shows the notice. Null icon, level image, friend
        // name and description become "".
        val cards = bean.infos.orEmpty().map {
            FamilyHistoryBean(it.familyId, it.name, it.icon ?: "", it.familyLvImage ?: "",
                "好友 ${it.friendName ?: ""} 在这个家族", 0, it.guestOpen, it.desc ?: "")
        }
        // setNewData replaces the list instead of appending to it.
        mAdapter?.setNewData(cards)
        mEmptyLayout?.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onLoad() {
    }
}
