/*
 * When a location result arrives, refreshes the city title on the parent HomeFragment and hides
 * the error view. If vgBaseContent is 0, it shows the progress bar and hides the error tip;
 * otherwise it replaces the content using the click listener's value.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.view.View
import com.pelrotia.matchmaker.bean.LocationResponse
import com.pelrotia.matchmaker.hongniang.UserManager

class LocationResultCallback(val consumer: PermissionResultConsumer) : UserManager.LocationCallback {
    override fun onLocationResult(response: LocationResponse) {
        // NearbyFragment's parent must be a HomeFragment, or the cast on the next line throws.
        val fragment = consumer.listener.fragment.parentFragment
        (fragment as HomeFragment).refreshCityTitle()
        consumer.listener.fragment.vErrorView?.visibility = View.GONE
        if (consumer.listener.fragment.vgBaseContent == 0) {
            consumer.listener.fragment.vProgressBar?.visibility = View.VISIBLE
            consumer.listener.fragment.vTVErrorTip?.visibility = View.GONE
        } else {
            consumer.listener.fragment.replaceFragment(consumer.listener.value)
        }
    }

}
