/*
 * Pages through voice match recommendations from the API and publishes each page, plus whether
 * more pages remain, through two LiveData holders. getData treats index as a cursor: a refresh
 * resets it to 0, a response with remain == 1 stores the server's next index, and any other
 * response sets it to -1. Once index is -1, every getData call returns early until setIndex
 * changes it. The setters swap out the LiveData objects themselves, so observers must attach to
 * the current instance.
 */
package com.pelrotia.matchmaker.hongniang.activity.voice

import androidx.lifecycle.MutableLiveData
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

class VoiceMatchListViewModel : BaseViewModel() {

    private var voiceMatchData: MutableLiveData<HomeUserResponse> = MutableLiveData()

    fun getVoiceMatchData():MutableLiveData<HomeUserResponse>{
        return voiceMatchData
    }

    fun setVoiceMatchData(data: MutableLiveData<HomeUserResponse>){
        this.voiceMatchData = data
    }

    private var loadComplete:MutableLiveData<Boolean> = MutableLiveData()

    fun isLoadComplete():MutableLiveData<Boolean>{
        return loadComplete
    }

    fun setLoadComplete(data:MutableLiveData<Boolean>){
        this.loadComplete = data
    }

    // -1 means there is nothing more to load
    private var index:Int = 0

    fun getIndex():Int{
        return index
    }

    fun setIndex(index:Int){
        this.index = index
    }

    fun getData(isRefresh:Boolean){
        checkDisposable()
        // This check runs before the refresh reset, so a refresh does not clear the -1 end marker.
        if(index == -1) return
        index = if(isRefresh) 0 else index
        ApiHelper.getApiService().voiceRecommend(index.toString())
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                voiceMatchData.value = it
                // The value is true only when remain is 1, meaning the server says more pages
                // exist.
                loadComplete.value = it.remain == 1
                // For example, remain 1 with index 20 makes the next call request "20", while
                // remain 0 stops paging.
                index = if(it.remain == 1) it.index else -1
            }, {
                // The index is left unchanged on failure, so the next call asks for the same page
                // again.
                loadComplete.value = false
                ToastUtil.show(it.message)
            })
    }
}
