package com.pelrotia.matchmaker.bind.base

import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrotia.matchmaker.bean.NetResult
import com.pelrotia.matchmaker.bind.model.ActivityModel

/**
 * Base of the MVVM view models: the events that BaseMVVMActivity and MVVMBaseFragment observe
 * (open a screen, finish the host, page state, loading dialog).
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val startActivityEvent = SingleLiveEvent<ActivityModel>()

    val finishActivityEvent = SingleLiveEvent<Intent>()

    val netState = MutableLiveData<NetResult>()

    val loadingEvent = SingleLiveEvent<Boolean>()
}
