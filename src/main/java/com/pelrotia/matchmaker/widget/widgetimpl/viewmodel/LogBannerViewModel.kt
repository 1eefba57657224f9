/*
 * Keeps the banner list in LiveData and refills it by asking LogBannerModel for banner config with
 * the argument 6. Observers take the LiveData from getBannerListInfo, and nothing is loaded until
 * updateBannerListInfo is called.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bean.BannerBean
import com.pelrotia.matchmaker.bean.ChargeBannerBean
import com.pelrotia.matchmaker.widget.base.viewmodel.BaseViewModel
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import com.pelrotia.matchmaker.widget.widgetimpl.model.LogBannerModel

/**
* Banner 数据的 ViewModel
*/

class LogBannerViewModel(application: Application) : BaseViewModel(application) {

    private var bannerInfo = MutableLiveData<List<BannerBean>>()
    private var dataModel = LogBannerModel()


    fun getBannerListInfo(): MutableLiveData<List<BannerBean>> {
        return bannerInfo
    }


    fun updateBannerListInfo() {
        dataModel.getBannerListInfo(6, object : IRequestCallBack<ChargeBannerBean> {
            override fun onSuccess(responseData: ChargeBannerBean?) {
                // A null response or null bannerConf sets the list to null, clearing any earlier
                // list.
                bannerInfo.value = responseData?.bannerConf
            }

            override fun onFailed() {
                // Reassigning a loaded list makes LiveData notify observers again; with no list
                // yet, nothing is emitted.
                if(bannerInfo.value == null){
                }else{
                    //刷新UI
                    bannerInfo.value = bannerInfo.value
                }
            }
        })
    }


}
