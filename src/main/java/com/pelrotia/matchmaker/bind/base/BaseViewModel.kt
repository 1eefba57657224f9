package com.pelrotia.matchmaker.bind.base

import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrotia.matchmaker.bean.NetResult
import com.pelrotia.matchmaker.bind.model.ActivityModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the MVVM view models: the events that BaseMVVMActivity and MVVMBaseFragment observe
 * (open a screen, finish the host, page state, loading dialog).
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val startActivityEvent = SingleLiveEvent<ActivityModel>()

    val finishActivityEvent = SingleLiveEvent<Intent>()

    val netState = MutableLiveData<NetResult>()

    val loadingEvent = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    /** The loading dialog's switch, under the name the view models use. */
    fun getLoadingData(): MutableLiveData<Boolean> = loadingEvent

    /** A first load shows the page's loading state until its data comes. */
    fun onFirstLoad() {
        netState.value = NetResult().apply { netCode = 0 }
    }

    /** Keeps a request so that it ends with the view model. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Drops the requests still running before new ones start. */
    fun checkDisposable() {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
