/*
 * Starts the location flow on click by asking for fine location permission. Each result goes to a
 * permission consumer, which reads the fragment and position back through the getters here.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.Manifest
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions

class LocationClickListener(
    private val fragment: SameProvinceFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        RxPermissions(fragment.requireActivity())
            .requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(SameProvincePermissionConsumer(this))
    }

    fun getFragment(): SameProvinceFragment {
        return fragment
    }

    fun getPosition(): Int {
        return position
    }
}
