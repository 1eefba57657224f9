/*
 * Handles the result of a heart-beat session request from FeedDetailActivity. Success hides the
 * loading indicator, swaps the chat button image, sets follow to 1 and opens ChatActivity with the
 * fixed "msg" and "dynamicTab" arguments. Errors hide the indicator, and one error code also
 * closes the screen.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.im.SessionCallback
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.view.ProgressUtils

class HeartBeatSessionCallback(private val activity:FeedDetailActivity) : SessionCallback {
    override fun onSuccess() {
        ProgressUtils.hideLoading()
        activity.ivChatOrZan.setImageResource(R.drawable.bg_si_liao)
        activity.feedItem?.follow = 1
        ChatActivity.start(
            activity.thisActivity,
            activity.feedItem?.uid,
            activity.feedItem?.userName,
            activity.feedItem?.avatarUrl,
            "msg",
            "dynamicTab",
            activity.mInnersouceV2
        )
    }

    override fun onError(throwable: Throwable) {
        ProgressUtils.hideLoading()
        if(throwable is ApiException){
            // Code 40005 on an ApiException is the only case that finishes the activity; other
            // throwables are otherwise ignored.
            if(throwable.code==40005){
                activity.finish()
            }
        }
    }

    override fun onComplete() {
    }
}
