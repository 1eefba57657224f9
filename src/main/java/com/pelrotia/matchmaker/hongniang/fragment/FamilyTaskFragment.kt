/*
 * Shows a family's weekly activity header, with four treasure-box slots, a progress bar and an
 * optional new-user countdown, above a list of family tasks. It also handles opening boxes and
 * claiming task rewards. onActivityCreated reads the arguments and builds the adapter and header,
 * then calls loadFamilyBoxList. That response drives dealHeaderBoxList, which styles the four
 * slots, stores a reward status on each box and feeds computeProgress. The task list comes from
 * the arguments or from a TaskListInfo EventBus event, and it reaches the adapter only after a box
 * list loads. The header views must exist before any box list arrives, because the four view lists
 * are indexed by box position.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.framework.base.BaseTabOptionFragment
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMemberBean
import com.pelrotia.matchmaker.bean.FamilyProfileBean
import com.pelrotia.matchmaker.bean.FamilyProfileBean.BoxInfo
import com.pelrotia.matchmaker.bean.TaskListInfo
import com.pelrotia.matchmaker.bean.eventbean.RefreshDataEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.activity.loveroom.FamilyTaskListAdapter
import com.pelrotia.matchmaker.hongniang.dialogfragment.FamilyTaskRewardFragment
import com.pelrotia.matchmaker.hongniang.familydetial.NoScrollLinearLayoutManager
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_family_task.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Setup happens in onActivityCreated rather than initViews, which is left empty.
 */
class FamilyTaskFragment : BaseTabOptionFragment() {
    private lateinit var layoutManager: StateLayoutManager

    private var mAdapter: FamilyTaskListAdapter? = null

    private var mTvWeekActiveValue: TextView? = null
    private var mIvTaskRule: ImageView? = null
    private var mSbFamilyActiveProgress: SeekBar? = null
    private var mEmptyContentView: View? = null
    private var mFooterView: View? = null
    private var mTvTimeCountDown: TextView? = null
    private var mLlNewUserCountDown: View? = null
    /**
     * The four lists below run in parallel and are filled in initHeaderView in first, second,
     * third, four order. Index i in each list belongs to the box at index i of the loaded box
     * list, so that list may hold at most four entries.
     */
    private val mLockStatusViews: MutableList<ImageView> = ArrayList()
    private val mRewardDescViews: MutableList<TextView> = ArrayList()
    private val mLevelProgressViews: MutableList<TextView> = ArrayList()
    private val mTakeStatusViews: MutableList<ImageView> = ArrayList()
    private var mFamilyId: String? = null
    private var mFamilyLevel: String? = null
    private var mFamilyOwnerId: String? = null
    private var identity: String? = null
    /**
     * This list is kept between loads so that each box-list response can push it into the adapter.
     */
    private var taskList: List<FamilyProfileBean.TaskInfo>? = null
    /**
     * This is an epoch-millisecond deadline compared against System.currentTimeMillis(). A value
     * of 0 or less means no countdown is shown.
     */
    private var countDownTime: Long = 0
    private var isGuest: Boolean = false
    /**
     * This runnable is held in a field so that the same instance can be reposted every second and
     * removed in onDestroyView.
     */
    private val mCountDownRunnable = Runnable { updateCountDown() }

    /**
     * 开宝箱
     */
    private fun openBox(info: BoxInfo?) {
        // A null box is ignored with no feedback.
        if (info == null) {
            return
        }
        // A box with an empty id makes no request at all.
        if (!StringUtils.isEmpty(info.boxId)) {
            ApiHelper.getApiService().openFamilyBox(mFamilyId, info.boxId, "family_information")
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe({ treasuryInfo: FamilyMemberBean.FamilyTreasuryInfo ->
                    if (treasuryInfo.state == 1) {
                        FamilyTaskRewardFragment.newInstance(
                            mFamilyId,
                            mFamilyOwnerId,
                            info,
                            isGuest
                        )
                            .show(childFragmentManager)
                    } else {
                        ToastUtil.show(treasuryInfo.reason)
                    }
                }) { e ->
                    if (e is ApiException) {
                        ToastUtil.show(e.displayMessage)
                        // Error code 11110 also asks listeners to refresh data. Errors that are
                        // not ApiException are dropped silently.
                        if (e.code == 11110) {
                            EventBus.getDefault().post(RefreshDataEvent())
                        }
                    }
                }
        }
    }

