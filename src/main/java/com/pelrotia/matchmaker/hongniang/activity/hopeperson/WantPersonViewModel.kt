/*
 * Sends the user's chosen hobby tags and wanted-partner tags to the server, then reports the
 * result through LiveData. setTag shows loading and sends each set as a JSON array of tag_id
 * values. When the request ends it clears loading and posts a result code to finishData.
 */
package com.pelrotia.matchmaker.hongniang.activity.hopeperson

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.bean.SelfTagBean
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashSet

class WantPersonViewModel : BaseViewModel() {

    /**
     * Result code: 2 means saved, and 1 means the tags were refused and must be chosen again.
     * Other failures leave it unchanged.
     */
    private val finishData: MutableLiveData<Int> = MutableLiveData()

    fun getFinishData(): MutableLiveData<Int> {
        return finishData
    }

    fun setTag(
        selfHoobs: HashSet<SelfTagBean.LableItem>,
        wants: HashSet<SelfTagBean.LableItem>
    ) {
        getLoadingData().value = true
        // HashSet iteration order is unspecified, so the order of ids in each JSON array can vary.
        // Any? lets Gson serialise whatever type tag_id has.
        val hobbyList = ArrayList<Any?>()
        val wantList = ArrayList<Any?>()
        for (i in selfHoobs) {
            hobbyList.add(i.tag_id)
        }

        for (i in wants) {
            wantList.add(i.tag_id)
        }

        val gson = Gson()
        val disposable = ApiHelper.getApiService()
            .setUserLabel("setUserLabel", gson.toJson(hobbyList), gson.toJson(wantList))
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                Consumer {
                    getLoadingData().value = false
                    finishData.value = 2
                },
                Consumer<Throwable> {
                    // Loading is cleared on every error. Only an ApiException whose display
                    // message contains the tag keyword sets finishData and shows a toast; other
                    // errors end with no message.
                    getLoadingData().value = false
                    if (it is ApiException) {
                        if (it.displayMessage != null && it.displayMessage!!.contains("标签")){
                            finishData.value = 1
                            ToastUtil.show("已选中的标签已失效，请重新选择")
                        }
                    }
                }
            )
        addDisposable(disposable)
    }
}
