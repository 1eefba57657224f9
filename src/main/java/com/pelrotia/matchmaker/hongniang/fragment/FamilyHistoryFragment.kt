/*
 * Shows the families the user has browsed, as a list that is fetched again each time the tab
 * resumes. onActivityCreated reads the arguments, wraps the RecyclerView in a StateLayoutManager
 * whose retry action calls getData, builds the adapter and adds a header that holds the
 * empty-state view. getData shows loading and sends the result to onHistoryLoaded, or any error to
 * onHistoryLoadError. onItemChildClick opens either the family detail screen or the family chat,
 * depending on the item's guestOpen flag.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.framework.base.BaseTabOptionFragment
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHistoryBean
import com.pelrotia.matchmaker.bean.FamilyHistoryListBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity
import com.pelrotia.matchmaker.hongniang.adapter.HistoryFamilyAdapter
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import io.reactivex.functions.Consumer
import java.util.HashMap

class FamilyHistoryFragment : BaseTabOptionFragment() {

    /**
     * Assigned in onActivityCreated; calling getData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: StateLayoutManager

    /**
     * Empty-state view found inside the header; it stays null until initHeaderView runs, so the
     * null-safe calls on it do nothing before then.
     */
    private var mEmptyLayout: View? = null

    /**
     * Stays true until the arguments are read; it sets the if_family value ("y" or "n") in the
     * tab-show event.
     */
    private var hasFamily = true
    private var mAdapter: HistoryFamilyAdapter? = null
    private var familyId: String? = null

    override fun getLayout(): Int = R.layout.fragment_famliy_day

    override fun initViews(view: View?) {

    }

     /**
      * Logs the tab-show events first, then reloads the list, so every resume shows fresh data.
      */
     override fun onFragmentResume() {
        super.onFragmentResume()
        val map = HashMap<String, Any>()
        if (hasFamily) {
            map["if_family"] = "y"
        } else {
            map["if_family"] = "n"
        }
        map["tab_name"] = "track"
        LogEventUtils.logEventExtra("family_home_tab_show", map)
        LogEventUtils.logEventInner("familypage_historylist")
        getData()
    }

     /**
     * 获取数据
     */
    fun getData() {
        // The loading state is replaced by content on success or by the error state on failure;
        // the error state's retry calls this method again.
        layoutManager.showLoading()
        ApiHelper.getApiService().getFamilyHistoryList("1000", "0").compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult())
            .subscribe(Consumer {
                onHistoryLoaded(it)
            }, Consumer {
                onHistoryLoadError(it)
            })
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments
        // The !! throws if the fragment was created without arguments; a missing "has_family" key
        // reads as false.
        hasFamily = bundle!!.getBoolean("has_family", false)
        familyId = bundle.getString("family_id")
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setBackgroundColor(Color.WHITE)

        // The trailing lambda is the retry action that the state layout calls.
        layoutManager = StateLayoutManager(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        { getData() }
        layoutManager.showLoading()

        mAdapter = HistoryFamilyAdapter(activity)
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)

        // Runs after mAdapter is assigned, because initHeaderView adds the header through mAdapter
        // and would skip that step if it were still null.
        initHeaderView()

    }

    /**
     * 加载数据
     */
    private fun onHistoryLoaded(bean: FamilyHistoryListBean) {
        layoutManager.showContent()
        // A null or empty infos list only shows the empty-state header; the adapter's data is set
        // only when there are items.
        val isEmpty = bean.infos == null || bean.infos.isEmpty()
        if (isEmpty) {
            mEmptyLayout?.visibility = View.VISIBLE
        } else {
            mAdapter?.setNewData(bean.infos)
            mEmptyLayout?.visibility = View.GONE
        }
    }


    private fun onHistoryLoadError(e: Throwable) {
        layoutManager.showError()
    }

    /**
     * 头部视图
     */
    private fun initHeaderView() {
        val header = View.inflate(activity, R.layout.layout_family_friend_empty_header, null)
        mEmptyLayout = header.findViewById<View>(R.id.layout_empty)
        val text = header.findViewById<TextView>(2131364753)
        text.text = "你暂未浏览过其他家族"
        mAdapter?.addHeaderView(header)
    }

    override fun onLoad() {
    }


    /**
     * 子视图点击
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a FamilyHistoryBean.
        val bean = adapter.data[position] as FamilyHistoryBean
        when (view.id) {
            // 查看家族
            R.id.iv_avatar -> {
                logCardClick("avatar",bean.familyId)
                FamilyDetailNewActivity.Companion.start(requireActivity(), bean.familyId)
            }
            R.id.ll_card_root -> {
                // guestOpen 0 opens the detail page; any other value opens the chat. Example: if
                // the user's familyId is "A", item "A" passes false and item "B" passes true; with
                // no current family the value is always true.
                val allowJumpChat = bean.guestOpen == 0
                logCardClick("not_avatar",bean.familyId)
                LogEventUtils.logEventInner("click_familypage_historylist")
                if (allowJumpChat) {

                    FamilyDetailNewActivity.Companion.start(requireActivity(), bean.familyId)
                } else {
                    // The chained access assumes the user, their base info and their family info
                    // are all non-null.
                    val currFamilyId = HiGameKit.getInstance().user.userBaseInfo.familyInfo.familyId
                    FamilyChatActivity.Companion.start(requireActivity(),bean.familyId,bean.name,
                            if (!StringUtils.isEmpty(currFamilyId)) {
                                !currFamilyId.equals(bean.familyId)
                            } else {
                                true
                            })
                }

            }
        }

    }

    /**
     * family_id is added to the event only when the item's id is non-empty, so the !! cannot fail.
     */
    private fun logCardClick(clickContent: String, itemFamilyId: String?) {
        val map1 = HashMap<String, Any>()
        map1["click_content"] = clickContent
        map1["tab_name"] = "track"
        if (StringUtils.isNotEmpty(itemFamilyId)) {
            map1["family_id"] = itemFamilyId!!
        }
        LogEventUtils.logEventExtra("family_home_card_show", map1)
    }
}