    /**
     * 宝箱列表
     */
    private fun loadFamilyBoxList() {
        // A loading state is shown on every call, including reloads triggered by onMessageEvent.
        layoutManager.showLoading()
        ApiHelper.getApiService().queryFamilyBoxList(mFamilyId)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(Consumer<FamilyProfileBean.BoxListInfo> { info ->
                layoutManager.showContent()
                // An empty box list still switches to content, but it leaves both the header and
                // the task list untouched.
                if (ListUtil.isNotEmpty(info.boxList)) {
                    dealHeaderBoxList(info.familyActivityVal, info.boxList)
                    // Tasks are replaced only here, so a new task list is not shown until a
                    // non-empty box list has loaded.
                    if (ListUtil.isNotEmpty(taskList)) {
                        mAdapter?.replaceData(taskList!!)
                    }
                }
            }, Consumer<Throwable> {
                layoutManager.showError()
            })
    }

    /**
     * Claims a task reward. The returned single BoxConfig is wrapped in a synthetic BoxInfo so the
     * same reward dialog used for boxes can display it. Failures toast the throwable's message.
     */
    private fun requestReceiveTask(taskId: String) {
        ApiHelper.getApiService().receiveTask(mFamilyId, taskId)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(Consumer<FamilyProfileBean.BoxConfig> { boxConfig ->
                val boxInfo = BoxInfo()
                val boxItemDtoList: MutableList<FamilyProfileBean.BoxConfig> = ArrayList()
                boxItemDtoList.add(boxConfig)
                boxInfo.boxItemDtoList = boxItemDtoList
                // Status 1 matches the "unlocked, not yet claimed" value used by
                // dealHeaderBoxList. The preview texts are blanked because this box has no
                // conditions.
                boxInfo.rewardStatus = 1
                boxInfo.rewardConditionPreviewText = ""
                boxInfo.boxConditionPreviewText = ""
                FamilyTaskRewardFragment.newInstance(
                    mFamilyId,
                    mFamilyOwnerId,
                    boxInfo,
                    isGuest
                )
                    .show(childFragmentManager)
            }, Consumer<Throwable> { throwable -> ToastUtil.show(throwable.message) })
    }

    /**
     * Formats the time left as HH:MM:SS and reposts itself every second. Once the deadline passes,
     * it hides the countdown, posts RefreshDataEvent and stops rescheduling.
     */
    private fun updateCountDown() {
        if (System.currentTimeMillis() > countDownTime) {
            mLlNewUserCountDown?.visibility = View.GONE
            EventBus.getDefault().post(RefreshDataEvent())
            return
        }
        val stringBuilder = StringBuilder()
        // Integer division drops milliseconds. For example, 3,725,400 ms left gives 3725 s, which
        // splits into 1 h, 125 s left, then 2 min, then 5 s, and shows as "01:02:05".
        var timeCount = (countDownTime - System.currentTimeMillis()) / 1000
        //小时
        val hourUnit = 60 * 60
        val hour = timeCount / hourUnit
        // Hours of 100 or more print as three or more digits, because only values below 10 get a
        // leading zero.
        if (hour >= 10) {
            stringBuilder.append(hour)
            timeCount -= hourUnit * hour
        } else if (hour == 0L) {
            stringBuilder.append("00")
        } else {
            stringBuilder.append("0").append(hour)
            timeCount -= hourUnit * hour
        }
        stringBuilder.append(":")

        //分钟
        val minuteUnit = 60
        val minute = timeCount / minuteUnit
        if (minute >= 10) {
            stringBuilder.append(minute)
            timeCount -= minuteUnit * minute
        } else if (minute == 0L) {
            stringBuilder.append("00")
        } else {
            stringBuilder.append("0").append(minute)
            timeCount -= minuteUnit * minute
        }
        //秒数
        stringBuilder.append(":")
        if (timeCount >= 10) {
            stringBuilder.append(timeCount)
        } else if (timeCount == 0L) {
            stringBuilder.append("00")
        } else {
            stringBuilder.append("0").append(timeCount)
        }
        mTvTimeCountDown?.text = stringBuilder.toString()
        // The callback is posted on the countdown view, so removing it from that same view in
        // onDestroyView stops the loop.
        mTvTimeCountDown?.postDelayed(mCountDownRunnable, 1000)
    }

