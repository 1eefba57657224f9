package com.pelrotia.matchmaker.hongniang.blank

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel

/**
 * The blank page: it has nothing to list, so it shows its empty view; pulling to refresh ends at
 * once and leaves it empty. State 0 shows progress, 1 content, 2 empty, 3 the refresh layout.
 */
class BlankViewModel : BaseViewModel() {
    val state = ObservableInt(STATE_EMPTY)
    val refreshing = MutableLiveData(false)

    fun refresh() {
        refreshing.value = false
        state.set(STATE_EMPTY)
    }

    companion object {
        const val STATE_EMPTY = 2
    }
}
