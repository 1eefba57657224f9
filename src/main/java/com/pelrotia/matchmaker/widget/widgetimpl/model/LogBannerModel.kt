/*
 * Fetches charge banner info for a given position and hands the result to the caller's callback,
 * with threading set by the shared schedulers transformer.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.model

import com.pelrotia.matchmaker.bean.ChargeBannerBean
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.widget.base.model.BaseWidgetModel
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import io.reactivex.functions.Consumer

class LogBannerModel : BaseWidgetModel() {

    fun getBannerListInfo(position: Int, callBack: IRequestCallBack<ChargeBannerBean>) {
        ApiHelper.getApiService().getChargeBannerInfo(position)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer {
                callBack.onSuccess(it)
            }, Consumer {
                it.printStackTrace()
            })
    }
}
