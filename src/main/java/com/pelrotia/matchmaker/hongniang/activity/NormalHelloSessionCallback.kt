/*
 * Handles the result of a normal hello from FeedDetailActivity. Unlike the chat-opening callbacks,
 * success shows SayHellowDialog over the activity instead of starting a chat, after swapping the
 * button image and setting follow to 1.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.dialogfragment.SayHellowDialog
import com.pelrotia.matchmaker.hongniang.im.SessionCallback
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.view.ProgressUtils

class NormalHelloSessionCallback(private val activity:FeedDetailActivity) : SessionCallback{
    override fun onSuccess() {
        ProgressUtils.hideLoading()
        activity.ivChatOrZan.setImageResource(R.drawable.bg_si_liao)
        activity.feedItem?.follow = 1
        SayHellowDialog.showInActivity(
            activity.thisActivity,
            activity.feedItem?.avatarUrl,
            activity.feedItem?.userSex.toString(),
            null
        )
    }

    override fun onError(throwable: Throwable) {
        ProgressUtils.hideLoading()
        if(throwable is ApiException){
            // Only ApiException code 40005 closes the activity; everything else just hides
            // loading.
            if(throwable.code==40005){
                activity.finish()
            }
        }
    }

    override fun onComplete() {

    }
}
