/*
 * Shows one family's members, or its guests, as a paged list of 20 per request, and lets the user
 * filter it, open profiles, pick a gift recipient or manage members. onCreate reads the factory
 * arguments, initViews builds the state layout, and onLoad attaches the adapter and listeners and
 * starts the first fetch. getData2 resets paging on a first load and calls the guest or member
 * endpoint. showMembers then replaces or appends rows, takes the next index from the server,
 * re-arms load-more and writes the count into the host activity's tab title. Kick and role actions
 * call the API and then patch the adapter row and the tab count.
 */
package com.pelrotia.matchmaker.hongniang.familydetial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.framework.base.BaseTabOptionFragment
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMember
import com.pelrotia.matchmaker.bean.FamilyReponse
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.FamilyNumberActivity
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.hongniang.adapter.FamilyMemerAdapter
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import kotlinx.android.synthetic.main.fragment_family_num.*
import kotlin.jvm.JvmStatic

/**
 * @Note:家族成员
 */
class FamilyNumFragment : BaseTabOptionFragment() {
    /**
     * Null until initViews runs, so every use goes through a safe call.
     */
    private var stateLayoutManager: StateLayoutManager? = null
    /**
     * Last total count reported by the server; updataCount decrements it after a successful kick.
     */
    private var count = 0
    /**
     * Selects the guest endpoint and tab 1 instead of the member endpoint and tab 0.
     */
    private var mIsGuest = false
    /**
     * Built on first access, which happens in onLoad after onCreate has read the arguments, so the
     * adapter gets the argument values rather than the defaults.
     */
    private val mAdapter by lazy { FamilyMemerAdapter(requireContext(), familyResponse, mIsGuest, showActive) }
    /**
     * When this is null, getData2 sends no request.
     */
    private var familyId: String? = null
    /**
     * Null when the fragment was made by createWithId; item clicks then return the chosen member
     * instead of opening a profile. Its type decides which settings menu is offered.
     */
    private var familyResponse: FamilyReponse? = null
    /**
     * Paging cursor sent to the server. 0 means the first page, and after each response it is
     * replaced by the index the server returns.
     */
    private var index = 0
    private var showActive = true

