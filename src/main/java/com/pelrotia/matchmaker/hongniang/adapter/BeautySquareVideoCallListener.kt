package com.pelrotia.matchmaker.hongniang.adapter

import com.pelrotia.matchmaker.bean.HomeUserResponse

/** The two buttons of a BeautyGirlSquareAdapter card: video call, and say hello (with the card's position). */
interface BeautySquareVideoCallListener {
    fun onUserSelected(user: HomeUserResponse.UserResponse?)

    fun onUserSelectedAt(user: HomeUserResponse.UserResponse?, position: Int)
}
