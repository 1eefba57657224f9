/*
 * Asks the server to start the live push for the activity's room, unless the room is already
 * closed. The request comes from the API service, goes through the schedulers from TheadHelper,
 * and is subscribed with empty handlers.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

class StartLivePushObserver(private val activity : FriendVideoRoomActivity) : CommonObserver<Long>() {

    override fun handleNext(value: Long?, d: Disposable) {
        handleStartLivePush(value, d)
    }

    fun handleStartLivePush(value: Long?, d: Disposable) {
        // The Disposable is stored before the closed check, so the activity holds it in both
        // branches.
        FriendVideoRoomActivity.getDisposables(activity).add(d)
        if (FriendVideoRoomActivity.isRoomClosed(activity)) {
            // Room already closed, no push needed.
        } else {
            ApiHelper
                    .getApiService()
                    .run {
                        triggerStartLivePush("triggerStartLivePush", FriendVideoRoomActivity.getRoomId(activity), 1)
                    }
                    .run {
                        // Each run block returns its result to the next, so the subscribe below
                        // acts on the stream that compose returns.
                        compose(TheadHelper.applySchedulers())
                    }
                    .run {
                        // Result and errors are ignored.
                        subscribe(
                                {
                                },
                                {
                                }
                        )
                    }
        }
    }
}
