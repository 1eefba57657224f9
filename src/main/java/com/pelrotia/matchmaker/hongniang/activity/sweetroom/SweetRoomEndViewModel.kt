package com.pelrotia.matchmaker.hongniang.activity.sweetroom

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/**
 * The summary after a sweet (one-to-one) room date: who it was with, the gift money earned and how
 * long it lasted. SweetRoomEndActivity fills it in; the layout reads the same values under its
 * own names.
 */
class SweetRoomEndViewModel : BaseViewModel() {
    val name = MutableLiveData<String>()
    val avatar = MutableLiveData<String>()
    val sex = MutableLiveData<String>()
    val giftMoney = MutableLiveData<String>()
    val datingDuration = MutableLiveData<String>()

    /** The avatar image. */
    val titleData: MutableLiveData<String> get() = avatar

    /** The partner's name. */
    val extraData: MutableLiveData<String> get() = name

    val subtitleData: MutableLiveData<String> get() = giftMoney

    val descriptionData: MutableLiveData<String> get() = datingDuration

    /** The avatar's placeholder, by the partner's sex: "1" the man's. */
    val countData = MediatorLiveData<Int>().apply {
        addSource(sex) { value = if (it == "1") R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv }
    }
}
