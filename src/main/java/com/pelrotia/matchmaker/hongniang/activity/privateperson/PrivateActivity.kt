/*
 * Shows the privacy settings screen and keeps it in step with a PrivateViewModel. On creation it
 * logs a page event, hands the view model to the data binding, asks the view model to load the
 * settings and then observes eleven boolean LiveData fields. Each value an observer receives is
 * sent back through updatePrivacySetting under a fixed string key. Observers are registered only
 * after the load call, and LiveData sends a field's current value, if it has one, once the screen
 * is started, so values already present are passed back as well.
 */
package com.pelrotia.matchmaker.hongniang.activity.privateperson

import android.content.Intent
import android.os.Bundle
import com.talvetra.framework.base.BaseActivity
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityPrivateBinding
import com.pelrotia.matchmaker.util.LogEventUtils

/**
 * The two generic arguments tie this activity to the generated ActivityPrivateBinding and to
 * PrivateViewModel, which the base class exposes as binding and viewModel.
 */
class PrivateActivity : BaseMVVMActivity<ActivityPrivateBinding, PrivateViewModel>() {

    override fun initLayoutId(): Int {
        return R.layout.activity_private;
    }

    // raw RGB value 0xF6F5FB
    override fun getCustomStatusBarColor(): Int {
        return 16184827
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records a screen-view event under a fixed name on every creation, including re-creation
        // after a configuration change.
        LogEventUtils.logEventInner("p_privacy_set")

        // Gives the layout's binding variable the view model so binding expressions can read and
        // write its fields.
        binding.viewModel = viewModel

        viewModel.loadPrivacySettings()

        // The toolbar's back action only finishes this activity; no result is set for the caller.
        binding.toolBar.setOnBackClickListener {
            finishActivity(this)
        }

        // Each observer uses this activity as lifecycle owner, so it receives values only while
        // the screen is started and is removed when the screen is destroyed.
        viewModel.wealthStatus.observe(this) { onWealthStatusChanged(this, it) }
        viewModel.charmStatus.observe(this) { onCharmStatusChanged(this, it) }
        viewModel.guardStatus.observe(this) { onGuardStatusChanged(this, it) }
        viewModel.roomGiftWallStatus.observe(this) { onRoomGiftWallStatusChanged(this, it) }
        viewModel.userGiftWallStatus.observe(this) { onUserGiftWallStatusChanged(this, it) }
        viewModel.sellerScoreStatus.observe(this) { onSellerScoreStatusChanged(this, it) }
        viewModel.relationStatus.observe(this) { onRelationStatusChanged(this, it) }
        viewModel.distanceDisplay.observe(this) { onDistanceDisplayChanged(this, it) }
        viewModel.ipAddressLocation.observe(this) { onIpAddressLocationChanged(this, it) }
        viewModel.reminderStatus.observe(this) { onReminderStatusChanged(this, it) }
        viewModel.popupVideoStatus.observe(this) { onPopupVideoStatusChanged(this, it) }
    }

    // click
    private fun finishActivity(activity: PrivateActivity) {
        activity.finish()
    }

    // callback
    private fun onWealthStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("wealthStatus", show)
    }

    private fun onReminderStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("reminderStatus", show)
    }

    private fun onPopupVideoStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("popupVideoStatus", show)
    }

    private fun onCharmStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("charmStatus", show)
    }

    private fun onGuardStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("guardStatus", show)
    }

    private fun onRoomGiftWallStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("roomGiftWallStatus", show)
    }

    private fun onUserGiftWallStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("userGiftWallStatus", show)
    }

    private fun onSellerScoreStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("sellerScoreStatus", show)
    }

    private fun onRelationStatusChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("relationStatus", show)
    }

    private fun onDistanceDisplayChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("distanceDisplay", show)
    }

    private fun onIpAddressLocationChanged(activity: PrivateActivity, show: Boolean) {
        activity.viewModel.updatePrivacySetting("ipAddressLocation", show)
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen opens the same way from any
         * BaseActivity.
         */
        @JvmStatic
        fun launch(thisActivity: BaseActivity) {
            val starter = Intent(thisActivity, PrivateActivity::class.java)
            thisActivity.startActivity(starter)
        }
    }
}
