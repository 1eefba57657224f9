/*
 * Loads love-room data for the user whose id is held in remoteUid, and publishes each result into
 * its own LiveData field for observers. Each public method sends one request through ApiHelper,
 * switches threads with TheadHelper.applySchedulers, and passes the result to a private handler
 * that writes one field. Failures are shown as a toast of the error message. remoteUid must be set
 * before any fetch, because each request reads its value when it is sent.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.CallInfo
import com.pelrotia.matchmaker.bean.LoveRoomDrawBean
import com.pelrotia.matchmaker.bean.LoveRoomDrawCashBean
import com.pelrotia.matchmaker.bean.MoneyBoxInfo
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import org.json.JSONObject

class LoveRoomViewModel : BaseViewModel() {
    /**
     * Read by every request method when that method runs, so changing it later does not affect
     * requests already sent.
     */
    val remoteUid =  MutableLiveData("")
    /**
     * Set only when the pre-withdrawal response carries code 405.
     */
    val errorMessage =  MutableLiveData("")
    val drawCashBean =  MutableLiveData<LoveRoomDrawCashBean>()
    var moneyBoxInfo =  MutableLiveData<MoneyBoxInfo>()
    var callInfo =  MutableLiveData<CallInfo>()
    var piggyBankLevelInfo =  MutableLiveData<LoveRoomDrawBean>()

    /**
     * 现金内容
     */
    var cashContent =  MutableLiveData<JSONObject>()

    // 拉取通话信息
    fun fetchCallInfo() {
        // handleResult unwraps the response before the callback runs, and the success callback
        // stores the result in callInfo.
        ApiHelper.getApiService()
            .callInfo(remoteUid.value, "0", "", 0)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers<CallInfo>())
            .subscribe(
                { callInfoResp -> onCallInfoLoaded(this, callInfoResp) },
                { err -> showError(err) }
            )
    }

    private fun showError(err: Throwable?) {
        ToastUtil.show(err?.message)
    }

    private fun onCallInfoLoaded(model: LoveRoomViewModel, callInfoResp: CallInfo){
        model.callInfo.value = callInfoResp
    }

    fun fetchMoneyBoxInfo() {
        ApiHelper.getApiService()
            .getMoneyBoxInfo(remoteUid.value)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ moneyBoxInfo ->
                onMoneyBoxInfoLoaded(this, moneyBoxInfo)
            }, { error ->
                onMoneyBoxError(error)
            })
    }

    private fun onMoneyBoxInfoLoaded(model: LoveRoomViewModel, moneyBoxInfo: MoneyBoxInfo?){
        // A null result is dropped, so observers keep the previous moneyBoxInfo value.
        if (moneyBoxInfo == null) {
            return
        }
        model.moneyBoxInfo.value = moneyBoxInfo
    }

    private fun onMoneyBoxError(error: Throwable) {
        ToastUtil.show(error.message)
    }

    fun queryUpLevel2() {
        ApiHelper.getApiService()
            .queryUpLevel(remoteUid.value)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { bean -> onUpLevelLoaded(this, bean) },
                { err ->
                    onUpLevelError(err)
                }
            )
    }

    private fun onUpLevelLoaded(model: LoveRoomViewModel, callInfoResp: LoveRoomDrawBean) {
        model.piggyBankLevelInfo.value = callInfoResp
    }

    private fun onUpLevelError(err: Throwable) {
        ToastUtil.show(err.message)
    }

    fun beforeWithDrawCash3() {
        ApiHelper.getApiService()
            .beforeWithDrawCash(remoteUid.value)
            .compose<String>(TheadHelper.applySchedulers<String>())
            .subscribe(
                { s ->
                    handleBeforeWithDrawCashResponse(this, s)
                },
                { error -> onBeforeWithDrawCashError(error) })
    }

    // 处理提现前的响应
    private fun handleBeforeWithDrawCashResponse(model: LoveRoomViewModel, response: String) {
        val responseObj = JSONObject(response)
        // optInt gives 0 when "ec" is missing, so a body such as {"data":{}} is handled as
        // success.
        val code = responseObj.optInt("ec")
        val data = responseObj.optJSONObject("data")
        val message = responseObj.optString("em")

        // For example, {"ec":405,"em":"x"} posts "x" to errorMessage, and {"ec":402,"em":"x"} only
        // toasts "x". Any code other than 405, 402 or 0 is ignored without feedback.
        when (code) {
            405 -> {
                // 处理错误，显示 error_message
                model.errorMessage.value=message
            }

            402 -> {
                // 直接提示返回的消息
                ToastUtil.showWithDuration(message, 1)
            }

            0 -> {
                // 成功，发布返回的数据
                if (data == null) return
                model.cashContent.value = data
            }

            else -> {}
        }
    }

    // 提现前的错误处理
    private fun onBeforeWithDrawCashError(error: Throwable) {
        ToastUtil.show(error.message)
    }

    fun drawCash2() {
        // On success the whole LoveRoomDrawCashBean is stored in drawCashBean, and on failure the
        // error message is toasted.
        ApiHelper.getApiService()
            .drawCash(remoteUid.value, "0")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { resp -> onDrawCashLoaded(this, resp) },
                { error -> onDrawCashError(error) })
    }


    private fun onDrawCashLoaded(model: LoveRoomViewModel, resp: LoveRoomDrawCashBean) {
        model.drawCashBean.value = resp
    }

    private fun onDrawCashError(error: Throwable) {
        ToastUtil.show(error.message)
    }
}
