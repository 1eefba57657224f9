/*
 * Base for bridge handlers: initialize wraps the incoming request in a new response and stores the
 * callback.
 */
package app.jsbridge

import android.content.Context

/**
 * jsbridge handler
 */
abstract class BridgeHandler {
    /**
     * Lateinit, so reading it before initialize throws.
     */
    lateinit var mkResponse: BridgeResponse

    var callback: RequestListener? = null

    public open fun initialize(
        context: Context?,
        request: BridgeParams?,
        callback: RequestListener?,
    ) {
        this.mkResponse = createResponse(request)
        this.callback = callback
    }

    fun createResponse(request: BridgeParams?): BridgeResponse {
        return BridgeResponse(request)
    }

    public open fun release() {
    }
}
