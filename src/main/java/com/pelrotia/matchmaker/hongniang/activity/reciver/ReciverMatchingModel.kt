package com.pelrotia.matchmaker.hongniang.activity.reciver

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/**
 * The incoming match (ReciverMatchingActivity): who asks (name, age, address, tag), the refuse
 * button's text and the two sides' states (1: that side has agreed).
 */
class ReciverMatchingModel : BaseViewModel() {
    val name = MutableLiveData<String>()
    val age = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val tag = MutableLiveData<String>()
    val refuseText = MutableLiveData<String>()
    val leftStatus = MutableLiveData(0)
    val rightStatus = MutableLiveData(0)
}
