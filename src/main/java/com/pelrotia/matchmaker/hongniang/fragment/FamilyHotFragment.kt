/*
 * Shows a paged "hot" list of families for a city and province, with an empty-state header and
 * click handling that opens detail or chat screens. onActivityCreated reads the arguments and
 * builds the state layout, the adapter and the header. Each onFragmentResume clears the list,
 * resets the page index to 0 and fetches again. Load-more requests then continue from the index
 * the server returned, and -1 ends paging. Only one list request is kept live through
 * cancelHotRequest, which is disposed before each new fetch and in onDestroyView.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.framework.base.BaseTabOptionFragment
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHotBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.createrealfa.CreateFamliyActivity
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity
import com.pelrotia.matchmaker.hongniang.adapter.FamilyNearbyAdapter
import com.pelrotia.matchmaker.view.CustomLoadMoreView
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager

class FamilyHotFragment : BaseTabOptionFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    private var mAdapter: FamilyNearbyAdapter? = null
    private var cityId: String = ""
    private var provinceId: String = ""
    /**
     * Page cursor sent to the server. It is set from the response's index while remain > 0, set to
     * -1 once remain is 0, and reset to 0 on each resume.
     */
    private var index = 0
    private var hasFamily = true
    private lateinit var layoutManager: StateLayoutManager
    private lateinit var mEmptyLayout: View
    private lateinit var mTvCreateFamily: View
    private var familyId: String? = null
    /**
     * Disposes the list request in flight. It is replaced on every fetch, so it only ever covers
     * the latest subscription.
     */
    private var cancelHotRequest: (() -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.fragment_famliy_day
    }

    override fun initViews(view: View?) {
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        val hashMap = hashMapOf<String,Any>()
        // Reflects the has_family argument; until onActivityCreated runs it stays true.
        if (hasFamily) {
            hashMap["if_family"] = "y"
        }else {
            hashMap["if_family"] = "n"
        }
        hashMap["tab_name"] = "hot"
        LogEventUtils.logEventExtra("family_home_tab_show",hashMap)
        LogEventUtils.logEventInner("familypage_hotlist")
        // Clearing the data and resetting the index means every resume reloads from the first
        // page, so items are not kept across resumes.
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        index = 0
        getHotData()
    }

    private fun getHotData() {
        // an index of -1 means there are no more pages
        if (index == -1) {
            return
        }
        layoutManager.showLoading()
        // Disposing the previous request first stops an older response from adding its page
        // alongside the new one.
        cancelHotRequest?.invoke()
        val request = ApiHelper.getApiService().getFamilyHotList(cityId,provinceId,20, index)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                // Example: a response with index 20 and remain 5 makes the next load request index
                // 20. With remain 0 the index becomes -1, and later getHotData calls return at
                // once.
                this.index = if (it.remain > 0) it.index else -1
                layoutManager.showContent()
                if (it.infos == null || it.infos.isEmpty()) {
                    // The empty layout is shown only when the adapter holds nothing, so an empty
                    // later page leaves the existing items visible.
                    if (mAdapter?.data.isNullOrEmpty()) {
                        mEmptyLayout.visibility = View.VISIBLE
                    }
                    if (it.remain > 0) mAdapter?.loadMoreComplete() else mAdapter?.loadMoreEnd()
                } else {
                    mEmptyLayout.visibility = View.GONE
                    // Items already in the adapter are dropped before appending, so a repeated
                    // page does not duplicate cards.
                    mAdapter?.addData(removeMutableData(it.infos))

                    if (it.remain > 0) {

                        mAdapter?.loadMoreComplete()
                    }else{
                        mAdapter?.loadMoreEnd()
                    }
                }
            },{
                // A failure shows the full error view only when the list is empty. Otherwise
                // content stays, and the load-more footer is marked failed so it can be retried.
                if (mAdapter?.data.isNullOrEmpty()) {
                    layoutManager.showError()
                } else {
                    layoutManager.showContent()
                    mAdapter?.loadMoreFail()
                }
            })
        cancelHotRequest = { request.dispose() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! calls make cityId, has_family and provinceId required arguments; a missing cityId
        // or provinceId throws here.
        cityId = arguments?.getString("cityId")!!
        hasFamily = arguments?.getBoolean("has_family", false)!!
        provinceId = arguments?.getString("provinceId")!!
        familyId = arguments?.getString("family_id")
        // The retry callback re-runs getHotData with the current index rather than restarting from
        // 0.
        layoutManager = StateLayoutManager(
            requireView().findViewById(R.id.recyclerView )
        ) {
            getHotData()
        }
        layoutManager.showLoading()
        mAdapter = FamilyNearbyAdapter(getActivity())
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        mAdapter?.setOnLoadMoreListener(this, requireView().findViewById(R.id.recyclerView))
        // The cast assumes every adapter item is a FamilyHotBean, and position indexes the adapter
        // data directly.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val familyHotBean = adapter!!.data[position] as FamilyHotBean
            when (view.id) {
                R.id.iv_header -> {
                    logCardClick("avatar",familyHotBean.familyId)
                    FamilyDetailNewActivity.start(
                        requireActivity(),
                        familyHotBean.familyId
                    )
                }
                R.id.ll_card_root -> {
                    logCardClick("not_avatar",familyHotBean.familyId)
                    LogEventUtils.logEventInner("click_familypage_hot")
                    // A nonzero guestOpen opens the family chat; otherwise the detail page opens.
                    // When the user has no base info or family info, the click does nothing.
                    if (familyHotBean.guestOpen != 0) {
                        if (HiGameKit.getInstance().user.userBaseInfo == null
                            || HiGameKit.getInstance().user.userBaseInfo.familyInfo == null
                        ) {
                            return@setOnItemChildClickListener
                        }
                        val curFamilyId =
                            HiGameKit.getInstance().user.userBaseInfo.familyInfo.familyId
                        // Example: a user with no family id, or with a different family id, gets
                        // isNotMine = true.
                        val isNotMine: Boolean =
                            StringUtils.isEmpty(curFamilyId) || curFamilyId != familyHotBean.familyId
                        FamilyChatActivity.start(
                            requireActivity(),
                            familyHotBean.familyId,
                            familyHotBean.name,
                            isNotMine
                        )
                    }else{
                        FamilyDetailNewActivity.start(
                            requireActivity(),
                            familyHotBean.familyId
                        )
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpacingItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        initHeaderView()
    }

    private fun initHeaderView() {
        val inflate = View.inflate(activity, R.layout.family_hot_empty_layout, null)
        mEmptyLayout = inflate.findViewById(R.id.layout_page_empty_for_home)
        mTvCreateFamily = inflate.findViewById(R.id.tv_create_family)
        mTvCreateFamily.setOnClickListener {
            activity?.let { it1 -> CreateFamliyActivity.start(it1) }
        }
        // The empty layout and the create-family button live in this header, so they sit above the
        // list items instead of replacing them.
        mAdapter?.addHeaderView(inflate)
    }

    override fun onLoadMoreRequested() {
        getHotData()
    }

    override fun onLoad() {
    }

    private fun logCardClick(click_content: String,familyId:String?){
        val hashMap = hashMapOf<String,Any>()
        hashMap["click_content"] = click_content
        hashMap["tab_name"] = "hot"
        // family_id is added only when it is non-empty, so the !! below cannot see null.
        if (StringUtils.isNotEmpty(familyId)) {
            hashMap["family_id"] = familyId!!
        }
        LogEventUtils.logEventExtra("family_home_card_show",hashMap)
    }

    // keeps only the items the adapter does not hold yet
    private fun removeMutableData(dataList: List<FamilyHotBean>): List<FamilyHotBean>{
        val removeList = mutableListOf<FamilyHotBean>()
        dataList.forEach {
            // Only the adapter's current data is checked, so duplicates within the same incoming
            // page are all kept. Each item needs a linear scan of the adapter list.
            if (mAdapter?.data!!.contains(it)) {
            }else{
                removeList.add(it)
            }
        }
        return  removeList
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from touching layoutManager or mEmptyLayout after
        // the view is gone.
        cancelHotRequest?.invoke()
        cancelHotRequest = null
        super.onDestroyView()
    }

}
