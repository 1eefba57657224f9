/*
 * Maps namespace-plus-event keys to shared handler instances in a concurrent map; lookups and
 * registrations with any null argument do nothing.
 */
package app.jsbridge

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

object HandlerRegistry {
    /**
     * Every lookup of a key gets the same handler instance, and registering a key again replaces
     * it.
     */
    private val handlers: ConcurrentHashMap<String, BridgeHandler> = ConcurrentHashMap()

    init {
        register("analyze", BridgeNames.AnalyzeNames.ANALYZE_RECORD, AnalyzeRecordHandler())
    }

    private fun buildKey(namespace: String, event: String): String {
        // Plain concatenation, so "analyze" and "analyzeRecord" give the key
        // "analyzeanalyzeRecord".
        return namespace + event
    }

    @JvmStatic
    operator fun get(namespace: String?, event: String?): BridgeHandler? {
        return if (namespace != null && event != null) {
            handlers[buildKey(namespace, event)]
        } else {
            null
        }
    }

    @JvmStatic
    fun register(namespace: String?, event: String?, bridgeHandler: BridgeHandler?) {
        if (namespace != null && event != null && bridgeHandler != null) {
            handlers[buildKey(namespace, event)] = bridgeHandler
        }
    }
}
