/*
 * Fills the screen with the remote video view whenever the view model supplies one, and with the
 * other side's avatar otherwise. In initListener it registers itself with FaceDetectManager,
 * passing remoteId for three arguments, and answers the manager's callbacks from view-model
 * values. The first and second face warnings both go through MaleAlertFaceDialog with a
 * VideoFaceDialogCallback around this widget. onDestroy releases the manager before the base
 * teardown.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.pelrotia.matchmaker.widget.widgetimpl.manager.FaceDetectManager

/**
 * The call's full-screen picture: the other side's video once it comes, the blurred avatar until
 * then; warns when no face has been seen for a while (FaceDetectManager).
 */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class VideoSurfaceWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity), FaceDetectManager.CallBack {
    var avatarBg: ImageView? = null
    /**
     * The frame that receives the remote video view.
     */
    private var layoutRemote: FrameLayout? = null

    override fun getLayoutParams(): BaseWidgetParams? = RelativeParams.Builder()
        .heightDp(ViewGroup.LayoutParams.MATCH_PARENT)
        .widthDp(ViewGroup.LayoutParams.MATCH_PARENT)
        .build()

    override fun getViewLayout(): Int = R.layout.layout_video_surface_widget

    override fun dealTouchEvent() = false

    override fun initView() {
        avatarBg = findView(R.id.iv_avatar_bg)
        layoutRemote = findView(R.id.frame_remote)
    }

    override fun initListener() {
        FaceDetectManager.init(mViewModel?.remoteId, mViewModel?.remoteId, mViewModel?.remoteId, "video", this)
    }

    override fun initData() {
        observe(mViewModel?.otherInfo) {
            // Each otherInfo change loads the avatar again as a bitmap into a target bound to this
            // widget.
            Glide.with(widgetContext).asBitmap().load(it?.userProfile?.avatarUrl).into(AvatarBitmapTarget(this))
        }
        observe(mViewModel?.otherView) { view ->
            layoutRemote?.removeAllViews()
            if (view != null) {
                (view.parent as? ViewGroup)?.removeView(view)
                layoutRemote?.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // The avatar shows exactly when no remote view is attached.
            avatarBg?.visibility = if (view == null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Without a view model, face detection counts as off.
     */
    override fun getIsFaceDetector(): Boolean = mViewModel?.isFaceDetector == true

    /**
     * 0 when there is no view model.
     */
    override fun getTimeStamp(): Long = mViewModel?.timeStamp ?: 0L

    override fun showFaceDetectdDialog() {
        // Differs from showTwiceDialog only in its fragment tag, its message and the boolean
        // argument; the distinct tags keep the two dialogs apart in the fragment manager.
        MaleAlertFaceDialog.show(widgetContext.supportFragmentManager, "face_alert", widgetContext.getString(R.string.video_face_alert_first),
            widgetContext.getString(R.string.video_face_alert_continue), widgetContext.getString(R.string.video_face_alert_end), 10, true, VideoFaceDialogCallback(this))
    }

    /** The second warning: the call ends unless a face shows. */
    fun showTwiceDialog() {
        MaleAlertFaceDialog.show(widgetContext.supportFragmentManager, "face_alert_twice", widgetContext.getString(R.string.video_face_alert_twice),
            widgetContext.getString(R.string.video_face_alert_continue), widgetContext.getString(R.string.video_face_alert_end), 10, false, VideoFaceDialogCallback(this))
    }

    override fun onDestroy() {
        // The manager is released before the base class tears the widget down.
        FaceDetectManager.release()
        super.onDestroy()
    }
}
