package app.jsbridge

import org.json.JSONObject

/**
 * js call bridge params
 */
class BridgeParams(jsonData: JSONObject? = null) {
    /**
     * This is null when constructed without JSON, so check it before reading.
     */
    val data: JSONObject? = jsonData
}