    /**
     * Maps the activity value onto a 0–1000 bar scale, with each box as a marker. Box 0 ends at
     * 125, and boxes 1, 2 and 3 end at 375, 625 and 875, each segment 250 wide. Reaching every box
     * jumps straight to 1000. rewardStatus is the index of the first box not yet reached, so
     * boxListNodes must hold at least rewardStatus + 1 ascending scores.
     */
    private fun computeProgress(
        rewardStatus: Int,
        familyActivityValue: Int,
        boxListNodes: List<Int>
    ) {
        val progress: Float
        when (rewardStatus) {
            0 -> progress = 25 * 5f * familyActivityValue / boxListNodes[0]
            1 -> progress =
                2 * 25 * 5f * (familyActivityValue - boxListNodes[0]) / (boxListNodes[1] - boxListNodes[0]) + 25 * 5f
            // Example: with nodes [100, 300, 600, 1000] and activity 450, the status is 2, and 375
            // + 250 × (450 − 300) / (600 − 300) gives 500.
            2 -> progress =
                3 * 25 * 5f + 2 * 25 * 5f * (familyActivityValue - boxListNodes[1]) / (boxListNodes[2] - boxListNodes[1])
            3 -> progress =
                2 * 25 * 5f * (familyActivityValue - boxListNodes[2]) / (boxListNodes[3] - boxListNodes[2]) + 5 * 25 * 5f
            // Status 4 is also the value when fewer than four boxes exist and all of them are
            // reached.
            4 -> progress = 1000f
            else -> progress = 0f
        }
        // The float is truncated toward zero, not rounded.
        mSbFamilyActiveProgress?.progress = progress.toInt()
    }

