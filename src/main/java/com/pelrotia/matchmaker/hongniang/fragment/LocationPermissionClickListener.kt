package com.pelrotia.matchmaker.hongniang.fragment

import android.Manifest
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions

class LocationPermissionClickListener(val fragment: NearbyFragment, val value: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes fine location to `requestEach`; each emitted Permission goes to PermissionResultConsumer
        // with this listener.
        RxPermissions(fragment.requireActivity())
            .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(PermissionResultConsumer(this))
    }

}
