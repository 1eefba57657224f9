/*
 * Pages through the families of a city with the location from the tab's arguments. index holds the
 * next offset the server returned, or -1 once no more remain. Each onFragmentResume empties the
 * list and starts again from offset 0. The adapter's load-more calls getNearbyData for the next
 * page. A header shows the empty notice, but only when nothing has loaded at all.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.framework.base.BaseTabOptionFragment
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHotBean
import com.pelrotia.matchmaker.hongniang.adapter.FamilyNearbyAdapter
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.view.CustomLoadMoreView
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager

/**
 * The family square's nearby tab: the families of the user's city (cityId and provinceId of the
 * tab bundle), 20 a page. Without a located city (isLocation false) it only shows the empty header.
 */
class FamilyNearbyFragment : BaseTabOptionFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    private var mAdapter: FamilyNearbyAdapter? = null
    private lateinit var layoutManager: StateLayoutManager
    private lateinit var mEmptyLayout: View
    private var cityId = ""
    private var provinceId = ""
    private var isLocation = false
    /**
     * Starts at 0, then takes the server's index after each page. It becomes -1 when remain
     * reaches 0.
     */
    private var index = 0

    override fun getLayout(): Int = R.layout.fragment_famliy_day

    override fun initViews(view: View?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        cityId = arguments?.getString("cityId") ?: ""
        provinceId = arguments?.getString("provinceId") ?: ""
        // A missing key reads as false, so the fragment then treats the city as not located.
        isLocation = arguments?.getBoolean("isLocation") == true
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Retry asks again from the current index, so it reloads the page that failed.
        layoutManager = StateLayoutManager(recyclerView) { getNearbyData() }
        mAdapter = FamilyNearbyAdapter(activity)
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        mAdapter?.setOnLoadMoreListener(this, recyclerView)
        mAdapter?.setOnItemChildClickListener { adapter, _, position ->
            FamilyDetailNewActivity.start(activity, (adapter.data[position] as FamilyHotBean).familyId)
        }
        val header = View.inflate(activity, R.layout.layout_family_friend_empty_header, null)
        mEmptyLayout = header.findViewById(R.id.layout_empty)
        header.findViewById<TextView>(R.id.empty_tv).text = "附近暂时没有家族"
        mAdapter?.addHeaderView(header)
        recyclerView.adapter = mAdapter
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Clearing the list and resetting index lifts an earlier -1 stop, so the list fills again
        // from the first page.
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        index = 0
        getNearbyData()
    }

    private fun getNearbyData() {
        // -1: the last page is in
        if (index == -1) {
            return
        }
        // Both ids empty counts as not located, even when isLocation is true.
        if (!isLocation || (cityId.isEmpty() && provinceId.isEmpty())) {
            layoutManager.showContent()
            mEmptyLayout.visibility = View.VISIBLE
            return
        }
        layoutManager.showLoading()
        // Asks for 20 families at offset index.
        ApiHelper.getApiService().getFamilyHotList(cityId, provinceId, 20, index)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                // Example: remain 5 and index 20 give a next request at offset 20. remain 0 gives
                // -1, and later calls return at once.
                index = if (it.remain > 0) it.index else -1
                layoutManager.showContent()
                val empty = it.infos == null || it.infos.isEmpty()
                // An empty page that comes after earlier pages keeps the notice hidden, because
                // the adapter already holds families.
                mEmptyLayout.visibility = if (empty && mAdapter!!.data.isEmpty()) View.VISIBLE else View.GONE
                if (!empty) {
                    mAdapter?.addData(it.infos)
                }
                // loadMoreEnd stops the adapter from asking for more pages.
                if (it.remain > 0) mAdapter?.loadMoreComplete() else mAdapter?.loadMoreEnd()
            }, {
                // index is left unchanged on failure, so a retry asks for the same page.
                layoutManager.showError()
            })
    }

    override fun onLoadMoreRequested() {
        getNearbyData()
    }

    override fun onLoad() {
    }
}
