/*
 * Sends code together with the current user's HiID to the openYoungMode endpoint, and calls
 * onSuccess only after the response passes ResponseTransformer.handleResult.
 */
package com.pelrotia.matchmaker.hongniang.blank

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

class TeenagerPasswordCheckViewModel : BaseViewModel() {
    fun openYoungMode(
        code: String,
        onSuccess: () -> Unit
    ) {
        // If a patch reports isSupported, it replaces the whole call and no request is sent.
        if (PatchProxy.proxy(arrayOf(code, onSuccess), this, changeQuickRedirect, false, 15190, arrayOf<Class<*>>(String::class.java, Function0::class.java), Void.TYPE).isSupported) return
        // The error handler is empty, so a failed or rejected request never calls back.
        addDisposable(
            ApiHelper.getApiService().openYoungMode(code, HiGameKit.getInstance().currentUserHiID)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(
                    {
                        onSuccess.invoke()
                    },
                    {
                        // 请求失败时不做处理
                    }
                )
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
