/*
 * Handles the fine-location permission result: when it is granted, it requests a location with a
 * callback that reaches back through this consumer. A denial that can still be asked again does
 * nothing, and a permanent denial sets authError and shows the fragment's error view.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.tbruyelle.rxpermissions2.Permission
import com.pelrotia.matchmaker.hongniang.UserManager
import io.reactivex.functions.Consumer

class PermissionResultConsumer(val listener: LocationPermissionClickListener) : Consumer<Permission> {
    override fun accept(t: Permission) {
        if (t.granted) {
            // `permission.granted=true`. 用户同意了您请求的权限
            UserManager.requestLocation(LocationResultCallback(this))

        } else if (t.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            // 用户拒绝了请求的权限并且用户未选择“毋庸再询问”选项
        } else {
            // 用户拒绝了请求的权限，但是用户选择了“毋庸再询问”选项
            listener.fragment.authError = true
            listener.fragment.showErrorView()
        }
    }

}
