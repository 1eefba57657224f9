/*
 * Shows a small task-progress card during a video call and fills it from two sources: the view
 * model's TaskDate LiveData and room messages carrying TaskDate JSON. VideoCallStatus events
 * posted on EventBus start a task fetch when a call starts and call disposLight when it ends.
 * initView must run before any event arrives, because it both registers with EventBus and binds
 * the views the handlers write. Both update paths hide the card when taskId is empty and otherwise
 * show the title, progress and reward. Tapping the card opens a web page built from the remote id
 * and Constants.callTraceId.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.talvetra.framework.utils.DensityUtils
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.TaskDate
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.NewUserRewardDialog
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class FastMatchWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {
    private var tv_task_title: TextView? = null
    private var tv_task_money: TextView? = null
    private var tv_progress_tip: TextView? = null
    private var pb_progressbar_task: ProgressBar? = null
    private var rl_task_layout: RelativeLayout? = null
    override fun getViewLayout(): Int {
        return R.layout.layout_fast_match
    }

    /**
     * The card is fixed at 112 by 46 dp with a 12 dp right margin. Its top margin is pxToDp
     * applied to the screen density value, plus 304 dp (272 + 32).
     */
    override fun getLayoutParams(): BaseWidgetParams? {
        return RelativeParams.Builder()
            .heightDp(46)
            .widthDp(112)
            .addAlignRule(2)
            .marginTop(
                DisplayMetricsUtil.pxToDp(
                    widgetContext,
                    DensityUtils.getDensity(widgetContext)
                ) + 272 + 32
            )
            .marginRight(12)
            .build()
    }

    override fun initView() {
        // Registration happens here so that dealStatusMsg and onMessageEvent receive events, and
        // both update the views on the main thread.
        EventBus.getDefault().register(this)
        rl_task_layout = findView(R.id.rl_task_layout)
        tv_task_title = findView(R.id.tv_task_title)
        tv_task_money = findView(R.id.tv_task_money)
        tv_progress_tip = findView(R.id.tv_progress_tip)
        pb_progressbar_task = findView(R.id.pb_progressbar_task)
    }

    override fun initListener() {
        // The listener is set on the whole widget layout. The remote id is added to the URL by
        // plain string joining, so a null mViewModel or remoteId shows up as the text "null".
        widgetLayout?.setOnClickListener(OnClickListener {
            GotoUtils.openUri(
                widgetContext,
                UriUtil.normalizeGotoUrl(
                    "goto://WebView_Page_Protocol?sourceURL=https://share.app.example/fep/index.html?_ui_mode=1&_no_full_screen=1&remoteUid=" + mViewModel?.remoteId + "&callTraceId=" + Constants.callTraceId + "&_ui_status_bar=1#/speedTask"
                )
            )
        })
    }

    override fun initData() {
        // When HiGameKit.isMan() is true, updates are ignored and the card keeps whatever
        // visibility it already had. TextUtils.isEmpty treats both null and "" as empty, so either
        // value hides the card after disposLight.
        observe(mViewModel?.getTaskDate(), Observer {
            if (HiGameKit.isMan()) return@Observer
            val taskDate: TaskDate = it
            if (TextUtils.isEmpty(taskDate.taskId)) {
                mViewModel?.disposLight()
                widgetLayout?.visibility = View.GONE
                return@Observer
            } else {
                widgetLayout?.visibility = View.VISIBLE
            }
            // These fields are written only when the widget is shown, so needTime and curTaskUnit
            // must then be non-null, or the !! throws. For example, curFinish 3,
            // needTime 10 and unit "x" give "3/10x".
            tv_task_title?.text = taskDate.taskTitle
            tv_progress_tip?.text =
                taskDate.curFinish.toString() + "/" + taskDate.needTime!! + taskDate.curTaskUnit!!
            tv_task_money?.text = "+" + taskDate.taskReward
            // The bar's fill is curFinish divided by needTime. For example, 3 of 10 shows 30%.
            pb_progressbar_task?.max = taskDate.needTime!!
            pb_progressbar_task?.progress = taskDate.curFinish
        })
    }

    /**
     * On call start, requestTaskDate runs before sendTaskDate, and both are skipped when
     * HiGameKit.isMan() is true. On call end, disposLight runs for every user. Any other status is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        when (status) {
            VideoCallStatus.VIDEO_CALL_STATUS_START -> {
                if (HiGameKit.isMan()) {
                    return
                }
                // 拉取任务进度
                mViewModel?.requestTaskDate()
                mViewModel?.sendTaskDate()
            }
            VideoCallStatus.VIDEO_CALL_STATUS_END -> {
                mViewModel?.disposLight()
            }
            else -> {
            }
        }
    }


    /**
     * Three checks must all pass before the payload is parsed: HiGameKit.isMan() is false, the
     * event id string matches VIDEO_TASK_FEMALE's eventId, and dataString is not empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent) {
        if (HiGameKit.isMan()) return
        if (!StringUtils.equals(event.eventid, ImEvent.VIDEO_TASK_FEMALE.eventId.toString())) return
        if (StringUtils.isEmpty(event.dataString)) return
        val taskDate: TaskDate =
            Gson().fromJson<TaskDate>(event.dataString, TaskDate::class.java)
        // An empty taskId still shows the toast dialog when a toast is present. The card is then
        // hidden, the same way the LiveData path hides it.
        if (TextUtils.isEmpty(taskDate.taskId)) {
            if (!TextUtils.isEmpty(taskDate.toast)) {
                NewUserRewardDialog.show(
                    HiGameKit.getTopActivity() as FragmentActivity,
                    "6",
                    taskDate.toast,
                    ""
                )
            }
            mViewModel?.disposLight()
            widgetLayout?.visibility = View.GONE
        } else {
            // When a task is present, the toast dialog is shown first, and then the card is made
            // visible and filled the same way initData fills it.
            if (!TextUtils.isEmpty(taskDate.toast)) {
                NewUserRewardDialog.show(
                    HiGameKit.getTopActivity() as FragmentActivity,
                    "6",
                    taskDate.toast,
                    ""
                )
            }
            widgetLayout?.visibility = View.VISIBLE
            tv_task_title?.text = taskDate.taskTitle
            tv_progress_tip?.text =
                taskDate.curFinish.toString() + "/" + taskDate.needTime!! + taskDate.curTaskUnit!!
            tv_task_money?.text = "+" + taskDate.taskReward
            pb_progressbar_task?.max = taskDate.needTime!!
            pb_progressbar_task?.progress = taskDate.curFinish
        }
    }
}
