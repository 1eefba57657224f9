/*
 * Backs a paged user square plus video-call, price and greeting requests. Each method starts a
 * network call and reports its outcome by setting LiveData fields that the screen observes.
 * getData stores the fetched page and sets requestResult, and observers then call takePage to
 * merge it into their list using the mLoadType, index and remain values getData and takePage keep
 * here. The price and pick-up replies are parsed by hand as JSON with "ec", "data" and "em" keys.
 */
package com.pelrotia.matchmaker.hongniang

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.CallInfo
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import org.json.JSONObject

class BeautyGirlSquareViewModel : BaseViewModel() {

    val clickUid = MutableLiveData("")
    var mCallInfo: MutableLiveData<CallInfo> = MutableLiveData()
    var requestResult: MutableLiveData<Boolean> = MutableLiveData()
    var isGetPriceSuccess: MutableLiveData<Boolean> = MutableLiveData()

    var mHomeUserResponse: HomeUserResponse? = null

    /**
     * Paging cursor sent to getUserFaceScoreList; getData resets it to 0 for first load and
     * refresh, and takePage replaces it with the index from each response.
     */
    var index = 0

    // 为0时不再加载更多
    var remain = 1

    /**
     * 请求数据的类型
     * 0:首次请求
     * 1:刷新
     * 2:加载更多
     */
    var mLoadType = 0

    var count = 0
    var isNewMale = false
    var chatFreeTime = 0
    var isVideoFree = false
    var helloText = "你好"
    var chatList = MutableLiveData<MutableList<String>>(ArrayList())
    var isNotifyAdapter = MutableLiveData<Boolean>()
    var isPickUpSuccess = MutableLiveData<Boolean>()

    /**
     * 请求音视频聊天时的用户信息
     */
    @SuppressLint("CheckResult")
    fun getVideoCallInfo() {
        // Loading is hidden on success and on error; mCallInfo is published only when no call or
        // room is active, so observers never start a second call.
        ApiHelper.getApiService().callInfo(clickUid.value, "1", "", 11032)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ data ->
                ProgressUtils.hideLoading()
                when {
                    HiGameKit.isCalling -> ToastUtil.showToast("正在通话中，无法进入")
                    HiGameKit.getInstance().isInRoom -> ToastUtil.showToast("您正在音视频房间，请退出后再发起通话")
                    else -> mCallInfo.value = data
                }
            }, { throwable ->
                throwable?.printStackTrace()
                ProgressUtils.hideLoading()
            })
    }

    /**
     * 查询视频通话价格及新用户免费聊天信息
     * @param loadType 为3时结果写入isNotifyAdapter，否则写入isGetPriceSuccess
     */
    fun getVideoPrice(loadType: Int) {
        ApiHelper.getApiService().faceScoreCallInfo(HiGameKit.getInstance().currentUserHiID)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ result ->
                val jsonObject = JSONObject(result)
                val code = jsonObject.optInt("ec")
                val data = jsonObject.optJSONObject("data")
                val errorMsg = jsonObject.optString("em")
                if (code == 0) {
                    count = data.optInt("count")
                    isVideoFree = data.optInt("free") == 1
                    // The newMale values change only when that object is present; otherwise the
                    // previous isNewMale, chatFreeTime and chatList stay.
                    data.optJSONObject("newMale")?.let { maleInfo ->
                        isNewMale = maleInfo.optInt("isNewMale", 0) == 1
                        chatFreeTime = maleInfo.optInt("newMaleFreeChatSessions", 0)
                        // 更新聊天列表
                        maleInfo.optJSONArray("newMaleFreeChatToUsers")
                            ?.also { jsonArray ->
                                chatList.value?.clear()
                                for (i in 0 until jsonArray.length()) {
                                    chatList.value?.add(jsonArray[i].toString())
                                }
                            }
                    }
                    // With loadType 3 only isNotifyAdapter reports success, and failures with 3
                    // set nothing; any other loadType gets true or false on isGetPriceSuccess.
                    when (loadType) {
                        3 -> isNotifyAdapter.value = true
                        else -> isGetPriceSuccess.value = true
                    }
                } else {
                    when (loadType) {
                        3 -> {}
                        else -> isGetPriceSuccess.value = false
                    }
                    ToastUtil.showToast(errorMsg)
                }
            }) { throwable ->
                when (loadType) {
                    3 -> {}
                    else -> isGetPriceSuccess.value = false
                }
                ToastUtil.showToast(throwable.message) }
    }

    /**
     * 新用户拍一拍
     */
    fun pickUpFree(remoteUid: String?) {
        ApiHelper.getApiService().pickupFree("newuservideo", remoteUid)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ result: String? ->
                if (StringUtils.isEmpty(result)) {
                    isPickUpSuccess.value = true
                    return@subscribe
                }
                val data = JSONObject(result)
                val code = data.optInt("ec")
                val data1 = data.optJSONObject("data")
                val message = data.optString("em")
                if (code == 0) {
                    // Falls back to "你好" when helloText is absent; a non-zero ec shows the message
                    // but still reports success below, so isPickUpSuccess is false only on a
                    // stream error.
                    helloText = data1.optString("helloText", "你好")
                } else {
                    ToastUtil.showToast(message)
                }
                isPickUpSuccess.value = true
            }) { throwable ->
                isPickUpSuccess.value = false
                throwable?.printStackTrace() }
    }

    /**
     * Takes the page that getData loaded into [users] (a first load or refresh replaces them, a next
     * page adds to them); false when the load failed.
     */
    fun takePage(users: MutableList<HomeUserResponse.UserResponse?>): Boolean {
        val page = mHomeUserResponse
        // A failed load (requestResult false) or no stored page returns false and leaves users
        // untouched.
        if (requestResult.value != true || page == null) return false
        remain = page.remain
        index = page.index
        // Load-more appends, e.g. 20 shown users plus a 20-user page gives 40; first load and
        // refresh replace the list.
        if (mLoadType != 2) users.clear()
        page.infos?.let { users.addAll(it) }
        return true
    }

    /**
     * 类型：0为首次加载  1刷新 2加载更多
     */
    fun getData(loadType: Int) {
        // Stored before the request so takePage knows whether to replace or append when the result
        // arrives.
        mLoadType = loadType
        if (loadType == 0) {
            index = 0
            onFirstLoad()
        }
        if (loadType == 1) {
            index = 0
        }
        // remain 0 from the last page stops load-more; requestResult is not set then, so observers
        // get no new page.
        if (loadType == 2 && remain == 0) {
            return
        }
        ApiHelper.getApiService().getUserFaceScoreList(index, 20, "square")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ home: HomeUserResponse? ->
                mHomeUserResponse = home
                requestResult.value = true
            }) { throwable ->
                ToastUtil.showToast(throwable.message)
                requestResult.value = false
            }
    }
}
