/*
 * A dialog fragment for sending a red packet into a room. The user picks a condition value from
 * three fixed options, enters a total heart amount and a packet count, and the input is checked
 * before createPacket is called. newInstance stores roomId in the arguments, and initView reads it
 * back. initView also wires the option list, the text watcher that switches the send button's
 * background, and the send click. The click calls sendPacket, whose result code either dismisses
 * the dialog, starts the recharge flow or shows the server message. Item clicks change
 * conditionValue, and sendPacket reads it later.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RechargeSettingBean
import com.pelrotia.matchmaker.bean.RedBagConditionBean
import com.pelrotia.matchmaker.databinding.FragmentSendRedbagBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.loveroom.RedBagConditionListAdapter
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import org.json.JSONObject

class SendRedBagFragment : BaseDialogFragment() {

    /**
     * These three codes are compared against the "ec" field of the createPacket response in
     * sendPacket.
     */
    private val successCode = 0
    private val balanceCode = 10954
    private val repeatCode = 10956
    /**
     * Starts at 1 to match the "1" option that initView preselects, and is sent unchanged if the
     * user never taps another option.
     */
    private var conditionValue = 1
    /**
     * Overwritten in initView from the arguments, so it is null when the "roomId" argument was
     * never set.
     */
    private var roomId: String? = ""

    private var adapter: RedBagConditionListAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(roomId: String?): SendRedBagFragment {
            val sendRedBagFragment = SendRedBagFragment()
            val bundle = Bundle()
            // The key must match the one initView reads.
            bundle.putString("roomId", roomId)
            sendRedBagFragment.arguments = bundle
            return sendRedBagFragment
        }
    }


    /**
     * Assigned in setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSendRedbagBinding


    /**
     * Parameters arrive as totalHeart then packetNum, but createPacket takes packetNum before
     * totalHeart.
     */
    private fun sendPacket(totalHeart: String, packetNum: String) {
        ApiHelper.getApiService().createPacket(
            roomId, conditionValue,
            packetNum, totalHeart
        ).compose(TheadHelper.applySchedulers())
            .subscribe({ s: String? ->
                val jsonObject = JSONObject(s!!)
                // optInt yields 0 when "ec" is absent, so such a response takes the success
                // branch.
                val ec = jsonObject.optInt("ec")
                val em = jsonObject.optString("em")
                // Only success closes the dialog. balanceCode switches to the recharge flow
                // instead of a toast, and every other code, repeatCode included, shows the
                // server's "em" text.
                if (ec == successCode) {
                    ToastUtil.show("红包发送成功")
                    dismiss()
                } else if (ec == balanceCode) {
                    requestRechargeSetting()
                } else if (ec == repeatCode) {
                    ToastUtil.show(em)
                } else {
                    ToastUtil.show(em)
                }
            }, { throwable: Throwable? ->
                if (throwable is ApiException) {
                    ToastUtil.show(throwable.displayMessage)
                } else {
                    ToastUtil.show(throwable?.message)
                }
            })
    }

    /*
     * 请求充值配置信息
     */
    private fun requestRechargeSetting() {
        // When the recharge entry is hidden, only a toast is shown and no recharge request is
        // made.
        val hideRechargeEnter = YoungModeUtil.isHideRechargeEnter()
        if (hideRechargeEnter) {
            ToastUtil.show("余额不足")
            return
        }
        ApiHelper.getApiService().rechargeSetting(15)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult<RechargeSettingBean>())
            .subscribe({ dataBean: RechargeSettingBean ->
                var mainText = "取消"
                var deputyText = ""
                if (dataBean.rechargeConf != null) {
                    if (StringUtils.isNotEmpty(dataBean.rechargeConf.goto_url)) {
                        mainText = dataBean.rechargeConf.mainText
                        deputyText = dataBean.rechargeConf.deputyText
                    }
                }
                val top = HiGameKit.getTopActivity()
                AlertUtil.showRechargeRewardDialog(
                    top,
                    "当前余额不足，是否立即充值",
                    mainText,
                    deputyText,
                    object : AlertUtil.DialogCallback {
                        // The top activity is read again at click time. The recharge dialog opens
                        // only if that activity is a FragmentActivity; otherwise the click does
                        // nothing.
                        override fun negativeClick() {
                            if (HiGameKit.getTopActivity() is FragmentActivity) {
                                val currTopActivity = HiGameKit.getTopActivity() as FragmentActivity
                                RechargeDialogFragment.showRechargeDialog(
                                    null,
                                    "",
                                    "",
                                    "",
                                    currTopActivity,
                                    11005,
                                    null
                                )
                            }
                        }

                        override fun positiveClick() {
                            // With the default texts, rechargeConf may be null or lack a URL.
                            // Returning here keeps openUri from dereferencing it. A configured
                            // mainText that equals "取消" with an empty deputyText also returns.
                            if (StringUtils.isEqual(mainText, "取消")) {
                                if (StringUtils.isEmpty(deputyText)) {
                                    return
                                }
                            }
                            GotoUtils.openUri(
                                HiGameKit.getTopActivity(),
                                UriUtil.normalizeGotoUrl(dataBean.rechargeConf.goto_url)
                            )
                        }
                    })
            }, { throwable: Throwable? ->
                ToastUtil.show(throwable?.message)
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView(view: View) {
        roomId = arguments?.getString("roomId")
        binding.secondImageView.setOnClickListener { dismiss() }


        adapter = RedBagConditionListAdapter(activity)
        binding.recyclerView.adapter = adapter

        // Three fixed options; the first is selected so the list agrees with conditionValue's
        // default of 1.
        val conditionBeans = listOf(
            RedBagConditionBean("1", true),
            RedBagConditionBean("3", false),
            RedBagConditionBean("5", false)
        )
        adapter?.addData(conditionBeans)
        // Each tap clears every selection, marks the tapped row and parses its conditionName into
        // conditionValue. For example, tapping position 2 sets conditionValue to 5. Empty lists
        // and out-of-range positions are ignored.
        adapter?.setOnItemClickListener { adapter1, view, position ->
            if (adapter == null) {
                return@setOnItemClickListener
            }
            if (ListUtil.isEmpty(adapter!!.data)) {
                return@setOnItemClickListener
            }
            if (position < 0 || position >= adapter!!.data.size) {
                return@setOnItemClickListener
            }
            for (info in adapter!!.data) {
                info.isSelect = false
            }
            val item = adapter?.getItem(position)
            item?.isSelect = true
            // The whole range is refreshed because the previously selected row could be any of
            // them.
            adapter?.notifyItemRangeChanged(0, adapter!!.data.size)
            conditionValue =
                NumberUtil.safeParseInt(adapter?.getItem(position)?.conditionName)
        }

        // One watcher serves both fields and rechecks both on every edit, so a change in either
        // field updates the button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The enabled drawable is used only when both fields are non-empty. Only the
                // background changes; the button stays clickable, so the click handler repeats the
                // checks.
                var isTotalHeart = binding.secondEditText.text.toString().isNotEmpty()
                if (!isTotalHeart) {
                    binding.boldTextView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.button_bg_no_enable,
                        null
                    )
                } else {
                    var isPacketNum = binding.firstEditText.text.toString().isNotEmpty()
                    if (isPacketNum) {
                        binding.boldTextView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_hongniang_button_select,
                            null
                        )
                    } else {
                        binding.boldTextView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_bg_no_enable,
                            null
                        )
                    }
                }
            }
        }

        binding.secondEditText.addTextChangedListener(watcher)
        binding.firstEditText.addTextChangedListener(watcher)

        // The click checks emptiness first, then the parsed minimums. A total of 40 fails with the
        // total toast. A total of 100 with 3 packets fails with the count toast. A total of 100
        // with 5 packets calls sendPacket("100", "5").
        binding.boldTextView.setOnClickListener {
            var totalHeart = binding.secondEditText.text.toString()
            var packetNum = binding.firstEditText.text.toString()
            if (StringUtils.isEmpty(packetNum)) {
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(totalHeart)) {
                return@setOnClickListener
            }
            val source = NumberUtil.safeParseInt(binding.secondEditText.text.toString())
            if (source < 50) {
                ToastUtil.show("爱心总额最少50爱心哦")
                return@setOnClickListener
            }
            val packetNumInt = NumberUtil.safeParseInt(binding.firstEditText.text.toString())
            if (packetNumInt < 5) {
                ToastUtil.show("红包个数最少5个哦")
                return@setOnClickListener
            }

            // The values sent are the parsed integers turned back into strings, not the raw field
            // text.
            sendPacket(source.toString(), packetNumInt.toString())
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        // initView and all listeners read this binding, so it must be assigned here before they
        // run.
        binding = FragmentSendRedbagBinding.inflate(inflater)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
