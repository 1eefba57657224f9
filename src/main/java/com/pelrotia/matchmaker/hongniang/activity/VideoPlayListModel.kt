/*
 * Loads a batch of recommended videos for a remote user, passes their video addresses to the
 * shared player cache, and publishes the batch through LiveData with a starting position. Online
 * status is fetched separately and published through its own LiveData. All three requests go
 * through the same API service and TheadHelper schedulers, and the recommend and exposure calls
 * share uniTime, fixed when the model is created.
 */
package com.pelrotia.matchmaker.hongniang.activity

import androidx.lifecycle.MutableLiveData
import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil

class VideoPlayListModel : BaseViewModel() {

    var index = 0
    var videoListBean = MutableLiveData<HomePageVideoGuideBean>()
    var isUserOnline = MutableLiveData<Boolean>()
    /**
     * Becomes true after a batch of at least five items loads and false after a null, empty or
     * short response; a failed request leaves it as it was.
     */
    var remain = false
    var uniTime = System.currentTimeMillis().toString()

    private fun cacheVideoList(mediaSources: List<String>) {
        PlayerConfigHolder.instance.cacheVideos(mediaSources)
    }

    fun getVideoShowList(remoteUid: String?, guid: String?) {
        ApiHelper.getApiService().videoRecommend(remoteUid, uniTime, "30", "3", "3")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                // A response with fewer than five recommendations is dropped, so the cache and
                // videoListBean keep their previous contents.
                if (it == null || ListUtil.isEmpty(it.recommends) || it.recommends!!.size < 5) {
                    MDLog.i("---------->", "load size 0")
                    remain = false
                    return@subscribe
                }
                MDLog.i("---------->", "load size ${it.recommends?.size}")
                // collect the video addresses of the recommended items
                val list = mutableListOf<String>()
                it.recommends?.forEach {
                    // Items with a null videoDesc are skipped, so the cached list can be shorter
                    // than recommends.
                    if (it.videoDesc != null) {
                        list.add(it.videoDesc!!)
                    }
                }
                cacheVideoList(list)
                remain = true
                // Points at the middle of the batch: seven items give 3, six give 3. It is set
                // before videoListBean, so observers already see the new index.
                index = it.recommends?.size!! / 2
                videoListBean.value = it
            }, {
                ToastUtil.show(it?.message)
            })
    }

    fun videoExposure(remoteUid: String?) {
        ApiHelper.getApiService().videoExposure(remoteUid, uniTime)
            .compose(TheadHelper.applySchedulers())
            .subscribe({ }, { })
    }

    fun getUserOnlineStatus(remoteUid: String?) {
        ApiHelper.getApiService().getUserOnlineStatus(remoteUid)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                // A null result leaves isUserOnline unchanged.
                if (it == null) {
                    return@subscribe
                }
                isUserOnline.value = it.onlineStatus
            }, {
                ToastUtil.show(it?.message)
            })
    }
}
