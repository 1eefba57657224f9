package com.pelrotia.matchmaker.hongniang.activity.reciverman

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/** The two lines of the man's incoming-call page (ReciverManActivity). */
class ReciverManModel : BaseViewModel() {
    val firstText = MutableLiveData<String>()
    val thirdText = MutableLiveData<String>()
}
