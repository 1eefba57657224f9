package com.pelrotia.matchmaker.util

import android.app.Activity
import com.pelrotia.matchmaker.bean.LocationResponse
import com.pelrotia.matchmaker.hongniang.utils.CityUtil
import com.pelrotia.matchmaker.hongniang.view.dialog.CityPickerDialog

/**
 * Picks an area (type 2: a province and one of its cities) on the city wheels and hands it back
 * as a LocationResponse with the ids and names of the city data.
 */
class LocationPicker {

    interface LocationCallback {
        fun onLocationSelected(response: LocationResponse?)
    }

    companion object {
        fun showPicker(type: Int, activity: Activity, callback: LocationCallback) {
            val dialog = CityPickerDialog(activity, type, "", "")
            dialog.setOnPickListener { picked -> callback.onLocationSelected(toResponse(type, picked)) }
            dialog.show()
        }

        /** "province~city" of the wheels to the matching entries of the city data, or null. */
        private fun toResponse(type: Int, picked: String?): LocationResponse? {
            val names = picked?.split("~") ?: return null
            val province = CityUtil.loadProvinces(type).firstOrNull { it.name == names[0] } ?: return null
            val city = province.subCity?.firstOrNull { it.name == names.getOrNull(1) }
            val response = LocationResponse()
            response.province = response.Province().apply { id = province.id; name = province.name }
            if (city != null) {
                response.city = response.City().apply { id = city.id; name = city.name }
            }
            return response
        }
    }
}
