/*
 * Shows a family's members in one paged RecyclerView under three tabs: female members and male
 * members ranked by activity, and guests. Tab clicks and sort-header clicks change the shared
 * paging and sort state (index, rankSex, orderBy, preRankType, rankType) and then call
 * familyMemberRank or getGuestList. Both loaders share index and requestSeq, so a late response
 * from an earlier request is dropped. Load-more continues from the index the server returns until
 * it becomes -1. A row's more button opens a bottom dialog whose options depend on
 * mFamilyIdentity; the options lead to kick-out or role-change calls.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.framework.base.BaseTabOptionFragment
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMemberBean
import com.pelrotia.matchmaker.hongniang.activity.loveroom.FamilyMemberListAdapter
import com.pelrotia.matchmaker.view.CustomLoadMoreView
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import android.os.Bundle
import kotlinx.android.synthetic.main.fragment_family_member.*

class FamilyMemberFragment : BaseTabOptionFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    // Shared by all three tabs, which swap its data, and built in onActivityCreated, so it is null
    // before that.
    private var mMemberAdapter: FamilyMemberListAdapter? = null
    // Wraps rv_member and switches between loading, content and error states for both loaders.
    private var layoutManager: StateLayoutManager? = null

    // Passed to every API call in this class; it stays null if the "family_id" argument is
    // missing.
    private var mFamilyId: String? = null
    // Parsed to Int in onMemberChildClick: 1 and 2 get a dialog, while null or any other number
    // gets none.
    private var mFamilyIdentity: String? = null
    // Footer that holds the empty-state text; only a first-page response toggles its visibility.
    private var mFooterView: View? = null
    private var mEmptyContentView: TextView? = null
    private var isGuest = false
    private var mFemaleCount: String? = null
    private var mMaleCount: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_family_member
    }

    override fun initViews(contentView: View?) {

    }

    // Reads the arguments, builds the adapter and footer, wires the tab and sort clicks, then
    // loads the first page of the female tab, which is the default selection.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing key leaves the field null, and "== true" makes isGuest false when the
        // arguments are absent.
        mFamilyId = arguments?.getString("family_id")
        mFamilyIdentity = arguments?.getString("identity")
        isGuest = arguments?.getBoolean("is_guest") == true
        mMaleCount = arguments?.getString("male_count")
        mFemaleCount = arguments?.getString("female_count")

        // The retry action of the state layout reloads the list of the selected tab.
        layoutManager = StateLayoutManager(rv_member) {
            // Tags are Any?, so the "== true" check treats an unset tag as not selected.
            if (tv_guest_tab.tag == true) getGuestList() else familyMemberRank()
        }

        mMemberAdapter = FamilyMemberListAdapter(activity, mFamilyIdentity)
        mMemberAdapter?.setLoadMoreView(CustomLoadMoreView())
        // Passing this routes the adapter's load-more requests to onLoadMoreRequested.
        mMemberAdapter?.setOnLoadMoreListener(this, rv_member)
        // Inflated with no parent and added as a footer, so it sits after the rows; each tab click
        // rewrites its text.
        mFooterView = View.inflate(activity, R.layout.layout_member_empty, null)
        mEmptyContentView = mFooterView?.findViewById(R.id.tv_member_coming)
        mMemberAdapter?.addFooterView(mFooterView)
        // Matches the default female tab and is the same text the female tab click sets.
        mEmptyContentView?.text = "家族还没有女神哦~"
        mMemberAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onMemberChildClick(adapter, view, position)
        }
        rv_member?.adapter = mMemberAdapter
        // The female count is shown first because tv_woman_tab starts out tagged as selected.
        tv_member_count_active.text = mFemaleCount.toString()
        // The view tags act as selection flags: each tab click sets its own tag true and the other
        // two false.
        tv_woman_tab.tag = true
        tv_woman_tab.setOnClickListener {
            // Clicking the tab that is already selected does nothing, so the list is not reloaded.
            if (it.tag == true) return@setOnClickListener
            if (activity != null) {
                // Both sort headers go back to the neutral icon; setBounds is needed because
                // setCompoundDrawables draws a drawable only at the bounds it already has.
                val icon = ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank)
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                tv_active_total.setCompoundDrawables(null, null, icon, null)
                tv_active_week.setCompoundDrawables(null, null, icon, null)
            }
            tv_woman_tab.tag = true
            tv_woman_tab.setBackgroundResource(R.drawable.bg_family_member_selected)
            tv_woman_tab.setTextColor(Color.parseColor("#FF46CD"))
            tv_man_tab.tag = false
            tv_man_tab.setBackgroundResource(R.drawable.bg_family_member_unselect)
            tv_man_tab.setTextColor(Color.parseColor("#C6C6C6"))
            tv_guest_tab.tag = false
            tv_guest_tab.setTextColor(Color.parseColor("#C6C6C6"))
            tv_guest_tab.setBackgroundResource(R.drawable.bg_family_member_unselect)
            // rankSex is "2" here and "1" on the male tab. Clearing orderBy and preRankType drops
            // any active sort, so the next header click starts again at "0".
            rankSex = "2"
            orderBy = "0"
            preRankType = ""
            mEmptyContentView?.text = "家族还没有女神哦~"
            tv_member_count_active.text = mFemaleCount.toString()
            rl_order.visibility = View.VISIBLE
            // Index 0 makes the response replace the list instead of appending to it.
            index = 0
            familyMemberRank()
        }

        tv_man_tab.setOnClickListener {
            if (it.tag == true) return@setOnClickListener
            if (activity != null) {
                val icon = ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank)
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                tv_active_total.setCompoundDrawables(null, null, icon, null)
                tv_active_week.setCompoundDrawables(null, null, icon, null)
            }
            tv_man_tab.tag = true
            tv_man_tab.setBackgroundResource(R.drawable.bg_family_member_selected)
            tv_man_tab.setTextColor(Color.parseColor("#FF46CD"))
            tv_woman_tab.tag = false
            tv_woman_tab.setBackgroundResource(R.drawable.bg_family_member_unselect)
            tv_woman_tab.setTextColor(Color.parseColor("#C6C6C6"))
            tv_guest_tab.tag = false
            tv_guest_tab.setTextColor(Color.parseColor("#C6C6C6"))
            tv_guest_tab.setBackgroundResource(R.drawable.bg_family_member_unselect)
            rankSex = "1"
            orderBy = "0"
            preRankType = ""
            mEmptyContentView?.text = "家族还没有男神哦~"
            tv_member_count_active.text = mMaleCount.toString()
            rl_order.visibility = View.VISIBLE
            index = 0
            familyMemberRank()
        }
        // The guest click changes no sort state and no header icons; the two ranking tabs reset
        // the sort themselves when they are chosen again.
        tv_guest_tab.setOnClickListener {
            if (it.tag == true) return@setOnClickListener
            tv_guest_tab.tag = true
            tv_guest_tab.setBackgroundResource(R.drawable.bg_family_member_selected)
            tv_guest_tab.setTextColor(Color.parseColor("#FF46CD"))
            tv_man_tab.tag = false
            tv_man_tab.setBackgroundResource(R.drawable.bg_family_member_unselect)
            tv_man_tab.setTextColor(Color.parseColor("#C6C6C6"))
            tv_woman_tab.tag = false
            tv_woman_tab.setTextColor(Color.parseColor("#C6C6C6"))
            tv_woman_tab.setBackgroundResource(R.drawable.bg_family_member_unselect)
            mEmptyContentView?.text = "家族还没有游客哦~"
            // The sort header is hidden because getGuestList sends no sort parameters.
            rl_order.visibility = View.GONE
            index = 0
            getGuestList()
        }
        tv_active_total.setOnClickListener {
            orderBy = "2"
            // Toggle rule: on the first click, or when the week header was active, the value is
            // "0"; a repeat click on this header flips "0" to "1" and "1" to "0". Trace: from ""
            // you get "0" with the up icon, clicking total again gives "1" with the down icon, and
            // clicking week after that gives "0".
            preRankType = if (StringUtils.isEmpty(preRankType)) {
                "0"
            } else if (StringUtils.equals(rankType, "week")) {
                "0"
            } else if (StringUtils.equals(preRankType, "0")) {
                "1"
            } else {
                "0"
            }
            if (activity != null) {
                // Only this header shows the direction icon; the other header is reset to the
                // neutral one.
                val icon = if (preRankType == "1") {
                    ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank_down)
                } else {
                    ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank_up)
                }
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                tv_active_total.setCompoundDrawables(null, null, icon, null)
                val default = ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank)
                default?.setBounds(0, 0, default.minimumWidth, default.minimumHeight)
                tv_active_week.setCompoundDrawables(null, null, default, null)
            }
            // rankType is written only after preRankType is computed, so the check above sees the
            // header that was active before this click.
            rankType = "total"
            index = 0
            familyMemberRank()
        }
        tv_active_week.setOnClickListener {
            // Mirrors the total header with orderBy "1"; the toggle compares against "total" so
            // that switching headers restarts at "0".
            orderBy = "1"
            preRankType = if (StringUtils.isEmpty(preRankType)) {
                "0"
            } else if (StringUtils.equals(rankType, "total")) {
                "0"
            } else if (StringUtils.equals(preRankType, "0")) {
                "1"
            } else {
                "0"
            }
            if (activity != null) {
                val icon = if (preRankType == "1") {
                    ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank_down)
                } else {
                    ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank_up)
                }
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                tv_active_week.setCompoundDrawables(null, null, icon, null)
                val default = ContextCompat.getDrawable(activity!!, R.drawable.icon_family_active_rank)
                default?.setBounds(0, 0, default.minimumWidth, default.minimumHeight)
                tv_active_total.setCompoundDrawables(null, null, default, null)
            }
            rankType = "week"
            index = 0
            familyMemberRank()
        }

        // Loads the first page of the female tab with the default state: index 0, rankSex "2",
        // orderBy "0".
        familyMemberRank()
    }

    // The position is checked against data.size because the footer also counts as an adapter
    // position and has no bean behind it.
    private fun onMemberChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mMemberAdapter == null) return
        if (ListUtil.isEmpty(mMemberAdapter?.data)) return
        if (position < 0) return
        if (position < mMemberAdapter!!.data.size) {
            val data = adapter.data[position] as FamilyMemberBean.FamilyMemberInfo
            if (view.id == R.id.iv_more_operate) {
                // Identity 1 gets the kick-out option and two role options; identity 2 gets only
                // kick-out.
                when (mFamilyIdentity?.toInt()) {
                    1 -> {
                        val items = arrayOf("踢出家族", "设为副族长", "设为普通成员", "返回")
                        val dialog = MBottomAlertListDialog(requireContext(), items)
                        // The click index follows the items array, and the last item ("返回") has no
                        // branch.
                        dialog.setItemClickListener { i ->
                            when (i) {
                                0 -> {
                                    // Uses name first and falls back to userName; if both are
                                    // empty, nothing is called.
                                    if (StringUtils.isNotEmpty(data?.name)) {
                                        kickOutFamily(data.uid, position, data.name)
                                    } else if (StringUtils.isNotEmpty(data?.userName)) {
                                        kickOutFamily(data.uid, position, data.userName)
                                    }
                                }
                                1 -> {
                                    // The role code 2 goes with the second item and 0 with the
                                    // third; updateFamilyLeader sends it to the server unchanged.
                                    updateFamilyLeader(data.uid, position, 2)
                                }
                                2 -> {
                                    // 设为普通成员
                                    updateFamilyLeader(data.uid, position, 0)
                                }
                            }
                        }
                        dialog.show()
                    }
                    2 -> {
                        val items = arrayOf("踢出家族", "返回")
                        val dialog = MBottomAlertListDialog(requireContext(), items)
                        dialog.setItemClickListener { i ->
                            when (i) {
                                0 -> {
                                    if (StringUtils.isNotEmpty(data?.name)) {
                                        kickOutFamily(data.uid, position, data.name)
                                    } else if (StringUtils.isNotEmpty(data?.userName)) {
                                        kickOutFamily(data.uid, position, data.userName)
                                    }
                                }
                            }
                        }
                        dialog.show()
                    }
                }
            }
        }
    }

    // The kick request is sent only after the positive button of the confirmation dialog; it runs
    // on TheadHelper's schedulers and through ResponseTransformer.handleResult.
    private fun kickOutFamily(remoteUid: String, position: Int, userName: String) {
        AlertUtil.showCommonDialog(requireActivity(), "提示", "是否将${userName}踢出家族", "确定", "取消", object : AlertUtil.DialogCallback {
            override fun positiveClick() {
                ApiHelper.getApiService()
                    .familyAction("kickOutFamily", mFamilyId, remoteUid)
                    .compose(TheadHelper.applySchedulers())
                    .compose(ResponseTransformer.handleResult())
                    .subscribe({
                        ToastUtil.showToast("踢出成功")
                        // On success the row is removed at the position captured when the dialog
                        // was opened, without reloading the list.
                        mMemberAdapter?.remove(position)
                    }, {
                        ToastUtil.showToast("踢出失败")
                    })
            }

            override fun negativeClick() {

            }
        })
    }

    // Sent without confirmation; on success only the state layout and a toast change, and the row
    // is not refreshed.
    private fun updateFamilyLeader(remoteUid: String, position: Int, type: Int) {
        ApiHelper.getApiService()
            .updateFamilyLeader("updateFamilyLeader", mFamilyId, remoteUid, type)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                layoutManager?.showContent()
                ToastUtil.showToast("设置成功")
            },{
                ToastUtil.showToast("设置失败")
            })
    }

    // Page cursor shared by both loaders: 0 means first page, and each response sets it to the
    // server's next index or to -1.
    private var index = 0
    // Sent as the sort field: "0" when no header is active, "2" for total, "1" for week.
    private var orderBy = "0"
    private var rankSex = "2"
    // Tracks which header was clicked last; a tab click does not reset it, which is why the toggle
    // checks for an empty preRankType first.
    private var rankType = ""
    private var preRankType = ""
    // Incremented per list request; only the response of the latest request is applied.
    private var requestSeq = 0

    private fun familyMemberRank() {
        // The sequence number is captured before the call; any later tab, sort or page request
        // moves requestSeq past it.
        val seq = ++requestSeq
        layoutManager?.showLoading()
        ApiHelper.getApiService()
            .familyMemberRank(index.toString(), mFamilyId, orderBy, rankSex, preRankType, "50")
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                if (seq != requestSeq) return@subscribe
                // On the first page the old rows are cleared before setNewData, and the footer
                // shows only when no rows came back.
                if (index == 0) {
                    mMemberAdapter?.data?.clear()
                    mMemberAdapter?.notifyDataSetChanged()
                    if (ListUtil.isNotEmpty(it.infos)) {
                        mMemberAdapter?.setNewData(it.infos)
                        mFooterView?.visibility = View.GONE
                    } else {
                        mFooterView?.visibility = View.VISIBLE
                    }
                } else {
                    mMemberAdapter?.addData(it.infos)
                }
                // remain "1" means more pages exist, and the next request starts from the server's
                // index; any other remain value stops paging with -1.
                index = if (StringUtils.equals(it.remain, "1")) {
                    NumberUtil.safeParseInt(it.index)
                } else {
                    -1
                }
                // loadMoreComplete allows further load-more calls, while loadMoreEnd stops them.
                if (StringUtils.equals(it.remain, "1")) {
                    mMemberAdapter?.loadMoreComplete()
                } else {
                    mMemberAdapter?.loadMoreEnd()
                }
                layoutManager?.showContent()
                // Shown next to tv_member_count_active, so 12 and 30 read as "12" and "/30".
                tv_member_count_total.text = "/" + it.count
            }, {
                if (seq != requestSeq) return@subscribe
                layoutManager?.showError()
            })
    }

    // Same flow as familyMemberRank but with the guest endpoint, a page size of 20, no sort
    // parameters, and no update of the total count.
    private fun getGuestList() {
        val seq = ++requestSeq
        layoutManager?.showLoading()
        ApiHelper.getApiService()
            .getFamilyGuestList(index, 20, mFamilyId)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                if (seq != requestSeq) return@subscribe
                if (index == 0) {
                    mMemberAdapter?.data?.clear()
                    mMemberAdapter?.notifyDataSetChanged()

                    if (ListUtil.isNotEmpty(it.infos)) {
                        mMemberAdapter?.setNewData(it.infos)
                        mFooterView?.visibility = View.GONE
                    } else {
                        mFooterView?.visibility = View.VISIBLE
                    }
                } else {
                    mMemberAdapter?.addData(it.infos)
                }
                index = if (StringUtils.equals(it.remain, "1")) {
                    NumberUtil.safeParseInt(it.index)
                } else {
                    -1
                }
                if (StringUtils.equals(it.remain, "1")) {
                    mMemberAdapter?.loadMoreComplete()
                } else {
                    mMemberAdapter?.loadMoreEnd()
                }
                layoutManager?.showContent()
            }, {
                if (seq != requestSeq) return@subscribe
                layoutManager?.showError()
            })
    }

    // Picks the loader from the guest tab's tag and continues from the index left by the previous
    // response.
    override fun onLoadMoreRequested() {
        // -1 marks that there are no more pages
        if (index == -1) return
        if (tv_guest_tab.tag == true) {
            getGuestList()
        } else {
            familyMemberRank()
        }
    }

    // Loading starts in onActivityCreated, so this hook does nothing.
    override fun onLoad() {

    }
}
