/*
 * Holds a handler's reply to a request; code reads as 0 whenever it is set to null.
 */
package app.jsbridge

import org.json.JSONObject

/**
 * js call bridge response
 */
class BridgeResponse(request: BridgeParams? = null) {
    val request: BridgeParams? = request
    var code: Int? = 0
        get() = field ?: 0

    var message: String? = ""
    var data: JSONObject = JSONObject()
}
