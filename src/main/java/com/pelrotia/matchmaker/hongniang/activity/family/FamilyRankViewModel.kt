package com.pelrotia.matchmaker.hongniang.activity.family

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bean.ChargeBannerBean
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/** The family rank screen (FamilyRankActivity): the banner over the rank list. */
class FamilyRankViewModel : BaseViewModel() {
    val bannerData = MutableLiveData<ChargeBannerBean>()
}
