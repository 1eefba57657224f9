package com.pelrotia.matchmaker.hongniang.friendroom

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.bind.model.MyUserData

/**
 * The friend room's MVVM page (layout activity_mvvm): a line of text that can be hidden, and the
 * user's state (active, locked) that its buttons show.
 */
class FriendRoomViewModel : BaseViewModel() {

    val text = ObservableField<String>()

    val textGone = ObservableBoolean(false)

    val userData = MutableLiveData(MyUserData())
}
