/*
 * Requests runtime permissions for storage, audio recording, location and camera through
 * RxPermissions and hands the caller one Boolean per request. Before a request starts, if the
 * first permission is not yet granted, it posts a PermissionDescBean on the default EventBus, and
 * when a result arrives it posts ShowPermissionDesc(false). Requests for several permissions are
 * chained with flatMap: each check step either moves on to the next permission's observable on
 * grant or emits the denied Permission with a toast. The constructor can attach an empty layout to
 * a container as the widget manager's viewEnter.
 */
package com.pelrotia.matchmaker.permission

import android.Manifest
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.talvetra.mmutil.toast.ToastUtil
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.bean.PermissionDescBean
import com.pelrotia.matchmaker.bean.PermissionType
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.util.HnObserver
import com.pelrotia.matchmaker.widget.widgetimpl.manager.PermissionWidgetManager

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.greenrobot.eventbus.EventBus

class PermissionWidgetHelper @JvmOverloads constructor(var activity: FragmentActivity,
                                                       var container: ViewGroup? = null,
                                                       var inline: Boolean = false) {
    private val widgetManager = PermissionWidgetManager(activity)

    init {
        if (!inline) {
            // Without a given container the widget is attached to the activity's content view
            val root: ViewGroup? = container ?: activity.findViewById<ViewGroup>(android.R.id.content)
            // The layout fills the width and wraps its height; if root is null it is never added
            // to a view but is still given to the manager.
            val layout = RelativeLayout(activity)
            layout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            root?.addView(layout)
            widgetManager.viewEnter = layout
        }
    }

    /**
     * The callback gets the granted flag of the last Permission in the chain. Example: read
     * granted and write denied makes the chain emit the write Permission, so the callback receives
     * false and a toast is shown.
     */
    fun requestAlbumPermission(callback: (Boolean) -> Unit) {
        val rxPermissions = RxPermissions(activity)
        val readObservable = rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
        val WriteObservable = rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This event is posted before anything subscribes, so it goes out before the request chain
        // starts.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_STORAGE))
        }
        // When read is denied, checkStoragePermission returns Observable.just of the read result,
        // so WriteObservable is not subscribed and write is not requested.
        val resultResultsObservable = readObservable.flatMap { checkStoragePermission(rxPermissions, WriteObservable, it) }
        resultResultsObservable.subscribe(AlbumPermissionObserver(callback))
    }

    fun requestRecordAudioPermission(callback: (Boolean) -> Unit) {
        val rxPermissions = RxPermissions(activity)
        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_RECORD_AUDIO))
        }
        // request emits a single Boolean for the permission, so notifyRecordAudioResult receives a
        // plain granted flag.
        val resultObservable = rxPermissions.request(Manifest.permission.RECORD_AUDIO)
        resultObservable
                .subscribe {
                    notifyRecordAudioResult(callback, it)
                }
    }

    fun requestLocationPermission(callback: (Boolean) -> Unit) {
        val rxPermissions = RxPermissions(activity)
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_LOCATION))
        }
        val resultObservable = rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
        resultObservable
                .subscribe {
                    notifyLocationResult(callback, it)
                }
    }

    /**
     * Camera, then read storage, then write storage, each step running only if the one before was
     * granted. Example: a denied camera Permission passes through checkCameraPermission and then
     * checkWriteStoragePermission as denied, so each shows a toast and posts
     * ShowPermissionDesc(false) before the observer reports false.
     */
    fun requestTakePhotoPermission(callback: (Boolean) -> Unit) {
        val rxPermissions = RxPermissions(activity)
        val cameraObservable = rxPermissions.requestEach(Manifest.permission.CAMERA)
        val readObservable = rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
        val WriteObservable = rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_CAMERA))
        }
        val realObservable = cameraObservable.flatMap { checkCameraPermission(rxPermissions, readObservable, it) }
        // The item reaching this step is either the read result or the forwarded camera denial;
        // both are handled only by their granted flag.
        val writeObservable = realObservable.flatMap { checkWriteStoragePermission(rxPermissions, WriteObservable, it) }
        writeObservable.subscribe(TakePhotoPermissionObserver(callback))
    }

    /**
     * On grant it returns the write observable, which may be null, so flatMap receives a nullable
     * source. On denial it posts the close event and emits the same Permission.
     */
    private fun checkStoragePermission(rxPermissions: RxPermissions, WriteObservable: Observable<Permission>?, it: Permission): ObservableSource<Permission>? {
        return if (it.granted) {
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_STORAGE))
            }
            WriteObservable
        } else {
            ToastUtil.show("无存储权限")
            EventBus.getDefault().post(ShowPermissionDesc(false))
            Observable.just(it)
        }
    }

    /**
     * Same shape as checkStoragePermission, but after a camera grant it returns the read
     * observable and shows a different toast on denial.
     */
    private fun checkCameraPermission(rxPermissions: RxPermissions, readObservable: Observable<Permission>?, it: Permission): ObservableSource<Permission>? {
        return if (it.granted) {
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_STORAGE))
            }
            readObservable
        } else {
            ToastUtil.show("无拍照权限")
            EventBus.getDefault().post(ShowPermissionDesc(false))
            Observable.just(it)
        }
    }

    /**
     * This step re-checks the write permission and posts the storage description only if it is
     * still missing.
     */
    private fun checkWriteStoragePermission(rxPermissions: RxPermissions, writeObservable: Observable<Permission>?, it: Permission) : ObservableSource<Permission>? {
        return if (it.granted) {
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_STORAGE))
            }
            writeObservable
        } else {
            ToastUtil.show("无存储权限")
            EventBus.getDefault().post(ShowPermissionDesc(false))
            Observable.just(it)
        }
    }

    /**
     * Items that are not a Permission are ignored. Otherwise it posts ShowPermissionDesc(false)
     * first, then calls the callback, then shows a toast on denial.
     */
    class TakePhotoPermissionObserver(private val callback: (Boolean) -> Unit) : HnObserver() {
        override fun onHnNext(o: Any) {
            if (o is Permission) {
                EventBus.getDefault().post(ShowPermissionDesc(false))
                callback(o.granted)
                if (!o.granted) ToastUtil.show("无存储权限")
            }
        }
    }

    /**
     * Behaves the same as TakePhotoPermissionObserver and is used at the end of the album chain.
     */
    class AlbumPermissionObserver(private val callback: (Boolean) -> Unit) : HnObserver() {
        override fun onHnNext(o: Any) {
            if (o is Permission) {
                EventBus.getDefault().post(ShowPermissionDesc(false))
                callback(o.granted)
                if (!o.granted) ToastUtil.show("无存储权限")
            }
        }
    }

    /**
     * Unlike notifyRecordAudioResult, a denied location result shows no toast.
     */
    private fun notifyLocationResult(callback: (Boolean) -> Unit, granted: Boolean) {
        EventBus.getDefault().post(ShowPermissionDesc(false))
        callback(granted)
    }

    private fun notifyRecordAudioResult(callback: (Boolean) -> Unit, granted: Boolean) {
        EventBus.getDefault().post(ShowPermissionDesc(false))
        callback(granted)
        if (!granted) ToastUtil.show("请打开录音权限")
    }
}
