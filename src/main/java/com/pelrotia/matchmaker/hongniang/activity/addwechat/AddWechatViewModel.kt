package com.pelrotia.matchmaker.hongniang.activity.addwechat

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/**
 * The add-WeChat page (layout activity_add_wechat): the WeChat id that the user types, bound both
 * ways to its input.
 */
class AddWechatViewModel : BaseViewModel() {

    val wechatText = MutableLiveData<String>()
}
