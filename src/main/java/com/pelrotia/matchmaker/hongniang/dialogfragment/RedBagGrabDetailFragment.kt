/*
 * Shows the details of one red packet in a dialog: the sender's avatar, sex styling and medals, a
 * grabbed/total summary line with highlighted numbers, and the list of users who grabbed it, each
 * opening their profile when tapped. newInstance stores packetId and roomId in the arguments,
 * initData reads them back and requests packetDetail, and bindDetail fills the views on success.
 * binding is assigned only in setContentView, so that call must come before initView, initListener
 * or any response reaches bindDetail. A failed request is only printed, leaving the dialog
 * unfilled.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RoomRedBagDetailBean
import com.pelrotia.matchmaker.databinding.FragmentRedbagDetailLayoutBinding
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.hongniang.activity.loveroom.RedBagDetailAdapter
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils

class RedBagGrabDetailFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Replaced from the arguments in initData; null there if the key is missing.
     */
    private var roomId: String? = ""
    private var packetId: String? = ""
    private var adapter: RedBagDetailAdapter? = null
    private var contentView: View? = null
    lateinit var binding:FragmentRedbagDetailLayoutBinding
    private var footerView: View? = null

    companion object {


        /**
         * The bundle keys must match the ones initData reads, or the request goes out with null
         * ids.
         */
        fun newInstance(packetId: String?, roomId: String?): RedBagGrabDetailFragment {
            val fragment = RedBagGrabDetailFragment()
            val bundle = Bundle()
            bundle.putString("packetId", packetId)
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The result is delivered through TheadHelper's schedulers to bindDetail, or to handleError on
     * failure.
     */
    override fun initData() {
        roomId =  arguments?.getString("roomId")
        packetId =  arguments?.getString("packetId")
        (ApiHelper.getApiService().packetDetail(roomId, packetId).compose(ResponseTransformer.handleResult())
            .compose(
                TheadHelper.applySchedulers()
            )).subscribe(
         { redbagDetail -> bindDetail(redbagDetail) }
        ) { throwable -> handleError(throwable)
        }
    }

    override fun initListener() {
        // The root view gets this listener too, but onClick has no branch for it, so only
        // backgroundImage dismisses the dialog.
        contentView?.let { it.setOnClickListener(this) }
        binding.backgroundImage.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v) {
            binding.backgroundImage -> {
                dismiss()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        contentView = view
        adapter = RedBagDetailAdapter(activity)
        binding.recordList.adapter = adapter
        // The footer is added before any data arrives; bindDetail makes it visible only when there
        // are no grabbers.
        footerView = View.inflate(activity, R.layout.layout_bottom_take_redbag, null)
        adapter?.addFooterView(footerView!!)
        adapter?.setOnItemClickListener { _, _, position ->
            if (adapter != null && !ListUtil.isEmpty(adapter?.data) && position < adapter?.data!!.size && position >= 0) {
                PersonProfiler2Activity.startProfile(activity, adapter?.data!![position].uid)
            }
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {

        binding = FragmentRedbagDetailLayoutBinding.inflate(inflater)
        return binding.root

    }

    private fun bindDetail(redbagDetail: RoomRedBagDetailBean) {

        // When sender is null the whole header block is skipped, and titleText is later set to an
        // empty string.
        val sender = redbagDetail.sender
        if(sender != null) {
            ImageLoaderUtil.loadAvatar(context, sender.avatar, binding.avatar, sender.sex)
            // Only "1" picks the blue background and men icon; any other value, including null,
            // gets the pink styling.
            if (StringUtils.isEquals(sender.sex, "1")) {
                binding.footerLayout.setBackgroundResource(R.drawable.bg_radius_9dp_soft_bule_two)
                binding.moreIcon.setImageResource(R.drawable.hn_room_sex_men)
            } else {
                binding.footerLayout.setBackgroundResource(R.drawable.bg_radius_9dp_buble_gumpink)
                binding.moreIcon.setImageResource(R.drawable.hn_room_sex_women)
            }
            binding.descriptionText.text = sender.age.toString()

            if (ListUtil.isNotEmpty(sender.medals)) {
                // A single medal shows in coinIcon alone. With two or more, only the first two are
                // used, and a first medal of type 0 goes to genderIcon while the other goes to
                // coinIcon.
                if (sender.medals.size == 1) {
                    ImageLoaderUtil.loadUrl(activity, sender.medals[0].url, binding.coinIcon)
                    binding.coinIcon.visibility = View.VISIBLE
                    binding.genderIcon.visibility = View.GONE
                } else {
                    if (sender.medals[0].type == 0) {
                        ImageLoaderUtil.loadUrl(activity, sender.medals[1].url, binding.coinIcon)
                        ImageLoaderUtil.loadUrl(activity, sender.medals[0].url, binding.genderIcon)
                    } else {
                        ImageLoaderUtil.loadUrl(activity, sender.medals[0].url, binding.coinIcon)
                        ImageLoaderUtil.loadUrl(activity, sender.medals[1].url, binding.genderIcon)
                    }
                    binding.coinIcon.visibility = View.VISIBLE
                    binding.genderIcon.visibility = View.VISIBLE
                }
            } else {
                binding.coinIcon.visibility = View.GONE
                binding.genderIcon.visibility = View.GONE
            }
        }
        try {
            // Offsets below rely on this layout: "已领取" is 3 chars, "/" is 1, and "爱心" plus four
            // spaces is 6, so 1 + 6 gives the 7 used to skip from grabMoney to grabQuantity.
            val value =
                "已领取" + redbagDetail.grabMoney + "/" + redbagDetail.totalMoney + "爱心    " + redbagDetail.grabQuantity + "/" + redbagDetail.totalQuantity

            val textSpanned = SpannableString(value)
            val color = Color.parseColor("#FE377F")
            //高亮已领取的爱心数和红包个数
            textSpanned.setSpan(
                ForegroundColorSpan(color),
                3,
                3 + redbagDetail.grabMoney.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // For grabMoney 12 and totalMoney 100 the text is "已领取12/100爱心    3/10"; the first
            // span covers 3..5 ("12") and this one starts at 3 + 2 + 7 + 3 = 15, covering "3".
            textSpanned.setSpan(
                ForegroundColorSpan(color), 3 + redbagDetail.grabMoney.toString().length + 7 + redbagDetail.totalMoney.toString().length
                , 3 + redbagDetail.grabMoney.toString().length + 7 + redbagDetail.totalMoney.toString().length + redbagDetail.grabQuantity.toString().length
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.daysText.text = textSpanned
        } catch (e: Exception) {
            // If building or styling the spans throws, the same text is shown without
            // highlighting.
            binding.daysText.text =
                "已领取" + redbagDetail.grabMoney + "/" + redbagDetail.totalMoney + "爱心    " + redbagDetail.grabQuantity + "/" + redbagDetail.totalQuantity
        }
        // Equal grabbed and total counts mean the packet is used up, so the header switches to the
        // sold-out message.
        if (redbagDetail.totalQuantity == redbagDetail.grabQuantity) {
            binding.coinText.text = "该红包被抢光啦！"
        } else {
            binding.coinText.text = "爱心红包"
        }
        if (StringUtils.isNotEmpty(sender?.username)) {
            binding.titleText.text = sender?.username.toString()
        } else {
            binding.titleText.text = ""
        }
        if (ListUtil.isNotEmpty(redbagDetail.grabbers)) {
            // addData appends to whatever the adapter already holds, and the footer keeps its
            // inflated visibility in this branch.
            adapter?.addData(redbagDetail.grabbers)
        } else {
            footerView?.visibility = View.VISIBLE
        }

    }

    private fun handleError(throwable: Throwable?) {
        // Errors are only printed; no message is shown and the dialog stays open with empty views.
        throwable?.printStackTrace()
    }

}