    /**
     * Restyles the four header slots from a fresh box list. It also writes rewardStatus onto each
     * BoxInfo, where 0 means locked, 1 means reached but unclaimed and 2 means claimed. The click
     * handler and the reward dialog both read this value.
     */
    private fun dealHeaderBoxList(familyActivityValue: String?, boxList: List<BoxInfo>) {
        mTvWeekActiveValue?.text = familyActivityValue
        val familyActivityVal = NumberUtil.safeParseInt(familyActivityValue)
        // The default of 4 stands for "every box reached" and is used unless a lower index is
        // found below.
        var rewardStatus = 4
        var isFound = false
        val boxListNodes: MutableList<Int> = ArrayList()
        for ((index, boxInfo) in boxList.withIndex()) {
            // The claimed badge follows the server flag, even on a locked box.
            if (boxInfo.claimed) {
                mTakeStatusViews[index].visibility = View.VISIBLE
            } else {
                mTakeStatusViews[index].visibility = View.GONE
            }
            // A value equal to the score unlocks the box.
            if (familyActivityVal >= boxInfo.score) {
                if (boxInfo.claimed) {
                    // The reward name is shown only on boxes that are reached and not yet claimed.
                    mRewardDescViews[index].visibility = View.GONE
                } else {
                    mRewardDescViews[index].visibility = View.VISIBLE
                }
                mLockStatusViews[index].setImageResource(R.drawable.icon_family_task_unlock)
                mLevelProgressViews[index].setTextColor(Color.parseColor("#1E1E1E"))
                if (boxInfo.claimed) {
                    boxInfo.rewardStatus = 2
                } else {
                    boxInfo.rewardStatus = 1
                }
            } else {
                boxInfo.rewardStatus = 0
                mRewardDescViews[index].visibility = View.GONE
                mLockStatusViews[index].setImageResource(R.drawable.icon_family_task_lock)
                mLevelProgressViews[index].setTextColor(Color.parseColor("#999999"))
            }
            // The listener is reassigned on each load and captures this iteration's boxInfo, so a
            // click always reflects the latest status.
            mLockStatusViews[index].setOnClickListener {
                val eventParams: MutableMap<String, Any> =
                    HashMap()
                when (boxInfo.rewardStatus) {
                    0 -> eventParams["box_status"] = "unlocked"
                    1 -> eventParams["box_status"] = "get_wait"
                    else -> eventParams["box_status"] = "get_already"
                }
                eventParams["page"] = "family_information"
                eventParams["box_level"] = boxInfo.boxId
                if (StringUtils.isNotEmpty(mFamilyLevel)) {
                    eventParams["family_level"] = mFamilyLevel!!
                }
                if (StringUtils.isNotEmpty(mFamilyId)) {
                    eventParams["family_id"] = mFamilyId!!
                }
                if (StringUtils.isNotEmpty(mFamilyOwnerId)) {
                    eventParams["family_owner_id"] = mFamilyOwnerId!!
                }
                // Identity codes 1, 2, 4 and 0 map to owner, vice owner, visitor and member. Any
                // other value leaves family_user_type out of the event.
                if (StringUtils.isEqual(identity, "1")) {
                    eventParams["family_user_type"] = "family_owner"
                } else if (StringUtils.isEqual(identity, "2")) {
                    eventParams["family_user_type"] = "vice_family_owner"
                } else if (StringUtils.isEqual(identity, "4")) {
                    eventParams["family_user_type"] =
                        "visitor"
                } else if (StringUtils.isEqual(identity, "0")) {
                    eventParams["family_user_type"] =
                        "member"
                }
                StatisticsHelper.logEventExtra("family_task_activeweekly_box_click", eventParams)
                // Only a reached, unclaimed box opened by a non-guest triggers the open request.
                // Locked, claimed or guest clicks just show the reward dialog.
                if (boxInfo.rewardStatus != 1) {
                    FamilyTaskRewardFragment.newInstance(
                        mFamilyId,
                        mFamilyOwnerId,
                        boxInfo,
                        isGuest
                    )
                        .show(childFragmentManager)
                } else {
                    if (!isGuest) {
                        openBox(boxInfo)
                    } else {
                        FamilyTaskRewardFragment.newInstance(
                            mFamilyId,
                            mFamilyOwnerId,
                            boxInfo,
                            isGuest
                        )
                            .show(childFragmentManager)
                    }
                }
            }
            mRewardDescViews[index].text = boxInfo.name
            mLevelProgressViews[index].text = boxInfo.score.toString()

            //表明未达到宝箱目标值
            if (familyActivityVal < boxInfo.score && !isFound) {
                rewardStatus = index
                isFound = true
            }
            // Scores are collected in list order, and computeProgress reads them as ascending
            // thresholds.
            boxListNodes.add(boxInfo.score)
        }
        computeProgress(rewardStatus, familyActivityVal, boxListNodes)
    }

