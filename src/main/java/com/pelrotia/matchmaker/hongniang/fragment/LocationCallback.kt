/*
 * Handles a finished location request by reaching the fragment and its position through the
 * permission consumer's click listener. It refreshes the parent's province title, hides the
 * loading view, and then either reveals the content or calls showLocation again with the stored
 * position.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.view.View
import com.pelrotia.matchmaker.bean.LocationResponse
import com.pelrotia.matchmaker.hongniang.UserManager

class LocationCallback(permissionConsumer: SameProvincePermissionConsumer) :
    UserManager.LocationCallback {

    private val clickListener: LocationClickListener = permissionConsumer.getClickListener()

    override fun onLocationResult(locationResponse: LocationResponse) {
        val fragment = clickListener.getFragment()
        // The cast throws if this fragment is not hosted inside a HomeFragment.
        val parentFragment = fragment.parentFragment as HomeFragment
        parentFragment.refreshProvinceTitle()

        fragment.loadingView?.visibility = View.GONE
        if (fragment.getLocationState() == 0) {
            fragment.contentView?.visibility = View.VISIBLE
            fragment.errorText?.visibility = View.GONE
        } else {
            fragment.showLocation(clickListener.getPosition())
        }
    }
}
