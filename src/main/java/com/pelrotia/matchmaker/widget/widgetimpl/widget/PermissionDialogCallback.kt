/*
 * Handles the answer to a permission explanation dialog: declining logs a failure and finishes the
 * widget context, while accepting chains a camera request into an audio request and hands the
 * outcome to PermissionResultObserver.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import com.tbruyelle.rxpermissions2.Permission
import com.pelrotia.matchmaker.bean.PermissionDescBean
import com.pelrotia.matchmaker.bean.PermissionType
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.greenrobot.eventbus.EventBus

internal class PermissionDialogCallback
constructor(private val permissionCamera: Observable<Permission>, private val widget: BottomButtonWidget, private val permissionAudio: Observable<Permission>) : AlertUtil.DialogCallback {

    override fun negativeClick() {
        // This is the same event and code that PermissionResultObserver logs when a permission is
        // refused.
        StatisticsHelper.logEventWithInner("c_videochat_request_fail", "4")
        widget.widgetContext.finish()
    }

    override fun positiveClick() {
        EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA))
        // The audio observable is subscribed inside flatMap, so its request starts only after a
        // camera result arrives.
        val observable = permissionCamera
                .flatMap { permission -> handlePermissionResult(widget, permissionAudio, permission) }

        // Only audio results reach this observer; each camera result goes to the widget through
        // handlePermissionResult.
        observable.subscribe(PermissionResultObserver(widget))
    }

    companion object {

        // Continues with the audio permission request only when the camera permission was granted.
        private fun handlePermissionResult(widget: BottomButtonWidget, observable: Observable<Permission>?, permission: Permission): ObservableSource<*>? {
            widget.handlePermission(permission)
            return if (permission.granted) observable else Observable.empty<Permission>()
        }
    }
}
