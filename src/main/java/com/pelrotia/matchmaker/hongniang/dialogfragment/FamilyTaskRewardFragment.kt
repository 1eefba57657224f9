/*
 * Shows the contents of a family task reward box in a dialog and offers a different action
 * depending on the viewer and the box state. newInstance packs the family id, owner id, box data
 * and guest flag into the arguments. initView reads them back, chooses the footer text, the button
 * text and the click handler, and fills up to three reward rows from the box item list. A guest's
 * click logs an event and sends a join request. For a member with a claimable box, either button
 * posts a RefreshDataEvent on EventBus so subscribers reload, and then the dialog closes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.FamilyProfileBean
import com.pelrotia.matchmaker.bean.eventbean.RefreshDataEvent
import com.pelrotia.matchmaker.databinding.FragmentFamilyTaskRewardBinding
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import org.greenrobot.eventbus.EventBus

class FamilyTaskRewardFragment : BaseDialogFragment() {
    private var familyId: String? = ""
    private var familyOwnerId: String? = ""
    /**
     * Stays null when the argument is missing or is not a BoxInfo. Its rewardStatus selects the
     * branch in initView.
     */
    private var boxInfo: FamilyProfileBean.BoxInfo? = null

    /**
     * Takes priority over rewardStatus in initView. It also stops the close button from posting a
     * refresh.
     */
    private var isGuest = false

    /**
     * Assigned only in setContentView, and initView reads it at once. Touching it before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFamilyTaskRewardBinding

    companion object {
        @JvmStatic
        fun newInstance(familyId: String?, userId: String?, boxInfo: FamilyProfileBean.BoxInfo?, isGuest: Boolean): FamilyTaskRewardFragment {
            val instance = FamilyTaskRewardFragment()
            val bundle = Bundle()
            bundle.putString("familyId", familyId)
            bundle.putString("family_owner", userId)
            bundle.putSerializable("box_info", boxInfo)
            bundle.putBoolean("is_guest", isGuest)
            instance.arguments = bundle
            return instance
        }
    }

    override fun initView(view: View) {
        familyId = arguments?.getString("familyId")

        familyOwnerId = arguments?.getString("family_owner")

        val boxData = arguments?.getSerializable("box_info")
        // Because of the type check, missing or mismatched data leaves boxInfo null.
        if (boxData is FamilyProfileBean.BoxInfo) {
            boxInfo = arguments?.getSerializable("box_info") as FamilyProfileBean.BoxInfo?
        }

        isGuest = arguments?.getBoolean("is_guest", false) == true

        // The branches are checked in order. With boxInfo null and not a guest, null == 0 and null
        // == 1 are both false, so the else branch shows "已领取".
        when {
            isGuest -> {
                binding.footerText.text = "奖励预览"
                binding.rewardTitle.text = "立即申请加入家族"
                binding.roundCardLayout.setOnClickListener { onVisitorJoinClick() }
            }
            // 未打开宝盒
            boxInfo?.rewardStatus == 0 -> {
                binding.footerText.text = "奖励预览"
                binding.rewardTitle.text = "我知道了"
                binding.bottomLayout.visibility = View.VISIBLE
                binding.roundCardLayout.setOnClickListener { onKnownClick() }
            }
            // 打开宝盒，可领取，
            boxInfo?.rewardStatus == 1 -> {
                binding.footerText.text = "恭喜获得"
                binding.rewardTitle.text = "开心收下"
                binding.bottomLayout.visibility = View.GONE
                binding.roundCardLayout.setOnClickListener { onCollectRewardClick() }
            }
            else -> {
                // 已领取
                binding.footerText.text = "已领取"
                binding.rewardTitle.text = "我知道了"
                binding.bottomLayout.visibility = View.GONE
                binding.roundCardLayout.setOnClickListener { onClaimedClick() }
            }
        }

        if (boxInfo != null) {
            binding.hintText.text = boxInfo?.rewardConditionPreviewText
            binding.rewardCoins.text = boxInfo?.boxConditionPreviewText

            // Item 0 fills the main row. Item 1 reveals topLayout and item 2 reveals middleLayout,
            // and items past index 2 are ignored. For example, a two-item list fills the main and
            // top rows, while middleLayout keeps its layout-defined visibility. A desc overwrites
            // its text view only when it is non-empty.
            if (ListUtil.isNotEmpty(boxInfo?.boxItemDtoList)) {
                // 奖励信息
                ImageLoaderUtil.loadUrlWithContext(context, boxInfo?.boxItemDtoList?.get(0)?.img, binding.rewardIcon)
                binding.rewardDays.text = boxInfo?.boxItemDtoList?.get(0)?.name

                if (StringUtils.isNotEmpty(boxInfo?.boxItemDtoList?.get(0)?.desc)) {
                    binding.taskName.text = boxInfo?.boxItemDtoList?.get(0)?.desc
                }

                // Index 1 is read only after the size check, so a one-item list never reads past
                // its end.
                if (boxInfo?.boxItemDtoList?.size!! > 1) {
                    binding.topLayout.visibility = View.VISIBLE
                    ImageLoaderUtil.loadUrlWithContext(context, boxInfo?.boxItemDtoList?.get(1)?.img, binding.coinIcon)
                    binding.taskDesc.text = boxInfo?.boxItemDtoList?.get(1)?.name

                    if (StringUtils.isNotEmpty(boxInfo?.boxItemDtoList?.get(1)?.desc)) {
                        binding.taskProgress.text = boxInfo?.boxItemDtoList?.get(1)?.desc
                    }
                }

                if (boxInfo?.boxItemDtoList?.size!! > 2) {
                    binding.middleLayout.visibility = View.VISIBLE
                    ImageLoaderUtil.loadUrlWithContext(context, boxInfo?.boxItemDtoList?.get(2)?.img, binding.closeIcon)
                    binding.taskStatus.text = boxInfo?.boxItemDtoList?.get(2)?.name

                    if (StringUtils.isNotEmpty(boxInfo?.boxItemDtoList?.get(2)?.desc)) {
                        binding.receiveButton.text = boxInfo?.boxItemDtoList?.get(2)?.desc
                    }
                }
            }
        }

        binding.closeButton.setOnClickListener { onRewardActionClick() }
    }

    private fun onVisitorJoinClick() {
        val param = HashMap<String, Any>()
        // Blank ids are left out of the analytics map instead of being sent as empty values.
        if (StringUtils.isNotEmpty(familyId)) {
            param["family_id"] = familyId!!
        }
        if (StringUtils.isNotEmpty(familyOwnerId)) {
            param["family_owner_id"] = familyOwnerId!!
        }
        param["page"] = "family_information"
        StatisticsHelper.onEventExtra("family_task_visitor_join_click", param)
        applyEnterFamily()
    }

    /**
     * 申请加入家族
     */
    @SuppressLint("CheckResult")
    private fun applyEnterFamily() {
        // handleNoToast leaves error display to this method. On success, the pending-review notice
        // is shown and the dialog closes. Code 11030 shows the one-family-per-person notice and
        // keeps the dialog open. Any other ApiException is shown as a toast.
        ApiHelper.getApiService().addFamily("applyEnterFamily", familyId)
            .compose(ResponseTransformer.handleNoToast())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {
                    showNotice(true)
                    dismiss()
                },
                { throwable ->
                    if (throwable is ApiException) {
                        if (throwable.code == 11030) {
                            showNotice(false)
                            return@subscribe
                        }
                        ToastUtil.show(throwable.displayMessage)
                    }
                })
    }

    /**
     * Both notices are single-button dialogs attached to the host activity.
     */
    private fun showNotice(isApplySuccess: Boolean) {
        if (isApplySuccess) {
            AlertUtil.showCommonDialog(activity, "申请成功", "申请成功，请等待审核", "我知道了", "", null)
            return
        }
        AlertUtil.showCommonDialog(activity, "申请失败", "每人只可加入一个家族\n请退出当前家族后重试", "我知道了", "", null)
    }

    private fun onKnownClick() {
        dismiss()
    }

    private fun onCollectRewardClick() {
        // Makes no request itself. It only tells subscribers to reload, then closes.
        EventBus.getDefault().post(RefreshDataEvent())
        dismiss()
    }

    private fun onClaimedClick() {
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun setContentView(inflater: LayoutInflater): View {
        // Builds the binding that initView depends on, so it must run before initView.
        binding =  FragmentFamilyTaskRewardBinding.inflate(inflater)


        return binding.root
    }

    private fun onRewardActionClick() {
        // Only a member viewing a claimable box (rewardStatus 1) posts the refresh. For that case,
        // closing behaves like collecting. In every case the dialog is dismissed.
        if (!isGuest && boxInfo?.rewardStatus == 1) {
            EventBus.getDefault().post(RefreshDataEvent())
        }
        dismiss()
    }
}
