/*
 * Shows a bottom sheet where the user toggles whether their distance is displayed, and saves that
 * choice to the server. show() sets area, distance and the callback before the sheet opens.
 * initView then draws the summary, wires the switch and the tip text, and loads the stored setting
 * into the switch. Tapping the tip text posts the switch state; on success the sheet closes and
 * the callback gets the new state.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.talvetra.mmutil.toast.Toaster
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.databinding.FragmentDistanceSetBinding
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.BaseBottomSheetFragment

class DistanceSetFragment : BaseBottomSheetFragment<FragmentDistanceSetBinding>() {

    /**
     * Gets the switch state after a successful save; while null, no one is told.
     */
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Empty until set. show() sets them from non-null arguments, and onCreate restores them after
     * recreation.
     */
    private var distance: String = ""

    private var area: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_distance_set
    }

    override fun initView() {
        // The summary starts in its with-distance form, whatever state the switch is in.
        updateSummary(true)
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateSummary(true)
            } else {
                updateSummary(false)
            }
        }

        binding.tipText.setOnClickListener {
            submitSetting()
        }
        loadData()
    }

    /**
     * With area "A" and distance "3km", checked gives "A | 3km" and unchecked gives "A"; an empty
     * area with a distance gives " | 3km".
     */
    private fun updateSummary(isChecked: Boolean) {
        val sb = StringBuilder()
        if (isChecked) {
            if (StringUtils.isNotEmpty(area)) {
                sb.append(area)
            }
            if (StringUtils.isNotEmpty(distance)) {
                sb.append(" | ")
                sb.append(distance)
            }
        } else {
            if (StringUtils.isNotEmpty(area)) {
                sb.append(area)
            }
        }
        binding.distanceText.text = sb.toString()
    }

    @SuppressLint("CheckResult")
    private fun submitSetting() {
        // 1 shows the distance, 0 hides it
        val isShow = if(binding.switchButton.isChecked) 1 else 0
        // The switch is read when the text is tapped, so each tap sends one request with the
        // current state.
        ApiHelper.getApiService().setUserSecret("distanceDisplay", isShow).compose(TheadHelper.applySchedulers())
                .subscribe(this::onSaveSuccess, this::onSaveError)
    }

    private fun onSaveSuccess(result: String?) {
        // Closes the sheet, shows a toast, then passes the saved switch state to the caller.
        dismiss()
        Toaster.show("保存成功")
        callback?.invoke(binding.switchButton.isChecked)
    }

    private fun onSaveError(error: Throwable?) {
        // Only ApiException errors show a message; other failures change nothing on screen.
        if (error is ApiException) {
            Toaster.show(error.displayMessage)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadData(){
        ApiHelper.getApiService().queryUserDistanceDisplay().compose(TheadHelper.applySchedulers())
                .subscribe(this::onSuccess, this::onError)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onSuccess(data: BaseResponse<*>) {
        // The response data must be a map; the switch turns on only when isShow equals the string
        // "1", so a missing key leaves it off.
        val body = data.data as Map<String, Any?>
        val isShow = body["isShow"]
        binding.switchButton.isChecked = isShow == "1"
    }

    private fun onError(error: Throwable) {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores area and distance after recreation, falling back to empty strings.
        if (savedInstanceState != null) {
            area = savedInstanceState.getString("area", "")
            distance = savedInstanceState.getString("distance", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("distance", distance)
        outState.putString("area", area)
    }

    companion object {

        fun show(
            activity: FragmentActivity,
            area: String?,
            distance: String?,
            callback: ((Boolean) -> Unit)?
        ) {
            val fragment = DistanceSetFragment()
            // A null argument leaves the matching field empty.
            if (distance != null) {
                fragment.distance = distance
            }
            if (area != null) {
                fragment.area = area
            }
            fragment.callback = callback
            fragment.show(activity.supportFragmentManager, "")
        }
    }
}
