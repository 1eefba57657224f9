package com.pelrotia.matchmaker.hongniang.activity.addwechat

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.talvetra.mmutil.toast.ToastUtil

/**
 * The add-WeChat page (layout activity_add_wechat): the WeChat id that the user types, bound both
 * ways to its input.
 */
class AddWechatViewModel : BaseViewModel() {

    val wechatText = MutableLiveData<String>()

    /** Saves the typed id as the profile's WeChat account; an empty id is refused. */
    fun save() {
        val account = wechatText.value?.trim()
        if (account.isNullOrEmpty()) {
            ToastUtil.show("请输入微信号")
            return
        }
        addDisposable(ApiHelper.getApiService().updateProfile(hashMapOf<String, Any>("wxAccount" to account))
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                ToastUtil.show("保存成功")
                finishActivityEvent.value = Intent()
            }, { }))
    }
}
