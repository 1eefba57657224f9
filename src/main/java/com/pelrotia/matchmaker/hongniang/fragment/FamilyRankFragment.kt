/*
 * Shows a list of families from the rank request in a RecyclerView that a StateLayoutManager
 * switches between loading, content and error states. onActivityCreated reads the has_family and
 * family_id arguments, builds the adapter, hooks child-view clicks and adds a header holding the
 * empty-state layout. It must run before onFragmentResume, because getData uses the lateinit
 * layoutManager. Each resume logs a tab-show event and reloads the list, and the companion
 * handlers send the result to the adapter or to the error state.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.framework.base.BaseTabOptionFragment
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHistoryBean
import com.pelrotia.matchmaker.bean.FamilyHistoryListBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity
import com.pelrotia.matchmaker.hongniang.adapter.FamilyRankAdapter
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import io.reactivex.functions.Consumer
import java.util.HashMap

class FamilyRankFragment : BaseTabOptionFragment() {
    private var mAdapter: FamilyRankAdapter? = null
    /**
     * Lateinit: getData and the companion handlers throw if they run before onActivityCreated
     * assigns this.
     */
    lateinit var layoutManager: StateLayoutManager
    private var mEmptyLayout: View? = null
    /**
     * Defaults to true, and only decides the if_family value logged on resume.
     */
    private var hasFamily = true
    private var familyId: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_famliy_day
    }

    override fun initViews(contentView: View?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing has_family key reads as false.
        this.hasFamily = this.arguments?.getBoolean("has_family", false)!!
        this.familyId = this.arguments?.getString("family_id")
        (requireView().findViewById<View>(R.id.recyclerView) as RecyclerView).setBackgroundColor(-1)
        // The retry action reloads through retryLoad, which calls getData again.
        this.layoutManager = StateLayoutManager(requireView().findViewById<View>(R.id.recyclerView) as RecyclerView) { retryLoad(this) }
        this.layoutManager.showLoading()
        this.mAdapter = FamilyRankAdapter(this.activity)
        // Each child click is sent to the companion handler together with this fragment, so the
        // handler can log the event and start activities.
        this.mAdapter?.setOnItemChildClickListener { quickAdapter, view, position -> onItemChildClick(this, quickAdapter, view, position) }

        (requireView().findViewById<View>(R.id.recyclerView) as RecyclerView).setAdapter(this.mAdapter)
        // The header's empty layout is kept in mEmptyLayout so that handleRankList can show or
        // hide it.
        this.initHeaderView()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        val params: MutableMap<String, Any?> = HashMap()
        // The if_family value becomes "y" or "n" from hasFamily, so a fragment without the
        // argument logs "n".
        if (this.hasFamily) {
            params["if_family"] = "y"
        } else {
            params["if_family"] = "n"
        }

        params["tab_name"] = "rank"
        StatisticsHelper.logEventExtra("family_home_tab_show", params)
        // The list is requested again on every resume, not only the first time.
        this.getData()
    }

    /**
     * Builds a card event tagged with tab rank, and adds family_id only when the id is non-empty.
     */
    private fun logCardClick(clickContent: String, itemFamilyId: String?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["click_content"] = clickContent
        params["tab_name"] = "rank"
        if (StringUtils.isNotEmpty(itemFamilyId)) {
            params["family_id"] = itemFamilyId!!
        }

        StatisticsHelper.logEventExtra("family_home_card_show", params)
    }

    private fun initHeaderView() {
        // Inflated with no parent, then added as the adapter header.
        val headerView: View? = View.inflate(this.activity, R.layout.layout_family_friend_empty_header, null)
        this.mEmptyLayout = headerView?.findViewById(R.id.layout_empty)

        (headerView!!.findViewById<View>(R.id.tv_msg) as TextView).setText("你暂未浏览过其他家族")
        this.mAdapter?.addHeaderView(headerView)
    }

    fun getData() {
        this.layoutManager.showLoading()
        // Calls getFamilyRankList with the fixed arguments "1000" and "0", applies the shared
        // schedulers and result unwrapping, then sends success to handleRankList and any error to
        // handleRankError.
        ApiHelper.getApiService().getFamilyRankList("1000", "0").compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult<FamilyHistoryListBean>()).subscribe(Consumer<FamilyHistoryListBean> { bean -> handleRankList(this, bean) }, Consumer<Throwable> { e -> handleRankError(this, e) })
    }

    override fun onLoad() {
    }

    companion object {

        private fun handleRankList(fragment: FamilyRankFragment, bean: FamilyHistoryListBean) {
            // Content is shown in both branches, so an empty result shows the header's empty
            // message, not the error state.
            fragment.layoutManager.showContent()
            val infos = bean.infos
            // On null or empty infos the adapter rows are cleared and the empty header is shown.
            val isEmpty: Boolean = infos == null || infos.isEmpty()

            if (isEmpty) {
                fragment.mAdapter?.setNewData(null)
                fragment.mEmptyLayout?.visibility = View.VISIBLE
            } else {
                fragment.mAdapter?.setNewData(bean.infos)
                fragment.mEmptyLayout?.visibility = View.GONE
            }
        }

        /**
         * The throwable is ignored, and the user can reload with the state layout's retry action.
         */
        private fun handleRankError(fragment: FamilyRankFragment, e: Throwable?) {
            fragment.layoutManager.showError()
        }

        private fun onItemChildClick(fragment: FamilyRankFragment, quickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            // The clicked row is read from the adapter's data at the given position.
            val bean: FamilyHistoryBean = quickAdapter!!.data[position] as FamilyHistoryBean
            when (view.id) {
                2131362921 -> {
                    // Both this branch and the card-root branch log a click, but only the
                    // card-root branch checks guestOpen.
                    fragment.logCardClick("avatar", bean.familyId)
                    FamilyDetailNewActivity.start(fragment.requireActivity(), bean.familyId)
                }
                R.id.ll_card_root -> {
                    fragment.logCardClick("not_avatar", bean.familyId)
                    // guestOpen equal to 0 opens the detail screen, and any other value opens the
                    // family chat.
                    if (bean.guestOpen == 0) {
                        FamilyDetailNewActivity.start(fragment.requireActivity(), bean.familyId)
                    } else {
                        val myFamilyId: String? = HiGameKit.getInstance().user.userBaseInfo.familyInfo.familyId
                        val activity: FragmentActivity = fragment.requireActivity()
                        // True unless the current user belongs to this family
                        val notOwnFamily: Boolean
                        if (StringUtils.isEmpty(myFamilyId)) {
                            notOwnFamily = true
                        } else if (myFamilyId!!.equals(bean.familyId)) {
                            notOwnFamily = false
                        } else {
                            notOwnFamily = true
                        }

                        // notOwnFamily is passed as the last argument, beside the family id and
                        // name.
                        FamilyChatActivity.launch(activity, bean.familyId, bean.name, notOwnFamily)
                    }
                }
                else -> {
                }
            }
        }

        private fun retryLoad(fragment: FamilyRankFragment) {
            fragment.getData()
        }
    }
}