    companion object {
        @JvmStatic
        fun createWithResponse(reponse: FamilyReponse, isGuest: Boolean): FamilyNumFragment {
            val fragment = FamilyNumFragment()
            val bundle = Bundle()
            bundle.putSerializable("familyReponse", reponse)
            bundle.putBoolean("IS_GUEST", isGuest)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createWithId(familyId: String, isGuest: Boolean): FamilyNumFragment {
            val fragment = FamilyNumFragment()
            val bundle = Bundle()
            bundle.putString("familyid", familyId)
            bundle.putBoolean("IS_GUEST", isGuest)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout() = R.layout.fragment_family_num

    override fun initViews(view: View?) {
        // The retry callback reloads with the "none" filter, so a filter chosen through
        // setFilterType is not kept on retry.
        stateLayoutManager =
            StateLayoutManager(view?.findViewById<RelativeLayout>(R.id.family_num_root)) { getData2("none", true) }.also { it.showContent() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            familyResponse = it.getSerializable("familyReponse") as FamilyReponse?
            familyId = if (familyResponse == null) it.getString("familyid") else familyResponse?.familyId
            mIsGuest = it.getBoolean("IS_GUEST")
            // Neither factory method puts "showActive", so an absent key keeps the default true.
            showActive = it.getBoolean("showActive", true)
        }
    }

    override fun onLoad() {
        recycler_famliy_member_ff.adapter = mAdapter
        initListener()
        getData2("none", true)
    }

    /**
     * type is the server filter string; isFirst restarts paging from index 0 and empties the list
     * first.
     */
    private fun getData2(type: String, isFirst: Boolean) {
        if (isFirst) {
            stateLayoutManager?.showLoading()
            index = 0
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }
        // With no familyId nothing is requested, and the loading state shown above stays on
        // screen.
        if (familyId == null) return
        if (mIsGuest) {
            // The guest endpoint takes no type, so filters have no effect on the guest list.
            ApiHelper.getApiService().guestList(
                index, 20, familyId
            ).compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe({
                stateLayoutManager?.showContent()
                showMembers(it, type)
            }, {
                // A failed first page replaces the screen with the error view. A failed later page
                // only marks the load-more footer as failed and keeps the rows already shown.
                if (index == 0) {
                    stateLayoutManager?.showError()
                } else {
                    mAdapter.loadMoreFail()
                }
            })
        } else {
            ApiHelper.getApiService().getFamilyUserList(
                "getFamilyUserList", index, 20, familyId, type
            ).compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe({
                stateLayoutManager?.showContent()
                showMembers(it, type)
            }, {
                if (index == 0) {
                    stateLayoutManager?.showError()
                } else {
                    mAdapter.loadMoreFail()
                }
            })
        }
    }

    /**
     * 0 男  1女  2 周活动量 3 总活动量 4 默认
     * male、female：性别
     * weekActive：周活动量
     * totalActive：总活动量
     * 默认:none
     */
    fun setFilterType(flag: Int) {
        // Unknown flags leave "none" and log nothing. For example, flag 2 logs the week-activity
        // event and reloads from page one with "weekActive".
        var type: String = "none"
        when (flag) {
            0 -> {
                LogEventUtils.logEventInner("c_familynum_sex")
                type = "male"
            }
            1 -> {
                LogEventUtils.logEventInner("c_familynum_sex")
                type = "female"
            }
            2 -> {
                LogEventUtils.logEventInner("c_familynum_weekactive")
                type = "weekActive"
            }
            3 -> {
                LogEventUtils.logEventInner("c_familynum_sumactive")
                type = "totalActive"
            }
            4 -> {
                LogEventUtils.logEventInner("c_familynum_default")
            }
        }
        // Every filter change restarts from the first page.
        getData2(type, true)
    }

    private fun showMembers(familyMember: FamilyMember, type: String) {
        // index is still 0 for a first-page response because it is only advanced below, so a first
        // page replaces the rows and later pages append.
        if (index == 0) {
            mAdapter.setNewData(familyMember.infos)
        } else {
            mAdapter.addData(familyMember.infos)
        }
        index = familyMember.index
        // remain == 1 means more pages exist. The listener is set again each time and captures the
        // current type, so later pages keep the same filter.
        if (familyMember.remain == 1) {
            mAdapter.loadMoreComplete()
            mAdapter.setOnLoadMoreListener { getData2(type, false) }
        } else {
            mAdapter.loadMoreEnd()
        }
        // Kept so that updataCount can decrement it locally.
        count = familyMember.count
        (activity as? FamilyNumberActivity)?.updateTabTitle(
            if (mIsGuest) 1 else 0, if (!mIsGuest) "家族成员(${familyMember.count})" else "游客(${familyMember.count})"
        )
        // Shown after showContent was already called, so an empty first page ends in the empty
        // view.
        if (count == 0) stateLayoutManager?.showEmpty()
    }

    private fun initListener() {
        mAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                if (position >= mAdapter.data.size) return@OnItemChildClickListener
                // The cast assumes every row is a FamilyMemberItem.
                val entry = mAdapter.data[position] as FamilyMember.FamilyMemberItem
                when (view.id) {
                    R.id.famliy_item_root -> {
                        // Selection mode: the caller receives the member's uid, avatar, sex and
                        // name as an OK result, and the activity finishes. Picking the current
                        // user is refused with a toast instead.
                        if (familyResponse == null) {  // 家族成员点击 选择送礼列表
                            if (StringUtils.isEqual(entry.uid, HiGameKit.getInstance().currentUserHiID)) {
                                ToastUtil.show("不能送礼给自己")
                                return@OnItemChildClickListener
                            }
                            Intent().apply {
                                putExtra("sendUid", entry.uid)
                                putExtra("sendAvatar", entry.avatar)
                                putExtra("sendSex", entry.sex)
                                putExtra("sendName", entry.userName)
                                requireActivity().setResult(Activity.RESULT_OK, this)
                                requireActivity().finish()
                                return@OnItemChildClickListener
                            }
                        }
                        // Reached only when familyResponse is set; opens the profile with source
                        // code 100.
                        PersonProfiler2Activity.startProfileWithSource(
                            requireContext(), entry.uid, 100, "type_family_member"
                        )
                    }
                    R.id.iv_avatar -> {
                        LogEventUtils.logEventInner("familymember_portrait")
                        PersonProfiler2Activity.startProfileWithSource(
                            requireContext(), entry.uid, 100, "type_family_member"
                        )
                    }
                    R.id.tv_setting -> {
                        LogEventUtils.logEventInner("c_familynum_set")
                        // Type 1 offers kick, promote (optType 2) and demote (optType 0). Type 2
                        // offers only kick. Any other type, or null, opens no menu.
                        when (familyResponse?.type) {
                            1 -> {
                                MBottomAlertListDialog(
                                    requireContext(), arrayOf("踢出家族", "设为副族长", "设为普通成员", "返回")
                                ).apply {
                                    setItemClickListener { postion ->
                                        when (postion) {
                                            0 -> {
                                                LogEventUtils.logEventWithInner(
                                                    "c_familynum_kick", if (mIsGuest) "1" else "2"
                                                )
                                                // position is the row index captured at click time,
                                                // and it is used later to remove the row.
                                                kickOutFamily(entry.uid, position, entry.userName)
                                            }
                                            1 -> {
                                                LogEventUtils.logEventWithInner("c_familynum_admin", "1")
                                                updateFamilyLeader(entry.uid, position, 2)
                                            }
                                            2 -> {
                                                LogEventUtils.logEventWithInner("c_familynum_admin", "2")
                                                updateFamilyLeader(entry.uid, position, 0)
                                            }
                                        }
                                    }
                                    show()
                                }
                            }

                            2 -> {
                                MBottomAlertListDialog(requireContext(), arrayOf("踢出家族", "返回")).apply {
                                    setItemClickListener { postion ->
                                        when (postion) {
                                            0 -> kickOutFamily(entry.uid, position, entry.userName)
                                        }
                                    }
                                    show()
                                }
                            }
                        }
                    }
                }
            }

    }

    /**
     * 踢出家族
     */
    private fun kickOutFamily(uid: String, position: Int, userName: String) {
        // The kick request is sent only after the user confirms in this dialog; cancelling does
        // nothing.
        AlertUtil.showCommonDialog(requireActivity(), "提示", "是否将${userName}踢出家族", "确定", "取消", object :
                AlertUtil.DialogCallback {
            override fun positiveClick() {
                ProgressUtils.showLoading(requireContext())
                ApiHelper.getApiService().familyAction("kickOutFamily", familyId, uid)
                    .compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe({
                        // Decrements the tab count before the row is removed. For example, a title
                        // of (5) becomes (4).
                        updataCount()
                        ProgressUtils.hideLoading()
                        ToastUtil.show("踢出成功")
                        // Removes the row by the position captured at click time, not by uid.
                        mAdapter.remove(position)
                    }, {
                        // On failure only the loading indicator is hidden; the list and count are
                        // unchanged.
                        ProgressUtils.hideLoading()
                    })
            }

            override fun negativeClick() {}
        })
    }

    /**
     * 设置副族长和普通群成员
     * @param uid 用户ID
     */
    private fun updateFamilyLeader(uid: String, position: Int, optType: Int) {
        // optType 2 promotes the member and 0 makes them a normal member, matching the menu in
        // initListener.
        ProgressUtils.showLoading(requireContext())
        ApiHelper.getApiService().updateFamilyLeader(
            "updateFamilyLeader", familyId, uid, optType
        ).compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe({
// 更新数据
            mAdapter.data[position].type = optType
            // The row's type was updated in place just above. The non-null payload asks for a
            // partial rebind of that row instead of a full one.
            mAdapter.notifyItemChanged(position, "")

            ProgressUtils.hideLoading()
            ToastUtil.show("设置成功")
        }, {
            // On failure the row keeps its old type.
            ProgressUtils.hideLoading()
        })
    }

    /**
     * Uses a prefix decrement, so count and the title both drop by one; for example, count 3
     * becomes 2 and the title shows (2).
     */
    fun updataCount() {
        (activity as? FamilyNumberActivity)?.updateTabTitle(
            if (mIsGuest) 1 else 0, if (!mIsGuest) "家族成员(${--count})" else "游客(${--count})"
        )
    }

}
