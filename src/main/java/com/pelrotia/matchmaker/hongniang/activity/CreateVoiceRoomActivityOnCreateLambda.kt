/*
 * Requests a location update when invoked and passes the activity with the callback, which either
 * asks the user to turn on GPS or shows the resolved place on the address label and hands the city
 * id to the activity.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import com.pelrotia.matchmaker.MomoKit2
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.LocationResponse
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.permission.PermissionHelper
import com.pelrotia.matchmaker.util.StringUtils

/**
 * Runs as a no-argument function; each call starts a new location request for the wrapped
 * activity.
 */
class CreateVoiceRoomActivityOnCreateLambda(private val activity: CreateVoiceRoomActivity) : () -> Unit {
    override fun invoke() {
        HiGameKit.upDateLoaction(HiGameKit.OnLocationCallBackWithLifeCycleWrapper(activity,
                HiGameKit.LocationCallback { response: LocationResponse? ->
                    // 定位失败或省份未知时提示开启GPS
                    if (response == null || response?.province == null || "未知".equals(response?.province?.name)) {
                        AlertUtil.showOneButtonDialog(activity, "您的GPS未开启", "去开启", object : AlertUtil.DialogCallback {
                            override fun positiveClick() {
                                // On Android 8.0 and above the system location settings are opened
                                // through PermissionHelper; older versions go through
                                // MfrPermission instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    PermissionHelper.gotoLocationSetting(MomoKit2.getContext())
                                } else {
                                    MfrPermission.Location.gotoSetting(MomoKit2.getContext())
                                }
                            }

                            // Dismissing the dialog does nothing further, so the address label
                            // keeps its previous text.
                            override fun negativeClick() {
                            }
                        })

                    } else {
                        // 城市名与省份名相同时只显示省份
                        val locationName = response.province.name + (response.city?.let { if (StringUtils.isEqual(response.province.name, it.name)) "" else "·" + it.name }
                                ?: "")
                        // For example, province "A" with city "B" shows "A·B", while city "A" or
                        // no city shows just "A". A missing city sends an empty id to
                        // updateCityId.
                        activity.findViewById<TextView>(R.id.tv_address).text = locationName

                        // The label is restyled to 15sp white only after a successful lookup.
                        activity.findViewById<TextView>(R.id.tv_address).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        activity.findViewById<TextView>(R.id.tv_address).setTextColor(Color.parseColor("#FFFFFF"))

                        (response.city?.id ?: "").let { activity.updateCityId(it) }
                    }
                }))
    }
}
