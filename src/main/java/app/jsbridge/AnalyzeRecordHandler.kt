package app.jsbridge

import android.content.Context
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import org.json.JSONObject

/**
 * Handles the page's analyze/analyzeRecord call: the record the page sends goes into the app's
 * event log, and the listener gets it back as the answer.
 */
class AnalyzeRecordHandler : BridgeHandler() {
    override fun initialize(context: Context?, request: BridgeParams?, callback: RequestListener?) {
        super.initialize(context, request, callback)
        val record = request?.data ?: JSONObject()
        EventLogUtil.log("analyzeRecord $record")
        mkResponse.data = record
        callback?.onSuccess(mkResponse, record)
    }
}
