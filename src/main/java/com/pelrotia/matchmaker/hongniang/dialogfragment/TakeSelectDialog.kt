/*
 * A dialog that offers a plain or a double withdrawal of a reward. newInstance packs the arguments
 * into a Bundle, and initView reads them back into fields before filling the layout. Each bold
 * text button sends its withdrawal type to the drawCash API and closes the dialog. On success,
 * drawCash posts a LoveRoomRefreshEvent and shows the server's toast. The lateinit binding is only
 * set in setContentView, so initView and initListener must run after it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.eventbean.LoveRoomRefreshEvent
import com.pelrotia.matchmaker.databinding.FragmentLoveRoomTakeSelectBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.talvetra.mmutil.toast.ToastUtil
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class TakeSelectDialog : BaseDialogFragment() {

    /**
     * Reading this before setContentView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoveRoomTakeSelectBinding

    /**
     * These defaults stay in place when the dialog has no arguments; scene is only passed along as
     * the analytics parameter.
     */
    private var scene:Int = 1
    private var rewardValue: String = ""
    private var doubleDrawCashDes: String = ""
    private var remoteUid: String = ""

    companion object {
        @JvmStatic
        fun newInstance(
            scene:Int,
            remoteUid: String?,
            rewardValue: String?,
            doubleDrawCashDes: String?,
        ): TakeSelectDialog {
            val takeSelectDialog = TakeSelectDialog()
            val bundle = Bundle()
            // These keys must match the ones read in initView, and a null string is stored as
            // null.
            bundle.putInt("scene", scene)
            bundle.putString("rewardValue", rewardValue)
            bundle.putString("doubleDrawCashDes", doubleDrawCashDes)
            bundle.putString("remoteUid", remoteUid)
            takeSelectDialog.arguments = bundle

            return takeSelectDialog
        }
    }

    // withDrawType: 0 = plain withdrawal, 1 = double withdrawal
    private fun drawCash(withDrawType: Int){
        // The type goes to the server as the string "0" or "1".
        ApiHelper.getApiService().drawCash(remoteUid, withDrawType.toString())
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                // Double success is logged before the null check, so a null result still counts as
                // success.
                if (withDrawType==1){
                    LogEventUtils.logEventWithInner("truelovehome_withdraw_double_success", scene.toString())
                }
                // A null result skips the refresh event, the toast and the dismiss.
                it ?: return@subscribe

                EventBus.getDefault().post(LoveRoomRefreshEvent())

                ToastUtil.show(it.drawCashToast)
                dismiss()
            }, {
                // Only the double type logs a failure; both types toast the error message.
                if (withDrawType==1){
                    LogEventUtils.logEventWithInner("truelovehome_withdraw_double_fail", scene.toString())
                }
                ToastUtil.show(it.message)
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }

    override fun initView(view: View) {
        arguments?.let {
            scene = it.getInt("scene",1)
            // A missing or null rewardValue becomes "0", which is not empty, so the layout text is
            // replaced with "0".
            rewardValue = it.getString("rewardValue", "0")
            doubleDrawCashDes = it.getString("doubleDrawCashDes", "")
            remoteUid = it.getString("remoteUid", "")

            // The show event fires only when arguments exist.
            LogEventUtils.logEventWithInner("truelovehome_withdraw_canget_show", scene.toString())

        }
        // The layout's own text stays unless the value is empty.
        if (StringUtils.isNotEmpty(rewardValue)){
            binding.secondText.text = rewardValue
        }
        if (StringUtils.isNotEmpty(doubleDrawCashDes)){
            binding.firstText.text = doubleDrawCashDes
        }

        // The icon is picked only by HiGameKit.isMan().
        if (HiGameKit.isMan()){
            binding.secondImage.setImageResource(R.drawable.icon_love_room_reward_love)
        }else{
            binding.secondImage.setImageResource(R.drawable.icon_love_room_reward_money)
        }
    }

    override fun initListener() {
        binding.secondBoldText.setOnClickListener {
            LogEventUtils.logEventWithInner("truelovehome_withdraw_sure_show", scene.toString())
            // The dialog closes at once while the request is still running; the plain type sends
            // 0.
            drawCash(0)
            dismiss()
        }
        binding.firstBoldText.setOnClickListener {
            LogEventUtils.logEventWithInner("truelovehome_withdraw_double_show", scene.toString())

            // The double type sends 1.
            drawCash(1)
            dismiss()
        }
        // This only closes the dialog and sends no request.
        binding.firstImage.setOnClickListener {
            dismiss()
        }
    }

    override fun setContentView(inflater: LayoutInflater): View {
        binding = FragmentLoveRoomTakeSelectBinding.inflate(inflater)
        return binding.root
    }


}
