/*
 * Hosts the in-call video container, swaps which stream it shows, lets the user drag the widgets
 * sideways into and out of a clear-screen position, and starts the camera preview. initView
 * registers for EventBus and for the drag layout's touch callbacks. initData then moves whatever
 * view is posted to the view model's selfView into layoutSurface. It also toggles layoutSurface
 * against the camera-closed placeholder. Touch handling, view swapping and the swipe guides only
 * act once a VideoCallStatus START has arrived. prepareSdk fetches the beauty config once, then
 * builds the preview. It decides whether the call starts swapped (isChangeView) with the local
 * view in otherView or unswapped with it in selfView.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.cosmos.mdlog.MDLog
import com.talvetra.framework.utils.AppContext
import com.talvetra.framework.utils.DensityUtils
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.momo.android.view.RoundCornerFrameLayout
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.annotation.ExposedMethod
import com.pelrotia.matchmaker.bean.BeautyResponseBean
import com.pelrotia.matchmaker.bean.VideoCallFloatEvent
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil
import com.pelrotia.matchmaker.view.ProgressUtils
import com.pelrotia.matchmaker.view.VideoCallDragViewLayout
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.pelrotia.matchmaker.widget.widgetimpl.listener.TouchEventCallBack
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.VideoCallViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS, MsgType.WIDGET_MSG_TYPE_ENTER_ROOM])
class SuspendWindowWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity), TouchEventCallBack {

    /**
     * Set by VideoCallFloatEvent; while true, onDestroy leaves the camera running instead of
     * stopping it.
     */
    private var isFloat = false

    /**
     * Created lazily by the first touch that reaches onCallBack during an active call.
     */
    private var gesture: GestureDetector? = null

    /**
     * X of the latest ACTION_DOWN. It is reset to 0 on ACTION_UP, and onTouchDragView reads a
     * nonzero value as a drag in progress.
     */
    private var xDownPosition: Float = 0f

    /**
     * X轴偏移量
     */
    var xDistance: Float = 0f

    //视频画面容器
    private var layoutSurface: RoundCornerFrameLayout? = null

    /**
     * Placeholder shown in place of layoutSurface; every branch in this class sets the two to
     * opposite visibilities.
     */
    private var layoutCloseCamera: LinearLayout? = null

    /**
     * Plays the one-time swipe guides. Any ACTION_DOWN hides it.
     */
    private var mSwipeGuideView: MomoSVGAImageView? = null

    /**
     * Remote mic icon. The remoteMicStatus observer shows it only while the views are swapped.
     */
    private var mRemoteMicStatus: ImageView? = null

    /**
     * Caches the getMirrorEffect response so later prepareSdk calls skip the network request.
     */
    private var beautyResponse: BeautyResponseBean? = null


    /**
     * True means the stored preference says this guide has not been shown yet. Both flags are
     * computed on START and cleared once the guide plays.
     */
    private var isSwipeLeftShow: Boolean = false
    private var isSwipeRightShow: Boolean = false

    /**
     * Top margin is 62 dp plus the status bar height in dp plus 32 dp. For example, a 72 px status
     * bar at density 3 is 24 dp, giving a 118 dp margin.
     */
    override fun getLayoutParams(): BaseWidgetParams? {
        return RelativeParams.Builder()
                .heightDp(ViewGroup.LayoutParams.MATCH_PARENT)
                .widthDp(ViewGroup.LayoutParams.MATCH_PARENT)
                .marginBottom(160)
                .marginTop(62 + DisplayMetricsUtil.pxToDp(widgetContext, DensityUtils.getStatusBarHeight(widgetContext).toFloat()) + 32)
                .marginRight(12)
                .marginLeft(12)
                .build()
    }

    override fun getViewLayout(): Int {
        return R.layout.layout_suspend_widget
    }

    /**
     * EventBus registration here is what lets dealStatusMsg and onMessageEvent receive events.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        layoutCloseCamera = findView(R.id.layout_close_camera)
        layoutSurface = findView(R.id.frame_surface)
        mSwipeGuideView = findView(R.id.svga_swipe_guide)
        mRemoteMicStatus = findView(R.id.iv_mic_status)
        val widgetLayout = widgetLayout
        // The touch callbacks below are wired only when the root layout is a
        // VideoCallDragViewLayout.
        if (widgetLayout is VideoCallDragViewLayout) {
            widgetLayout.setCallBack(this)
        }

    }

    override fun initData() {
        // While swapped, the container shows the remote stream, so local camera changes are
        // ignored here. The isOtherCameraOpen observer added in dealStatusMsg covers that case
        // instead.
        observe(mViewModel?.isCameraOpen) { isTrue ->
            if (mViewModel?.isChangeView == true) {
                return@observe
            }
            if (isTrue) {
                layoutSurface?.visibility = View.VISIBLE
                layoutCloseCamera?.visibility = View.GONE
            } else {
                layoutSurface?.visibility = View.GONE
                layoutCloseCamera?.visibility = View.VISIBLE
            }
        }
        mViewModel?.remoteMicStatus?.observe(widgetContext, Observer {
            if (mViewModel?.isChangeView == true) {
                mRemoteMicStatus?.visibility = View.VISIBLE
            } else {
                mRemoteMicStatus?.visibility = View.GONE
            }

            // The icon always reflects the remote mic state, even while it is hidden.
            if (it) {
                mRemoteMicStatus?.setImageResource(R.drawable.icon_remote_mic_open)
            } else {
                mRemoteMicStatus?.setImageResource(R.drawable.icon_remote_mic_close)
            }
        })
        // Visibility is recomputed before the null check, so posting null still updates the
        // placeholder. When swapped, the surface needs both the remote camera open and a remote
        // stream received. When unswapped, it follows the local camera.
        mViewModel?.selfView?.observe(widgetContext, Observer { videoreceive ->
            if (mViewModel?.isChangeView == true) {
                if (mViewModel?.isOtherCameraOpen?.value == true && mViewModel?.isReciveRemoteLive == true) {
                    layoutSurface?.visibility = View.VISIBLE
                    layoutCloseCamera?.visibility = View.GONE
                } else {
                    layoutSurface?.visibility = View.GONE
                    layoutCloseCamera?.visibility = View.VISIBLE
                }
                mRemoteMicStatus?.visibility = View.VISIBLE
            } else {
                if (mViewModel?.isCameraOpen?.value == true) {
                    layoutSurface?.visibility = View.VISIBLE
                    layoutCloseCamera?.visibility = View.GONE
                } else {
                    layoutSurface?.visibility = View.GONE
                    layoutCloseCamera?.visibility = View.VISIBLE
                }
                mRemoteMicStatus?.visibility = View.GONE
            }
            if (null == videoreceive) {
                return@Observer
            }
            // A View can have only one parent, and addView throws if it already has one, so it is
            // detached first.
            val parent = videoreceive.parent
            if (parent is ViewGroup) {
                parent.removeView(videoreceive)
            }
            layoutSurface?.setBackgroundColor(
                    Color.parseColor("#08000000")
            )
            layoutSurface?.addView(videoreceive)
        })
    }

    override fun initListener() {
        if (mViewModel?.isRestore?.value!!) {
            return
        }
    }

    /**
     * 处理收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        // 处理video call 状态的消息
        if (status == VideoCallStatus.VIDEO_CALL_STATUS_START) {
            // A missing or false preference means the guide was never shown.
            isSwipeRightShow = !SpUtil.getBoolean(widgetContext, "swipe_guide_right", false)
            isSwipeLeftShow = !SpUtil.getBoolean(widgetContext, "swipe_guide_left", false)
            // Non-restored, non-payer calls start swapped (see buildEngine), so the container
            // shows the remote stream and the mic icon applies.
            if (mViewModel?.isRestore?.value != true && mViewModel?.isPayer?.value == false) {
                mRemoteMicStatus?.visibility = View.VISIBLE
            }
            // The preference is written right after starting, so later START events skip the
            // right-swipe guide.
            if (isSwipeRightShow) {
                mSwipeGuideView?.visibility = View.VISIBLE
                mSwipeGuideView?.startSVGAAnim("swipe_right.svga", -1)
                isSwipeRightShow = false
                SpUtil.putBoolean(widgetContext, "swipe_guide_right", true)
            } else {
                mSwipeGuideView?.stopAnimCompletely()
                mSwipeGuideView?.visibility = View.GONE
            }
            // Mirrors the isCameraOpen observer but only acts while swapped, when the remote
            // camera decides the surface.
            observe(mViewModel?.isOtherCameraOpen) {
                if (mViewModel?.isChangeView == false) {
                    return@observe
                }
                if (it) {
                    layoutSurface?.visibility = View.VISIBLE
                    layoutCloseCamera?.visibility = View.GONE
                } else {
                    layoutSurface?.visibility = View.GONE
                    layoutCloseCamera?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun dealTouchEvent(): Boolean {
        return false

    }

    private fun initGesture() {
        gesture = GestureDetector(widgetContext, object : GestureDetector.SimpleOnGestureListener() {
            // distanceX is the previous X minus the current X, so dragging right adds negative
            // values. For example, from the origin a 50 px right drag makes xDistance -50 and the
            // offset +50. After clearing, xDistance is -width, so the offset continues from the
            // width.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                //跟随手指横向拖动
                xDistance += distanceX
                manager.dealWidgetXOffset(-xDistance)
                return true
            }
        })
    }

    /**
     * 滑动响应拖动
     */
    override fun onCallBack(event: MotionEvent?) {
        // Dragging is ignored outside an active call.
        if (mViewModel?.videoCallStatus?.value != VideoCallStatus.VIDEO_CALL_STATUS_START) {
            return
        }
        if (gesture == null) {
            initGesture()
        }
        event?.let { gesture?.onTouchEvent(it) }
        // Records the start point for the release check and dismisses any guide.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            xDownPosition = event.x
            mSwipeGuideView?.stopAnimCompletely()
            mSwipeGuideView?.visibility = View.GONE
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            MDLog.i("---------->", (event.x - xDownPosition).toString())
            // At the origin only a rightward swipe can clear the screen, and once cleared only a
            // leftward swipe can restore it. A swipe the other way snaps the offset back below.
            val wrongWay = (manager.isRestoreOrigin && (event.x - xDownPosition) < 0) || (!manager.isRestoreOrigin && (event.x - xDownPosition) > 0)
            // With a 1080 px screen the threshold is 360 px. A 400 px right swipe at the origin
            // clears, and a 200 px one snaps back to 0. When cleared, a 400 px left swipe
            // restores, while a right swipe of any length snaps back to the width.
            val abs = Math.abs(event.x - xDownPosition)
            //滑动距离达到三分之一宽度时切换位置
            if (!wrongWay && abs >= AppContext.getScreenWidth() / 3) {
                if (manager.isRestoreOrigin) {
                    // The argument order flips with isCaller so that the caller's id always comes
                    // first and the other party's second.
                    if (mViewModel?.isCaller == true) {
                        //打点统计
                        LogEventUtils.logEventWithState("start_clear_screen_mode", "1", HiGameKit.getInstance().currentUserHiID, mViewModel?.remoteId, "", "")
                    } else {
                        LogEventUtils.logEventWithState("start_clear_screen_mode", "1", mViewModel?.remoteId, HiGameKit.getInstance().currentUserHiID, "", "")
                    }
                    // Keeps the clear-switch button in step with the state entered here; false is
                    // passed when leaving.
                    manager.invoker.clearSwitchWidget.setButtonStyle(true)
                    manager.dealWidgetXOffset(AppContext.getScreenWidth().toFloat())
                    // Setting xDistance to -width makes the next onScroll offset start at the
                    // width, so a later drag continues from where the content sits.
                    xDistance = -AppContext.getScreenWidth().toFloat()
                    // The left guide plays only on the first clear, and the preference records it.
                    if (isSwipeLeftShow) {
                        mSwipeGuideView?.visibility = View.VISIBLE
                        mSwipeGuideView?.startSVGAAnim("swipe_left.svga", -1)
                        isSwipeLeftShow = false
                        SpUtil.putBoolean(widgetContext, "swipe_guide_left", true)
                    }
                } else {
                    manager.invoker.clearSwitchWidget.setButtonStyle(false)
                    if (mViewModel?.isCaller == true) {
                        //打点统计
                        LogEventUtils.logEventWithState("close_clear_screen_mode", "1", HiGameKit.getInstance().currentUserHiID, mViewModel?.remoteId, "", "")
                    } else {
                        LogEventUtils.logEventWithState("close_clear_screen_mode", "1", mViewModel?.remoteId, HiGameKit.getInstance().currentUserHiID, "", "")
                    }
                    // Both the offset and the accumulator return to zero so the next drag starts
                    // from the origin.
                    xDistance = 0F
                    manager?.dealWidgetXOffset(0f)
                }
            } else {
                //恢复原有默认位置
                if (manager.isRestoreOrigin) {
                    // A swipe that fails either check snaps back to the current state's resting
                    // offset, with xDistance kept consistent with it.
                    xDistance = 0F
                    manager.dealWidgetXOffset(0f)
                } else {
                    manager.dealWidgetXOffset(AppContext.getScreenWidth().toFloat())
                    xDistance = -AppContext.getScreenWidth().toFloat()
                }
            }
            //重置初始落脚点
            xDownPosition = 0f
        }
    }

    /**
     * A recorded down point means a horizontal drag is under way, so the offset is forced back to
     * 0.
     */
    override fun onTouchDragView() {
        if (xDownPosition != 0f) {
            manager.dealWidgetXOffset(0f)
        }
    }

    /**
     * Swaps which stream the container shows. The views are detached and then reassigned so the
     * selfView observer can reattach them.
     */
    override fun onClickDragView() {
        if (SingleClickUtil.isRapidClick()) return
        if (mViewModel?.videoCallStatus?.value != VideoCallStatus.VIDEO_CALL_STATUS_START) {
            return
        }
        mViewModel?.isChangeView = !mViewModel?.isChangeView!!
        //每次贴图都要先移除
        mViewModel?.selfView?.value?.parent?.let {
            if (it is ViewGroup) {
                it.removeAllViews()
            }
        }
        mViewModel?.otherView?.value?.parent?.let {
            if (it is ViewGroup) {
                it.removeAllViews()
            }
        }
        // Order matters: in each branch the view read from selfView or otherView is copied across
        // before that field is overwritten with locSurfaceView. When swapped, selfView gets the
        // remote view; otherwise selfView gets the local one back.
        if (mViewModel?.isChangeView == true) {
            mViewModel?.selfView?.value = mViewModel?.otherView?.value
            mViewModel?.otherView?.value = mViewModel?.locSurfaceView
        } else {
            mViewModel?.otherView?.value = mViewModel?.selfView?.value
            mViewModel?.selfView?.value = mViewModel?.locSurfaceView
        }
    }

    /**
     * The camera is stopped only when the widget did not go floating.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isFloat) {
            mViewModel?.disableDestroyStop()
            mViewModel?.stopCamera()
        }

    }

    /**
     * Empties the container so the stream views are free to be attached elsewhere, and marks the
     * widget floating for onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VideoCallFloatEvent) {
        layoutSurface?.removeAllViews()
        isFloat = true
    }

    /**
     * 使用暴露的方法启动摄像头
     */
    @ExposedMethod
    fun prepareSdk() {
        // The first call shows a loading indicator and fetches the config. On success it builds
        // the engine, caches the response and hides the loader. On error it logs, shows a toast
        // and finishes the activity.
        if (beautyResponse == null) {
            ProgressUtils.showLoading(widgetContext)
            ApiHelper.getApiService()
                    .getMirrorEffect("getMirrorEffect")
                    .compose(ResponseTransformer.handleNoToast())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(
                            { response ->
                                buildEngine(response)
                                beautyResponse = response
                                ProgressUtils.hideLoading()
                            }, {
                        EventLogUtil.log("cameraError SuspendWindowWidget: " + it?.message)
                        ToastUtil.show("网络错误，无法启动摄像")
                        widgetContext.finish()
                    }
                    )
        } else {
            // Later calls rebuild from the cached response with no request.
            buildEngine(beautyResponse!!)

        }

    }

    /**
     * Returns if the container already holds a view, or if layoutSurface is null, since null != 0.
     * This stops a repeat call from previewing again.
     */
    private fun buildEngine(it: BeautyResponseBean) {
        if (layoutSurface?.childCount != 0) {
            return
        }
        // Server settings are applied only when both the beauty and filter strings are non-empty.
        // If either is empty, the locally cached config is loaded instead.
        if (TextUtils.isEmpty(it.beautyEffect.getBeautyString())) {
            BeautyDataHelper.loadCachedConfig(widgetContext)
        } else {
            if (!TextUtils.isEmpty(it.beautyEffect.getFilterString())) {
                BeautyDataHelper.applyCachedConfig(it.beautyEffect.getBeautyString(), it.beautyEffect.getFilterString())
            } else {
                BeautyDataHelper.loadCachedConfig(widgetContext)
            }
        }
        mViewModel?.setFaceFactor()
        // A fixed 720x1280 size is passed regardless of the device screen.
        val screenSize = intArrayOf(720, 1280)
        mViewModel?.onJustPreview(it.agoraLog.appKey, it.agoraLog.appSecret, it.agoraLog.uid, it.agoraLog.innerVersion, screenSize)
        val isRestore = mViewModel?.isRestore?.value == true
        // Restored calls keep their existing view assignments. A non-payer starts swapped, with
        // the local view parked in otherView and the placeholder showing. A payer's local view
        // goes to selfView, which the observer attaches to the container.
        if (!isRestore) {
            if (mViewModel?.isPayer?.value == false) {
                mViewModel?.isChangeView = true
                mViewModel?.otherView?.value = mViewModel?.locSurfaceView
                layoutSurface?.visibility = View.GONE
                layoutCloseCamera?.visibility = View.VISIBLE
            } else {
                mViewModel?.selfView?.value = mViewModel?.locSurfaceView
            }
        }
        //打开摄像头或者关闭摄像头
        val openCamera = mViewModel?.isOpenCameraStart
        // The camera opens only when isOpenCameraStart is "1". Otherwise only payers get an
        // explicit close, and non-payers are left as they are.
        if (openCamera == "1") {
            mViewModel?.openCameraNoToaster()
        } else {
            if (mViewModel?.isPayer?.value == true) {
                mViewModel?.closeCameraNoToaster()
            }

        }
    }

    /**
     * Used when the clear state is switched from outside a drag. It aligns xDistance with the
     * resting offset (-width when clear, 0 at origin) so the next drag starts from the right
     * place, and plays the left guide at most once.
     */
    @ExposedMethod
    fun setGuideStyle(isClear: Boolean) {
        if (isClear) {
            xDistance = -AppContext.getScreenWidth().toFloat()
            if (isSwipeLeftShow) {
                mSwipeGuideView?.visibility = View.VISIBLE
                mSwipeGuideView?.startSVGAAnim("swipe_left.svga", -1)
                isSwipeLeftShow = false
                SpUtil.putBoolean(widgetContext, "swipe_guide_left", true)
            } else {
                mSwipeGuideView?.stopAnimCompletely()
                mSwipeGuideView?.visibility = View.GONE
            }
        } else {
            xDistance = 0F
            mSwipeGuideView?.stopAnimCompletely()
            mSwipeGuideView?.visibility = View.GONE
        }
    }

}
