/*
 * Handles the result of a free-hello session request made from FeedDetailActivity. On success it
 * switches the chat button image, marks the feed item followed and opens ChatActivity for the
 * feed's author. On failure it only hides the loading indicator, and may close the screen.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.im.SessionCallback
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.view.ProgressUtils

class FreeHelloSessionCallback(private val activity:FeedDetailActivity) : SessionCallback {
    override fun onSuccess() {
        ProgressUtils.hideLoading()
        activity.ivChatOrZan.setImageResource(R.drawable.bg_si_liao)
        // The null-safe chain leaves follow untouched when feedItem is null, but ChatActivity
        // still starts with null user fields.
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
            // Only an ApiException with code 40005 finishes the activity; any other error leaves
            // the screen open.
            if(throwable.code==40005){
                activity.finish()
            }
        }
    }

    override fun onComplete() {
    }
}
