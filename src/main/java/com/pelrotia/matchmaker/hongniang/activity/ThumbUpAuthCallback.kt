/*
 * Toggles the like on a feed item once the auth check succeeds. onSuccess sends the opposite of
 * the current like state to the thumbUp endpoint. On a successful response, onLikeResult logs the
 * matching event, flips data.like and adjusts thumbNum, then redraws the like views through the
 * activity. onNeedAuth, onError and failed requests leave the item unchanged.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.hongniang.bean.FeedItemData
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.LogEventUtils

import io.reactivex.functions.Consumer

class ThumbUpAuthCallback(
    private val data: FeedItemData,
    private val activity: FeedDetailActivity
) : NeedAuthTools.AuthCallback {
    override fun onNeedAuth() {

    }

    override fun onError(thread: Throwable) {
    }

    override fun onSuccess() {
        // The requested state is the inverse of the current one: like 1 sends 0 to cancel, and any
        // other value sends 1.
        val isLike: Int = if (data.like == 1) 0 else 1
        ApiHelper.getApiService().thumbUp("thumbUp", data.feedId, isLike)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(Consumer {
                onLikeResult(data, activity, it)
            }, Consumer {
                onLikeError(it)
            })

    }

    companion object{
        // Logs the event, then toggles the local like state and refreshes the like view
        private fun onLikeResult(data:FeedItemData,activity: FeedDetailActivity,it:Any){
            // data.like still holds the state from before the request, so a current value of 1
            // means the action was a cancel.
            if (data.like == 1) {
                LogEventUtils.logNewsClick(
                    "news_like_cancel",
                    activity.mInnersouceV2,
                    data.feedId,
                    activity.feedItem?.uid
                )
            } else {
                LogEventUtils.logNewsClick(
                    "news_like",
                    activity.mInnersouceV2,
                    data.feedId,
                    activity.feedItem?.uid
                )
            }
            if (data.like == 1) {
                var count = data.thumbNum
                count -= 1
                // This clamps the count at zero: thumbNum 5 becomes 4, and 0 would become -1 and
                // is reset to 0.
                if (count < 0) {
                    count = 0
                }
                data.thumbNum = count
                data.like = 0
                activity.setLikeCount(data.like, data.thumbNum, true, true, activity.ivZan, activity.tvThumbNum)
            } else {
                // For example, thumbNum 4 becomes 5 and like becomes 1.
                val count = data.thumbNum.plus(1)
                data.thumbNum = count
                data.like = 1
                activity.setLikeCount(data.like, data.thumbNum, true, true, activity.ivZan, activity.tvThumbNum)
            }
        }

        private fun onLikeError(e:Throwable){

        }
    }
}
