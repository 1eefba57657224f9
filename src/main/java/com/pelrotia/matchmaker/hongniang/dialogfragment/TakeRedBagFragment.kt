/*
 * Shows a red-packet dialog. initData reads the packet id, room id and click source from the
 * arguments, then loads the packet detail and fills in the texts. From that detail it decides
 * whether tapping the container opens the packet or only closes the dialog. Opening goes through
 * openPacket. On success or on the empty-packet code, it swaps this dialog for
 * RedBagGrabDetailFragment; any other code only shows a toast. binding is a lateinit assigned in
 * setContentView, so touching it earlier throws.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.RoomRedBagDetailBean
import com.pelrotia.matchmaker.databinding.FragmentTakeRedbagLayoutBinding
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 *
 * Description:查看红包的弹窗
 *
 */
class TakeRedBagFragment : BaseDialogFragment(), View.OnClickListener {

    lateinit var binding: FragmentTakeRedbagLayoutBinding

    /**
     * Server code that openPacket compares with the "ec" field; it leads to the same detail dialog
     * as success, but toasts the server's message.
     */
    private var RED_BAG_EMPTY = 10957
    private var packetId: String? = ""
    private var roomId: String? = ""
    private var clickFrom: String? = ""

    private fun openPacket() {
        // The reply is parsed as a raw JSON string without ResponseTransformer, so business errors
        // arrive here as a non-zero "ec" and do not reach the error consumer.
        ApiHelper.getApiService().openPacket(packetId, roomId, clickFrom)
                .compose(TheadHelper.applySchedulers())
                .subscribe(Consumer { s ->
                    val jsonObject = JSONObject(s)
                    // optInt gives 0 when "ec" is absent, so a reply without it takes the success
                    // branch.
                    val opCode: Int = jsonObject.optInt("ec")
                    val opMsg: String = jsonObject.optString("em")
                    if (opCode == 0) {
                        ToastUtil.show("红包领取成功！")
                        val r = RedBagGrabDetailFragment.newInstance(packetId, roomId)
                        r.show(activity?.supportFragmentManager)
                        dismiss()
                    } else if (opCode == RED_BAG_EMPTY) {
                        // 红包已空时也展示领取详情
                        ToastUtil.show(opMsg)
                        val r = RedBagGrabDetailFragment.newInstance(packetId, roomId)
                        r.show(activity?.supportFragmentManager)
                        dismiss()
                    } else {
                        ToastUtil.show(opMsg)
                    }
                }, Consumer<Throwable?> { throwable ->
                    throwable?.printStackTrace()
                    // Network or parse failures only show a toast; the dialog stays open, so the
                    // user can tap again.
                    ToastUtil.show("红包领取失败，请重试")
                })

    }


    override fun initData() {
        roomId = arguments?.getString("roomId")
        packetId = arguments?.getString("packetId")
        clickFrom = arguments?.getString("clickFrom")
        // A missing or empty source falls back to "room" before it is sent to openPacket.
        if (StringUtils.isEmpty(clickFrom)) {
            clickFrom = "room"
        }
        ApiHelper.getApiService().packetDetail(roomId, packetId)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(Consumer<RoomRedBagDetailBean> { bean ->
                    binding.firstText.text = bean.totalMoney.toString()

                    // Captured by the container's click lambda. It stays false when there is no
                    // liveRedPacket, when the packet is already opened, or when the watch time is
                    // not yet reached, and then a tap only dismisses.
                    var isOpen = false
                    if (bean.liveRedPacket == null) {
                    } else {
                        if (bean.hasOpened) {
                            //已经领取
                            //按钮直接变成灰色
                            binding.fifthText.text = "该红包已领取"
                            // Dims the button; isOpen stays false here, so tapping closes the
                            // dialog.
                            binding.container.alpha = 0.5f
                            binding.secondText.visibility = View.GONE
                        } else {
                            //未领取
                            val currentTimeMillis = System.currentTimeMillis()

                            // The room timestamp is treated as the moment watching began.
                            val roomTimestamp = VChatRoomHandlerInstance.instance.view?.roomTimestamp!!

                            // watchTime is in minutes. For "5" the limit is 5*60*1000 = 300000 ms;
                            // if 120000 ms have passed, 120000 < 300000 shows "我知道了" with the
                            // hint, and after 300000 ms the packet becomes openable.
                            if (currentTimeMillis - roomTimestamp < NumberUtil.safeParseLong(bean.liveRedPacket.watchTime) * 60 * 1000) {
                                binding.fifthText.text = "我知道了"
                                binding.secondText.visibility = View.VISIBLE
                            } else {
                                isOpen = true
                                binding.fifthText.text = "领取红包"
                                binding.secondText.visibility = View.GONE
                            }
                        }
                    }


                    // The container has no listener from this class until the detail loads, so
                    // earlier taps do nothing here.
                    binding.container.setOnClickListener {
                        if (isOpen) {
                            openPacket()
                        } else {
                            dismiss()
                        }
                    }

                    if (bean.liveRedPacket == null) {
                        binding.fourthText.text = ""
                    } else {
                        if (StringUtils.isNotEmpty(bean.liveRedPacket.watchTime)) {
                            binding.fourthText.text = "领取条件：观看当前直播间" + bean.liveRedPacket.watchTime + "分钟"
                        } else {
                            binding.fourthText.text = ""
                        }
                    }
                }, Consumer<Throwable?> {
                    // A failed detail load is only logged; the layout keeps its default texts.
                    it?.printStackTrace()
                })

    }

    override fun initListener() {
        binding.thirdText.setOnClickListener(this)
        binding.image.setOnClickListener(this)
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
    }

    override fun setContentView(inflater: LayoutInflater): View = FragmentTakeRedbagLayoutBinding.inflate(inflater).run {
        binding = this
        root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.image -> {
                dismiss()
            }
            // Opens the grab details whatever the packet's state, then closes this dialog.
            binding.thirdText -> {
                activity?.let {
                    RedBagGrabDetailFragment.newInstance(packetId, roomId).show(it.supportFragmentManager)
                }
                dismiss()
            }
        }
    }


    companion object {
        /**
         * The bundle keys must match those read in initData, or the fields stay null.
         */
        fun newInstance(packetId: String?, roomId: String?, clickFrom: String?): TakeRedBagFragment {
            return TakeRedBagFragment().apply {
                arguments = Bundle().apply {
                    putString("packetId", packetId)
                    putString("roomId", roomId)
                    putString("clickFrom", clickFrom)
                }
            }
        }
    }
}
