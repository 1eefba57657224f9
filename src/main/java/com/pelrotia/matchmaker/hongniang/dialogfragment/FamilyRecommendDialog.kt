/*
 * Shows a dialog that recommends one family, built from a FamilyHomeInfo and a scene string passed
 * through fragment arguments. newInstance puts both into a Bundle and shows the dialog. initData
 * reads them back, fills in the avatar, the name and one tag view per label, and logs a show
 * event. Both click handlers log a click event with the same family fields before they act.
 * Applying sends a join request, and its response may open the family chat and close the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyHomeInfo
import com.pelrotia.matchmaker.databinding.FragmentFamilyRecommendBinding
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.ViewUtils

class FamilyRecommendDialog : BaseDialogFragment() {
    lateinit var binding: FragmentFamilyRecommendBinding
    private var familyInfo : FamilyHomeInfo? = null
    private var scence : String? = null

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentFamilyRecommendBinding.inflateDefault(inflater)
        return binding.root
    }

    private fun addFamily(familyId: String?){
        // The success branch acts only when the response's showToast is true. Otherwise the dialog
        // stays open and nothing is shown. A failed request only toasts the throwable's message.
        ApiHelper.getApiService().addFamily("applyEnterFamily", familyId).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe({
            if (it.showToast){
                ToastUtil.show(it.toast)
                // The chat opens only when guestOpen equals 1. If the host activity is destroyed
                // or finishing, return@subscribe leaves the whole lambda, so dismiss() is skipped
                // as well.
                if (familyInfo?.guestOpen == 1){
                    activity?.let { hostActivity ->
                        if (hostActivity.isDestroyed) return@subscribe
                        if (hostActivity.isFinishing) return@subscribe
                        FamilyChatActivity.start(hostActivity, familyId, familyInfo?.name)
                    }
                }
                dismiss()
            }
        }, {
            ToastUtil.show(it.message)
        })
    }

    private fun onCloseClick(view : View){
        logButtonClick("close")
        dismiss()
    }

    private fun onApplyClick(view : View){
        logButtonClick("apply_join")
        // This is null when the arguments carried no familyInfo, and it is passed to the request
        // as is.
        val familyId = familyInfo?.familyId
        addFamily(familyId)
    }

    /**
     * Each key is added only when its value passes StringUtils.isNotEmpty, so a missing button
     * name, family id, owner id or scene is left out of the event.
     */
    private fun logButtonClick(buttonId : String?){
        val eventMap = hashMapOf<String, Any>()
        if (StringUtils.isNotEmpty(buttonId)) {
            eventMap["button_name"] = buttonId!!
        }

        val familyId = familyInfo?.familyId
        if (StringUtils.isNotEmpty(familyId)){
            eventMap["family_id"] = familyId!!
        }
        val familyOwnerId = familyInfo?.familyOwnerId
        if (StringUtils.isNotEmpty(familyOwnerId)){
            eventMap["family_owner_id"] = familyOwnerId!!
        }

        if (StringUtils.isNotEmpty(scence)){
            eventMap["scence"] = scence!!
        }

        StatisticsHelper.logEventExtra("family_recommend_pop_click", eventMap)
    }

    override fun initData() {
        arguments?.apply {
            // A missing "scence" argument becomes "", which the empty checks below then leave out
            // of events.
            scence = getString("scence", "")
            familyInfo = getSerializable("familyInfo") as FamilyHomeInfo?
            val familyInfo = familyInfo?: return
            ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity, familyInfo.icon, binding.avatarImage, R.drawable.family_default_avatar)
            binding.descText.text = familyInfo.name
            val labels = familyInfo.labels
            if (ListUtil.isNotEmpty(labels)){
                // Each label becomes a 10sp TextView with 4dp horizontal padding and a 4dp end
                // margin. The views are appended to container in list order.
                labels!!.forEach {
                    val bookmarkBg = TextView(activity)
                    bookmarkBg.text = it
                    bookmarkBg.setPadding(ViewUtils.dpToPx(4F),0,ViewUtils.dpToPx(4F),0)
                    bookmarkBg.setBackgroundResource(R.drawable.bg_family_redbag_count_button)
                    bookmarkBg.setTextColor(Color.parseColor("#353B5F"))
                    bookmarkBg.textSize = 10F
                    val layoutParamsBookmarkBg = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    layoutParamsBookmarkBg.marginEnd = ViewUtils.dpToPx(4F)
                    binding.container.addView(bookmarkBg, layoutParamsBookmarkBg)
                }
            }

            // The show event carries the same keys as logButtonClick, without button_name.
            val eventMap = hashMapOf<String, Any>()
            val familyId = familyInfo.familyId
            if (StringUtils.isNotEmpty(familyId)){
                eventMap["family_id"] = familyId!!
            }
            val familyOwnerId = familyInfo.familyOwnerId
            if (StringUtils.isNotEmpty(familyOwnerId)){
                eventMap["family_owner_id"] = familyOwnerId!!
            }

            if (StringUtils.isNotEmpty(scence)){
                eventMap["scence"] = scence!!
            }

            StatisticsHelper.logEventExtra("family_recommend_pop_show", eventMap)
        }
    }

    override fun initListener() {
        // nameText acts as the close control and countText as the apply control.
        binding.nameText.setOnClickListener(this::onCloseClick)
        binding.countText.setOnClickListener(this::onApplyClick)
    }

    override fun initView(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The arguments are attached before show(), so initData can read them. The returned dialog
         * is already being shown through the activity's supportFragmentManager.
         */
        fun newInstance(scence: String, activity: AppCompatActivity, familyInfo: FamilyHomeInfo): FamilyRecommendDialog {
            val dialog = FamilyRecommendDialog()
            val bundle = Bundle()
            bundle.putSerializable("familyInfo", familyInfo)
            bundle.putString("scence", scence)

            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager)
            return dialog
        }
    }

}
