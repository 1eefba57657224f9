/*
 * Shows a dialog card for a family's level and, when the caller allows it, lets the user upgrade
 * that level. newInstance writes the family id, member identity, level, logo, equity image, owner
 * and upgrade flag into the arguments bundle, and initView reads them back under the same keys, so
 * the two must stay in step. Tapping the card logs an analytics event and then either calls the
 * level-up API or just closes. A successful upgrade posts a RefreshDataEvent before dismissing,
 * while tapping the surrounding content layout only dismisses.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyMemberBean
import com.pelrotia.matchmaker.bean.eventbean.RefreshDataEvent
import com.pelrotia.matchmaker.databinding.FragmentFamilyActiveUpdateBinding
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Dialog that shows the family's current level and lets it be upgraded when activity allows.
 */
class FamilyActiveUpdateFragment : BaseDialogFragment() {

    companion object {

        /**
         * Any string argument may be null and is stored as null; the keys used here are the ones
         * initView looks up.
         */
        @JvmStatic
        fun newInstance(familyId: String?, identity: String?, currentLevel: String?,
                        levelLogo: String?, levelEquity: String?, familyOwner: String?,
                        canUpdate: Boolean): FamilyActiveUpdateFragment {
            val familyUpdateFragment = FamilyActiveUpdateFragment()
            val bundle = Bundle()
            bundle.putString("family_id", familyId)
            bundle.putString("identity", identity)
            bundle.putString("current_level", currentLevel)
            bundle.putString("level_logo", levelLogo)
            bundle.putString("level_equity", levelEquity)
            bundle.putString("family_owner", familyOwner)
            bundle.putBoolean("can_update", canUpdate)
            familyUpdateFragment.arguments = bundle
            return familyUpdateFragment
        }
    }

    /**
     * These empty defaults are replaced in initView by bundle values, which become null when a key
     * is absent.
     */
    private var familyId: String? = ""
    private var currentLevel: String? = ""
    private var levelLogo: String? = ""
    private var picEquity: String? = ""
    private var identity: String? = ""
    private var familyOwner: String? = ""
    private var canUpdate: Boolean = false
    /**
     * Assigned in setContentView, and initView relies on that having happened first.
     */
    lateinit var binding: FragmentFamilyActiveUpdateBinding

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentFamilyActiveUpdateBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        familyId = arguments?.getString("family_id")
        currentLevel = arguments?.getString("current_level")
        levelLogo = arguments?.getString("level_logo")
        picEquity = arguments?.getString("level_equity")
        // The elvis operator covers a null arguments bundle; a missing key already falls back to
        // false.
        canUpdate = arguments?.getBoolean("can_update", false) ?: false
        identity = arguments?.getString("identity")
        familyOwner = arguments?.getString("family_owner")
        ImageLoaderUtil.loadUrlWithContext(context, levelLogo, binding.icon)
        ImageLoaderUtil.loadUrlWithContext(context, picEquity, binding.badge)
        // With currentLevel "3" the footer reads "当前等级lv.3".
        binding.footerText.text = "当前等级lv.$currentLevel"
        // The flag picks between the pink clickable-looking card and the greyed style with a
        // drawable background.
        if (canUpdate) {
            binding.titleText.text = "升级"
            binding.titleText.setTextColor(Color.WHITE)
            binding.cardLayout.setBackgroundColor(Color.parseColor("#FF46CD"))
        } else {
            binding.titleText.text = "活跃度不够"
            binding.titleText.setTextColor(Color.parseColor("#C6C6C6"))
            binding.cardLayout.setBackgroundResource(R.drawable.bg_call_feedback_flex_two)
        }
        binding.cardLayout.setOnClickListener(this::onUpgradeClick)
        binding.contentLayout.setOnClickListener(this::onCloseClick)
    }

    override fun initListener() {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }

    /**
     * Logs the click and upgrades the family if allowed, otherwise closes the dialog.
     */
    private fun onUpgradeClick(view: View) {
        val map = HashMap<String, Any>()
        // Records which card state the user tapped, so clicks can be split into upgrades and
        // blocked attempts.
        if (canUpdate) map["button_name"] = "upgrade_success" else map["button_name"] = "under_active_level"
        // Ids are added only when non-empty, so missing values are left out of the event rather
        // than sent blank.
        if (StringUtils.isNotEmpty(familyId)) map["family_id"] = familyId!!
        if (StringUtils.isNotEmpty(familyOwner)) map["family_owner_id"] = familyOwner!!
        // Identity codes map as "1" to owner, "2" to vice owner and "0" to member; any other value
        // leaves family_user_type out.
        when {
            StringUtils.equals(identity, "1") -> map["family_user_type"] = "family_owner"
            StringUtils.equals(identity, "2") -> map["family_user_type"] = "vice_family_owner"
            StringUtils.equals(identity, "0") -> map["family_user_type"] = "member"
        }
        StatisticsHelper.logEventExtra("family_upgrade_pop_click", map)
        // The event is logged before the request, so the click is counted whatever the server
        // later answers.
        if (canUpdate) familyLevelUp() else dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun familyLevelUp() {
        // Sends the current level with the family id; results go to onLevelUpResult and any thrown
        // error to onLevelUpError.
        ApiHelper.getApiService().familyLevelUp(familyId, currentLevel)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe({ data: FamilyMemberBean.FamilyUpdateInfo ->
                    onLevelUpResult(data)
                }, { e: Throwable ->
                    onLevelUpError(e)
                })
    }

    private fun onLevelUpResult(data: FamilyMemberBean.FamilyUpdateInfo) {
        // The server's toast is shown either way, but only success refreshes listeners and closes,
        // so a refusal leaves the dialog open.
        ToastUtil.show(data.toastStr)
        if (data.success) {
            EventBus.getDefault().post(RefreshDataEvent())
            dismiss()
        }
    }

    private fun onLevelUpError(e: Throwable) {
        // Errors only show their message and keep the dialog open, so the user can tap again.
        ToastUtil.show(e.message)
    }
}
