/*
 * A confirmation dialog that shows how far a wish-list gift has got and what it costs to fill the
 * rest, then sends the missing count to the remote user in one request. newInstance packs the
 * arguments into a Bundle. initView reads them back and fills the views, and initListener wires
 * the refuse and confirm buttons. Sending is gated by isRequestComplete, so a tap is ignored while
 * a request is still pending. A 508 reply closes the dialog and loads recharge settings, which
 * drive a confirm dialog that opens either a recharge page or a recharge fragment depending on the
 * top activity.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RechargeSettingBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.activity.gift.WishListItemBean
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.utils.PathGiftUtil
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.UriUtil
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap

class SendWishGiftEnsureDialog : BaseDialogFragment() {
    private var refuseButton: TextView? = null
    private var remoteAvatarView: ImageView? = null
    private var giftIconView: ImageView? = null
    private var wishNumView: TextView? = null
    private var totalMoneyView: TextView? = null
    private var giftNameView: TextView? = null
    private var realizeWishView: TextView? = null
    /**
     * Stays null when the "wishItem" argument is missing or is not a WishListItemBean; the gift
     * views are then left as inflated.
     */
    private var wishItem: WishListItemBean? = null
    private var remoteUid: String? = null
    private var remoteAvatar: String? = null
    /**
     * Read both when building the gift extras' wishType and when choosing the recharge fragment's
     * gotoUrlType, so the two mappings must stay consistent.
     */
    private var innerSource: String? = ""

    override fun initData() {

    }

    override fun initListener() {
        refuseButton?.setOnClickListener {
            dismiss()
        }
        // The click is dropped rather than queued while a send is in flight.
        realizeWishView?.setOnClickListener {
            if (isRequestComplete) {
                sendGift5()
            }
        }
    }

    /**
     * Arguments are read before the views are found so that the avatar load and the text below see
     * the passed values.
     */
    override fun initView(view: View?) {
        LogEventUtils.logEventInner("guided_popup_show")
        val bundle = arguments
        bundle?.let {
            val item = it.getSerializable("wishItem")
            if (item is WishListItemBean) {
                wishItem = item
            }
            remoteUid = it.getString("remoteUid", "")
            remoteAvatar = it.getString("remoteAvatar", "")
            innerSource = it.getString("innerSource", "")
        }
        refuseButton = view?.findViewById(R.id.tv_refuse)
        remoteAvatarView = view?.findViewById(R.id.iv_user_head)
        giftIconView = view?.findViewById(R.id.iv_gift_icon)
        wishNumView = view?.findViewById(R.id.tv_wish_num)
        totalMoneyView = view?.findViewById(R.id.tv_gift_total_money)
        giftNameView = view?.findViewById(R.id.tv_gift_name)
        realizeWishView = view?.findViewById(R.id.tv_realize_wish)
        ImageLoaderUtil.loadUrlWithContext(context, remoteAvatar, remoteAvatarView)
        wishItem?.let {
            ImageLoaderUtil.loadUrlWithContext(context, it.img, giftIconView)
            wishNumView?.text = "${it.curNum}/${it.needNum}"
            giftNameView?.text = "${it.name}\n(${it.price}爱心)"
            // Remaining count times the unit price, for example needNum 10, curNum 3, price 20
            // gives (10 - 3) * 20 = 140, the same count sendGift5 puts in "num".
            val totalMoney = (it.needNum - it.curNum) * it.price?.toInt()!!
            totalMoneyView?.text = "总计${totalMoney}爱心"
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_wish_sendgift_ensure, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set false when a send starts and back to true in both the success and error callbacks, which
     * keeps a second request from being sent.
     */
    private var isRequestComplete = true
    /**
     * Builds the request body in map and the extra fields in ext, and serializes ext to a JSON
     * string under "ext" just before the call.
     */
    private fun sendGift5() {
        isRequestComplete = false
        val map = HashMap<String, Any>()
        val ext = HashMap<String, Any>()
        ext.put("innerSource", "from_wish_ensure")
        ext.put("channelKey", ApiHelper.channel_key)
        ext.put("sceneType", 2)
        PathGiftUtil.collectSimpleNames(ext)
        // The A/B strategy is added only when the polled config holds it as a non-empty String.
        AutoPollingInstance.getInstance().abConfig?.get("ab_strategy")?.let {
            if (it is String && StringUtils.isNotEmpty(it))
                ext["_ab_strategy_"] = it
        }
        //生成送礼ID
        val generateId = java.util.Random().nextInt(1000000000)
        // nextInt(1000000000) yields a value from 0 up to 999999999.
        ext["generate_id"] = generateId
        // innerSource "4" maps to wishType "2", "3" or "-1" map to "1", and anything else,
        // including the empty default, maps to "0".
        if (StringUtils.isEqual(innerSource, "4")) {
            ext["wishType"] = "2"
        } else if (StringUtils.isEqual(innerSource, "3")) {
            ext["wishType"] = "1"
        } else if (StringUtils.isEqual(innerSource, "-1")) {
            ext["wishType"] = "1"
        } else {
            ext["wishType"] = "0"
        }

        // remote_id is left out of the body entirely when remoteUid is empty.
        if (StringUtils.isNotEmpty(remoteUid)) {
            map["remote_id"] = remoteUid!!
        }
        map["category"] = 11005
        wishItem?.let {
            val giftId = it.giftId
            if (StringUtils.isNotEmpty(giftId)) {
                map["gift_id"] = giftId!!
            }
        }
        map["is_package"] = "0"
        // Sends only what is still missing; with needNum 10 and curNum 3 this is 7.
        map["num"] = wishItem?.needNum!! - wishItem?.curNum!!
        val json = Gson().toJson(ext)
        map["ext"] = json
        ApiHelper.getGiftService().sendGift(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    isRequestComplete = true
                    // Code 0 closes the dialog and posts wishItem on EventBus for any subscriber;
                    // 508 starts the reward timer, closes the dialog and offers recharge only when
                    // the top activity is an AppCompatActivity; other codes only show a toast.
                    when (it.code) {
                        0 -> {
                            dismiss()
                            ToastUtil.show("送礼成功")
                            EventBus.getDefault().post(wishItem)
                        }
                        10530 -> {
                            ToastUtil.show(it.msg)
                        }
                        10505 -> {
                            ToastUtil.show("你已被对方拉黑，无法送礼")
                        }
                        508 -> {
                            AutoPollingInstance.getInstance().startRewardTimer()
                            dismiss()
                            if (HiGameKit.getTopActivity() is AppCompatActivity) {
                                getRechargeSet()
                            }
                        }
                        else -> {
                            ToastUtil.show(it.msg)
                        }
                    }
                }, {
                    // Only unknown-host and timeout errors produce a message; any other failure
                    // just re-enables the button.
                    isRequestComplete = true
                    when (it) {
                        is UnknownHostException, is SocketTimeoutException ->
                            ToastUtil.show("当前无网络，请检查网络连接")
                        else -> {

                        }
                    }
                })
    }

    companion object {
        /**
         * The Bundle keys here must match the ones initView reads.
         */
        fun newInstance(wishItem: WishListItemBean, remoteUid: String, remoteAvatar: String?, innerSource: String): SendWishGiftEnsureDialog {
            val bundle = Bundle()
            bundle.putSerializable("wishItem", wishItem)
            bundle.putString("remoteUid", remoteUid)
            bundle.putString("remoteAvatar", remoteAvatar)
            bundle.putString("innerSource", innerSource)
            val dialog = SendWishGiftEnsureDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * When the recharge entry is hidden, a balance toast is shown and no request is made.
     */
    private fun getRechargeSet() {
        if (YoungModeUtil.isHideRechargeEnter()) {
            ToastUtil.show("余额不足")
            return
        }
        ApiHelper.getApiService().rechargeSetting(15)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({
                    // Defaults to "取消" and an empty sub text; the config's texts replace them only
                    // when it carries a non-empty goto_url.
                    var subText = ""
                    var cancelText = "取消"
                    if (null != it.rechargeConf) {
                        if (StringUtils.isNotEmpty(it.rechargeConf.goto_url)) {
                            cancelText = it.rechargeConf.mainText
                            subText = it.rechargeConf.deputyText
                        }
                    }
                    showRechargeDialog(it, cancelText, subText)
                }, {
                    showErrorToast(it)
                })
    }

    /**
     * The positive button does nothing when the texts are still the defaults, meaning no usable
     * recharge config arrived.
     */
    private fun showRechargeDialog(result: RechargeSettingBean, cancelText: String, subText: String) {
        AlertUtil.showConfirmDialog(HiGameKit.getTopActivity(), "当前余额不足，是否立即充值", cancelText, subText, object : AlertUtil.DialogCallback {
            override fun positiveClick() {
                if (StringUtils.isEqual(cancelText, "取消")) {
                    if (StringUtils.isEmpty(subText))
                        return
                }
                // inside a call or chat page the recharge page also gets the remote user's id
                if (HiGameKit.getTopActivity() is VideoCallActivity || HiGameKit.getTopActivity() is VoiceChatActivity) {
                    // Strips the WebView prefix, inserts remoteUid as the first query parameter,
                    // then adds the prefix back: "pay?a=1" becomes "pay?remoteUid=U&a=1", "pay?"
                    // becomes "pay?remoteUid=U", and "pay" becomes "pay?remoteUid=U".
                    val url = result.rechargeConf.goto_url
                    val goto = url.replace("goto://WebView_Page_Protocol?sourceURL=", "")
                    val newUrl: String = if (goto.contains("?")) {
                        val indexOf = goto.indexOf("?")
                        if (indexOf == goto.length - 1) {
                            "${goto}remoteUid=$remoteUid"
                        } else {
                            "${goto.substring(0, indexOf + 1)}remoteUid=$remoteUid&${goto.substring(indexOf + 1)}"
                        }
                    } else {
                        "${goto}?remoteUid=$remoteUid"
                    }
                    val finalUrl = "goto://WebView_Page_Protocol?sourceURL=$newUrl"
                    GotoUtils.openUri(HiGameKit.getTopActivity(), UriUtil.normalizeGotoUrl(finalUrl))
                } else if (HiGameKit.getTopActivity() is ChatActivity) {
                    val url = result.rechargeConf.goto_url
                    val goto = url.replace("goto://WebView_Page_Protocol?sourceURL=", "")
                    val newUrl: String = if (goto.contains("?")) {
                        val indexOf = goto.indexOf("?")
                        if (indexOf == goto.length - 1) {
                            "${goto}remoteUid=$remoteUid"
                        } else {
                            "${goto.substring(0, indexOf + 1)}remoteUid=$remoteUid&${goto.substring(indexOf + 1)}"
                        }
                    } else {
                        "${goto}?remoteUid=$remoteUid"
                    }
                    val finalUrl = "goto://WebView_Page_Protocol?sourceURL=$newUrl"
                    GotoUtils.openUri(HiGameKit.getTopActivity(), UriUtil.normalizeGotoUrl(finalUrl))
                } else {
                    // Any other top activity opens the configured goto_url unchanged.
                    GotoUtils.openUri(HiGameKit.getTopActivity(), UriUtil.normalizeGotoUrl(result.rechargeConf.goto_url))
                }
            }

            // Maps innerSource "4" to gotoUrlType "1", "-1" to "2" and "3" to "3", and leaves it
            // empty otherwise. The recharge fragment then opens with the same category 11005 used
            // for the gift request.
            override fun negativeClick() {
                if (HiGameKit.getTopActivity() is FragmentActivity) {
                    var gotoUrlType = ""
                    if (StringUtils.isEqual(innerSource, "4")) {
                        gotoUrlType = "1"
                    } else if (StringUtils.isEqual(innerSource, "-1")) {
                        gotoUrlType = "2"
                    } else if (StringUtils.isEqual(innerSource, "3")) {
                        gotoUrlType = "3"
                    }
                    RechargeDialogFragment.showRecharge(null, remoteUid, "", gotoUrlType, HiGameKit.getTopActivity() as FragmentActivity, 11005, null)
                }
            }
        })
    }

    /**
     * Used only for getRechargeSet failures; a null throwable or message passes null to the toast.
     */
    private fun showErrorToast(throwable: Throwable?) {
        ToastUtil.show(throwable?.message)
    }

}