    /**
     * Inflates the header and collects its slot views. It must run after mAdapter is created,
     * since the header is added to it at the end.
     */
    private fun initHeaderView() {
        val headView = View.inflate(activity, R.layout.layout_family_task_header, null)
        mTvWeekActiveValue = headView.findViewById(R.id.tv_family_week_active)
        mLlNewUserCountDown = headView.findViewById(R.id.ll_newuser_count_down)
        mTvTimeCountDown = headView.findViewById(R.id.tv_time_count_down)
        mIvTaskRule = headView.findViewById(R.id.iv_family_task_rule)
        mSbFamilyActiveProgress = headView.findViewById(R.id.sb_family_active_progress)
        // The lists are cleared before refilling so that a second call cannot push them past four
        // entries.
        mLevelProgressViews.clear()
        mLockStatusViews.clear()
        mRewardDescViews.clear()
        mTakeStatusViews.clear()
        mLevelProgressViews.add(headView.findViewById(R.id.tv_level_progress_first))
        mLevelProgressViews.add(headView.findViewById(R.id.tv_level_progress_second))
        mLevelProgressViews.add(headView.findViewById(R.id.tv_level_progress_third))
        mLevelProgressViews.add(headView.findViewById(R.id.tv_level_progress_four))
        mLockStatusViews.add(headView.findViewById(R.id.iv_lock_status_first))
        mLockStatusViews.add(headView.findViewById(R.id.iv_lock_status_second))
        mLockStatusViews.add(headView.findViewById(R.id.iv_lock_status_third))
        mLockStatusViews.add(headView.findViewById(R.id.iv_lock_status_four))
        mRewardDescViews.add(headView.findViewById(R.id.tv_reward_desc_first))
        mRewardDescViews.add(headView.findViewById(R.id.tv_reward_desc_second))
        mRewardDescViews.add(headView.findViewById(R.id.tv_reward_desc_third))
        mRewardDescViews.add(headView.findViewById(R.id.tv_reward_desc_four))
        mTakeStatusViews.add(headView.findViewById(R.id.iv_take_status_first))
        mTakeStatusViews.add(headView.findViewById(R.id.iv_take_status_second))
        mTakeStatusViews.add(headView.findViewById(R.id.iv_take_status_third))
        mTakeStatusViews.add(headView.findViewById(R.id.iv_take_status_four))
        mIvTaskRule?.setOnClickListener {
            val eventParams: MutableMap<String, Any> =
                HashMap()
            if (StringUtils.isNotEmpty(mFamilyId)) {
                eventParams["family_id"] = mFamilyId!!
            }
            if (StringUtils.isNotEmpty(mFamilyOwnerId)) {
                eventParams["family_owner_id"] = mFamilyOwnerId!!
            }
            if (StringUtils.isEqual(identity, "1")) {
                eventParams["family_user_type"] = "family_owner"
            } else if (StringUtils.isEqual(identity, "2")) {
                eventParams["family_user_type"] = "vice_family_owner"
            } else if (StringUtils.isEqual(identity, "4")) {
                eventParams["family_user_type"] =
                    "visitor"
            } else if (StringUtils.isEqual(identity, "0")) {
                eventParams["family_user_type"] = "member"
            }
            StatisticsHelper.logEventExtra("family_task_activeweekly_question_click", eventParams)
            GotoUtils.openUri(
                activity,
                "goto://WebView_Page_Protocol?sourceURL=" + UriUtil.encodeUrl(Constants.familyTaskRuleUrl)
            )
        }
        // The countdown starts only when the arguments supplied a positive deadline. If that
        // deadline has already passed, the first tick hides the countdown and posts a refresh at
        // once.
        if (countDownTime > 0) {
            mLlNewUserCountDown?.visibility = View.VISIBLE
            updateCountDown()
        }
        mAdapter?.addHeaderView(headView)
    }

    override fun getLayout(): Int = R.layout.fragment_family_task

