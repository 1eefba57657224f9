/*
 * Requests fine location through RxPermissions and routes the result. If the permission is
 * granted, it asks HiGameKit for a location update and passes the result to the optional callback.
 * If it is denied without a rationale and the answer came quickly, it shows a dialog that either
 * opens the settings screen or reports a cancel. Every result first posts
 * ShowPermissionDesc(false) on the default EventBus.
 */
package com.pelrotia.matchmaker.util

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.bean.LocationResponse
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.permission.LocationPermissionDialog
import com.pelrotia.matchmaker.permission.PermissionHelper
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class HnPermissionUtil {
    /**
     * Receives either a location once the permission is granted or a cancel from the settings
     * dialog; a denial that shows no dialog calls neither method.
     */
    interface LocationCallback {
        fun onLocationReceived(location: LocationResponse?)
        fun onCancel()
    }


    companion object {
        @JvmStatic
        fun getLocationPermisson(type: Int, fragmentActivity: FragmentActivity?, callback: LocationCallback?) {
            // A null activity returns without requesting anything or calling back.
            if (fragmentActivity == null) return
            val beginShowPermissionTime = System.currentTimeMillis()
            // The start time is taken before the request so that onPermissionResult can measure
            // how quickly the answer arrived.
            RxPermissions(fragmentActivity).requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { permission: Permission ->
                onPermissionResult(beginShowPermissionTime, type, fragmentActivity, callback, permission)
            }
        }

        private fun onPermissionResult(beginShowPermissionTime: Long, type: Int, fragmentActivity: FragmentActivity, callback: LocationCallback?, permission1: Permission) {
            EventBus.getDefault().post(ShowPermissionDesc(false))
            if (permission1.granted) {
                HiGameKit.upDateLoaction { location: LocationResponse -> notifyLocation(callback, location) }
            } else if (!permission1.shouldShowRequestPermissionRationale) {
                // 仅在请求后 200ms 内被拒绝时弹出引导框
                if (System.currentTimeMillis() - beginShowPermissionTime >= 200) return
                var permissionString: String? = "打开地理位置权限，附近的异性在等你"
                // Type 1 selects the room wording and type 2 the family wording; any other value
                // keeps the default text.
                when (type) {
                    1 -> {
                        permissionString = "打开地理位置权限，大幅提升房间曝光"
                    }
                    2 -> {
                        permissionString = "打开地理位置权限，大幅提升家族曝光"
                    }
                    else -> {
                    }
                }
                val dialog = LocationPermissionDialog(
                    fragmentActivity, "权限申请",
                    permissionString
                )

                dialog.setMessage("开启权限")
                dialog.setCancelable(true)
                dialog.setListener(
                    object : LocationPermissionDialog.LocationDialogListener {
                        // Confirm dismisses the dialog and opens the settings screen without
                        // calling the callback, so the caller learns nothing about the outcome of
                        // that visit.
                        override fun onConfirm() {
                            dialog.dismiss()
                            PermissionHelper.openPermissionSettings(fragmentActivity)
                        }

                        override fun onCancel() {
                            if (callback != null) {
                                callback.onCancel()
                            }
                        }

                    })
                dialog.show()
            }
        }

        private fun notifyLocation(callback: LocationCallback?, location: LocationResponse) {
            if (callback != null) {
                callback.onLocationReceived(location)
            }
        }


    }

}
