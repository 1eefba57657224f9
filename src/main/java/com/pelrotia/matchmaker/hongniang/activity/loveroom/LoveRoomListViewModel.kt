/*
 * Loads a paged list of love room items and, for a chosen item, checks whether withdrawal is
 * possible and fetches call info, publishing each result through LiveData. getLoveRoomListData
 * pages 20 items at a time, using index as the offset and -1 to mark that no pages remain.
 * beforeWithDrawCash stores the item in remoteUser, and getCallInfo later reads its uid from
 * there, so getCallInfo relies on beforeWithDrawCash running first. Request failures are shown as
 * toasts.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.CallInfo
import com.pelrotia.matchmaker.bean.LoveRoomListBean
import com.pelrotia.matchmaker.bean.LoveRoomListBean.LoveRoomItem
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * 恋爱屋列表
 * */
class LoveRoomListViewModel : BaseViewModel() {

    /**
     * Offset of the next page. It advances by 20 for each loaded page and becomes -1 once the
     * server reports that nothing remains, after which getLoveRoomListData returns without a
     * request.
     */
    var index: Int = 0

    val listResponse = MutableLiveData<List<LoveRoomItem>>()
    var isLoadComplete = MutableLiveData(false)
    var remoteUser = MutableLiveData<LoveRoomItem>()
    var noMoneyInfo = MutableLiveData("")
    var callInfo = MutableLiveData<CallInfo>()                     //视频语音使用
    var cashContent = MutableLiveData<JSONObject>()                 //提现相关内容

    private fun onLoveRoomListLoaded(model: LoveRoomListViewModel, bean: LoveRoomListBean) {
        model.listResponse.value = bean.list
        // For example, index 40 with remain true becomes 60, while remain false gives -1.
        model.index = if (bean.remain) (model.index + 20) else -1
        // Holds remain, so true means more pages can still be loaded.
        model.isLoadComplete.value = bean.remain
    }

    private fun onLoveRoomListError(model: LoveRoomListViewModel, e: Throwable) {
        model.isLoadComplete.value = false
        ToastUtil.show(e.message)
    }

    private fun onBeforeWithDrawCashResponse(model: LoveRoomListViewModel, body: String) {
        val response = JSONObject(body)
        val ec = response.optInt("ec")
        val data = response.optJSONObject("data")
        val message = response.optString("em")
        // ec 0 with data publishes cashContent, and ec 0 without data does nothing. 405 passes em
        // to noMoneyInfo, and every other code shows em as a toast.
        when (ec) {
            0 -> {
                data ?: return
                model.cashContent.value = data
            }
            405 -> {
                model.noMoneyInfo.value = message
            }
            402 -> {
                ToastUtil.show(message)
            }
            else -> {
                ToastUtil.show(message)
            }
        }
    }

    private fun onBeforeWithDrawCashError(e: Throwable) {
        ToastUtil.show(e.message)
    }

    private fun onCallInfoLoaded(model: LoveRoomListViewModel, info: CallInfo) {
        model.callInfo.value = info
    }

    private fun onCallInfoError(e: Throwable?) {
        ToastUtil.show(e?.message)
    }

    fun getLoveRoomListData() {
        if (index == -1) {
            return
        }
        ApiHelper.getApiService()
            .loveRoomList(index, 20)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer{ onLoveRoomListLoaded(this, it) }, Consumer { onLoveRoomListError(this, it) })
    }

    /** 提现前调用接口*/
    fun beforeWithDrawCash(item: LoveRoomItem?) {
        // The uid and the user name must both be present before remoteUser is set and the request
        // is sent.
        if (item == null || StringUtils.isEmpty(item.remoteUid) || StringUtils.isEmpty(item.remoteUserName)) {
            ToastUtil.show("请求参数异常")
            return
        }
        remoteUser.value = item
        ApiHelper.getApiService()
            .beforeWithDrawCash(item.remoteUid)
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer { onBeforeWithDrawCashResponse(this, it) }, Consumer { onBeforeWithDrawCashError(it) })
    }

    /**请求接口获取通话信息  视频 语音*/
    fun getCallInfo(){
        // Uses the uid of the item last passed to beforeWithDrawCash. Until then remoteUser is
        // unset, so null is passed.
        ApiHelper.getApiService().callInfo(remoteUser.value?.remoteUid,"0", "", 0)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer { onCallInfoLoaded(this, it) }, Consumer { onCallInfoError(it) })
    }
}