    override fun initViews(contentView: View?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mFamilyOwnerId = arguments?.getString("family_owner")
        identity = arguments?.getString("identity")
        mFamilyId = arguments?.getString("family_id")
        mFamilyLevel = arguments?.getString("family_level")
        // Comparing with == true turns missing arguments into false.
        isGuest = arguments?.getBoolean("is_guest", false) == true
        val mTaskListInfo = arguments?.getSerializable("task_list")
        if (mTaskListInfo is TaskListInfo) {
            taskList = mTaskListInfo.taskList
            // The !! throws if TaskListInfo arrives without a newUserCountDown value.
            countDownTime = mTaskListInfo.newUserCountDown!!
        }
        if (isGuest) {
            rv_family_task
                .setLayoutManager(NoScrollLinearLayoutManager(requireActivity()))
        } else {
            rv_family_task
                .setLayoutManager(LinearLayoutManager(requireActivity()))
        }
        // The retry callback is empty, so the error state offers no reload from here.
        layoutManager = StateLayoutManager(rv_family_task) {
        }
        layoutManager.showLoading()
        // A task-button tap is logged, then acts by status: 0 opens the task's buttonGoto, 1
        // claims the reward, and any other status is only logged.
        mAdapter = FamilyTaskListAdapter(activity, isGuest, object : FamilyTaskListAdapter.OnTaskButtonClickListener {
            override fun onTaskButtonClick(position: Int) {
                if (mAdapter == null) {
                    return
                }
                // Empty data or a position outside the data size is ignored rather than indexed.
                if (ListUtil.isEmpty(mAdapter?.data)) {
                    return
                }
                if (position < 0) {
                    return
                }
                if (position < mAdapter?.data!!.size) {
                    val info =
                        mAdapter!!.data[position] as FamilyProfileBean.TaskInfo
                    val eventParams: MutableMap<String, Any> =
                        HashMap()
                    if (StringUtils.isNotEmpty(mFamilyId)) {
                        eventParams["family_id"] = mFamilyId!!
                    }
                    eventParams["task_id"] = info.taskId
                    eventParams["page"] = "family_information"
                    // The logged label differs from the action. Status 0 is logged as "finish" yet
                    // navigates, and status 1 is logged as "get" and claims.
                    when (info.status) {
                        0 -> eventParams["button_status"] = "finish"
                        1 -> eventParams["button_status"] = "get"
                        else -> eventParams["button_status"] = "sign"
                    }
                    if (StringUtils.isNotEmpty(mFamilyOwnerId)) {
                        eventParams["family_owner_id"] = mFamilyOwnerId!!
                    }
                    if (StringUtils.isEqual(identity, "1")) {
                        eventParams["family_user_type"] = "family_owner"
                    } else if (StringUtils.isEqual(identity, "2")) {
                        eventParams["family_user_type"] = "vice_family_owner"
                    } else if (StringUtils.isEqual(identity, "4")) {
                        eventParams["family_user_type"] =
                            "visitor"
                    } else if (StringUtils.isEqual(identity, "0")) {
                        eventParams["family_user_type"] =
                            "member"
                    }
                    StatisticsHelper.logEventExtra(
                        "family_task_list_button_click",
                        eventParams
                    )
                    when (info.status) {
                        0 -> GotoUtils.openUri(activity, info.buttonGoto)
                        1 -> requestReceiveTask(info.taskId)
                    }
                }
            }
        })
        // The empty-member layout is added as a permanent footer, with its arrow hidden.
        mEmptyContentView = View.inflate(activity, R.layout.layout_member_empty, null)
        mFooterView = mEmptyContentView?.findViewById(R.id.member_arrow_right)
        mEmptyContentView?.visibility = View.VISIBLE
        mFooterView?.visibility = View.INVISIBLE
        mAdapter?.addFooterView(mEmptyContentView)
        rv_family_task
            ?.setAdapter(mAdapter)
        // Order matters: the header views must exist before the box-list response reaches
        // dealHeaderBoxList.
        initHeaderView()
        loadFamilyBoxList()
    }

    override fun onDestroyView() {
        // Removing the callback stops the countdown, which would otherwise keep reposting on a
        // detached view.
        mTvTimeCountDown?.removeCallbacks(mCountDownRunnable)
        super.onDestroyView()
    }

    /**
     * Unregistering here pairs with the registration in onActivityCreated. The check avoids an
     * error when registration never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A new task list arrives on the main thread. An empty list is ignored, and otherwise the box
     * list is reloaded, which then pushes the tasks into the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(info: TaskListInfo) {
        if (ListUtil.isNotEmpty(info.taskList)) {
            taskList = info.taskList
            loadFamilyBoxList()
        }
    }

    /**
     * This tab has no lazy-load step, because loading starts in onActivityCreated.
     */
    override fun onLoad() {
    }
}
