/*
 * Reacts to each fine-location permission result from the click listener's request.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.tbruyelle.rxpermissions2.Permission
import com.pelrotia.matchmaker.hongniang.UserManager
import io.reactivex.functions.Consumer

class SameProvincePermissionConsumer(
    private val clickListener: LocationClickListener
) : Consumer<Permission> {

    override fun accept(permission: Permission) {
        // When permission is granted, it asks UserManager for a location with a callback built
        // from this consumer. That callback later reaches the fragment through getClickListener.
        if (permission.granted) {
            //用户已经同意该权限
            UserManager.requestLocation(
                LocationCallback(this@SameProvincePermissionConsumer)
            )
        } else if (!permission.shouldShowRequestPermissionRationale) {
            //用户拒绝了该权限，并选中了『不再询问』（Never ask again）
            val fragment = clickListener.getFragment()
            fragment.setLocating(true)
            fragment.showPermissionDenied()
        }
    }

    fun getClickListener(): LocationClickListener {
        return clickListener
    }
}
