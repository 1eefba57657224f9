/*
 * Asks the server whether a matchmaker evaluation prompt should appear for a remote user and, on
 * success, opens the evaluation dialog activity with the returned data. The request carries
 * action, remoteUid and popSource, and popSource is passed on to both the dialog and the error
 * path. Errors are not toasted by the response transformer; only an ApiException with popSource 0
 * shows its message.
 */
package com.pelrotia.matchmaker.util

import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.AppraiseDialogActivity
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import io.reactivex.functions.Consumer

object AppraiseHelper {

    fun requestBeforeEvaluation(
        remoteUid: String,
        popSource: Int,
    ) {
        val map = HashMap<String, Any>()
        map["action"] = "beforeEvaluationMatchmaker"
        map["remoteUid"] = remoteUid
        map["popSource"] = popSource
        // The result arrives as a HashMap for showAppraiseDialog; failures go to
        // onEvaluationError.
        ApiHelper.getApiService().beforeEvaluationMatchmaker(map)
            .compose(ResponseTransformer.handleNoToast())
            .compose<HashMap<*, *>>(TheadHelper.applySchedulers())
            .subscribe(Consumer {
                showAppraiseDialog(remoteUid, popSource, it)
            }, Consumer {
                onEvaluationError(popSource, it)
            })
    }

    private fun showAppraiseDialog(remoteUid: String, popSource: Int, data: HashMap<*, *>) {
        // Launches from whatever activity HiGameKit reports as topmost.
        AppraiseDialogActivity.start(HiGameKit.getTopActivity(), remoteUid, popSource, data)
    }

    private fun onEvaluationError(popSource: Int, err: Throwable) {
        if (err is ApiException) {
            when (popSource) {
                // Other popSource values fail without any message.
                0 -> {
                    ToastUtil.show(err.displayMessage)
                }
            }
            err.code
        }
    }
}
