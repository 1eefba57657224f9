/*
 * Models one statistics event with a fluent, self-typed API in which page, action, putExtra and
 * requireId return the concrete subclass type T. Session, user, network, coordinates and app
 * version are read from MMStatistics when the object is constructed, along with a random id and
 * the creation time. submit checks the subclass's isValid and, if tracing is enabled, passes the
 * event to EventDataStore. toRecord turns the event into its id plus protobuf bytes: toProto
 * supplies the header, and subclasses extend that builder.
 */
package com.talvetra.mmstatistics.event

import androidx.annotation.CallSuper
import com.talvetra.mmstatistics.MMStatistics
import com.talvetra.mmstatistics.datastore.EventDataStore
import com.talvetra.mmstatistics.helper.validate
import com.talvetra.mts.datatransfer.protobuf.EventHeader
import com.talvetra.mts.datatransfer.protobuf.GenericEvent
import com.talvetra.mts.datatransfer.protobuf.NetType
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

@Suppress("UNCHECKED_CAST")
abstract class Event<T : Event<T>>(private val eventType: String) {

    /**
     * Null strings become empty, missing numbers become 0, and unknown network codes map to
     * UNRECOGNIZED.
     */
    private fun toProtoHeader(): EventHeader {
        return EventHeader.newBuilder().run {
            sessionId = this@Event.sessionId
            userId = this@Event.userId
            net = NetType.forNumber(this@Event.network) ?: NetType.UNRECOGNIZED
            lng = this@Event.lng?.toFloatOrNull() ?: 0.0f
            lat = this@Event.lat?.toFloatOrNull() ?: 0.0f
            channel = this@Event.channel.orEmpty()
            appVer = this@Event.appVersionName.orEmpty()
            appVn = this@Event.appVersionNumber ?: 0
            logTime = eventTime
            // Extras with null values are dropped here, so a key that putExtra set to null is left
            // out; the cast holds because only non-null values remain.
            putAllArgs(this@Event.eventExtra.filterValues {
                it != null
            } as Map<out String, String>)
            // An explicit requireId takes priority; otherwise the provider derives one from the
            // concrete class and the page and action paths.
            requireId = this@Event.requireId ?: MMStatistics.requireIdProvider.requireId(
                this@Event.javaClass,
                this@Event.pagePath,
                this@Event.actionPath
            )
            eventType = this@Event.eventType
            abGroup = MMStatistics.GetABGroup()?.get("ab_group") ?: ""
            build()
        }
    }

    /**
     * 事件跟进动作触发对应栈id
     */
    internal var requireId: String? = null

    /**
     * 事件触发所在的页面path
     */
    internal var pagePath: String? = null

    /**
     * 事件在所触发页面的某个动作的path
     */
    internal var actionPath: String? = null

    /**
     * 事件在所触发页面的某个动作的分类的path
     */
    internal var categoryPath: String? = null

    internal var sessionId: String = MMStatistics.SessionID()
    internal var userId: String = MMStatistics.UserID()
    internal var network: Int = MMStatistics.Net()
    /**
     * A coordinate of exactly 0.0 counts as absent. Others are formatted to two decimals with
     * Locale.US so the separator is a dot, e.g. 116.3974 becomes "116.40", which the header parses
     * back to a float.
     */
    internal var lng: String? = MMStatistics.LatLon()?.first?.takeIf {
        it != 0.0 }?.let { String.format(Locale.US, "%.2f", it) }
    internal var lat: String? = MMStatistics.LatLon()?.second?.takeIf {
        it != 0.0 }?.let { String.format(Locale.US, "%.2f", it) }
    private val channel: String? = MMStatistics.systemInfo.channel()
    private val appVersionName: String? = MMStatistics.systemInfo.appVersion()
    private val appVersionNumber: Int? = MMStatistics.systemInfo.appVersionCode()
    /**
     * A fresh UUID per instance; toRecord uses it as the record key.
     */
    internal open val eventId: String = UUID.randomUUID().toString()
    /**
     * The creation time is sent as logTime, not the time of submit.
     */
    private val eventTime: Long = System.currentTimeMillis()
    private val eventExtra: MutableMap<String, String?> = mutableMapOf()

    @CallSuper
    open fun submit() {
        // Invalid events are dropped silently, before the trace flag is checked.
        if (!isValid()) return
        if (MMStatistics.EnableTrace()) {
            EventDataStore.add(this)
        }
    }

    /**
     * Overrides must call super so the builder keeps its header before they add their own fields.
     */
    @CallSuper
    internal open fun toProto(): GenericEvent.Builder {
        return GenericEvent.newBuilder()
            .setHeader(toProtoHeader())
    }

    /**
     * Builds the message, runs validate on it, serializes it, and pairs the bytes with eventId.
     */
    internal fun toRecord(): Pair<String, ByteArray> {
        val id = eventId
        val bytes = toProto().build().run {
            validate()
            toByteArray()
        }
        return id to bytes
    }

    protected abstract fun isValid(): Boolean

    /**
     * 事件所在页面的id，针对当前动作触发对应栈id，用于事件的跟进
     */
    fun page(page: Page?): T {
        pagePath = page?.path
        return this as T
    }

    /**
     * @param action  区分事件跟进动作触发对应栈id
     */
    @CallSuper
    open fun action(action: Action?): T {
        // 事件在所触发页面的某个动作的path
        actionPath = action?.path
        // 事件在所触发页面的某个动作的分类的path
        categoryPath = action?.parent?.path
        return this as T
    }

    /**
     * Numbers and booleans are stored as their toString text, and a null value stores a null
     * entry.
     */
    fun putExtra(key: String?, value: Int?): T = putExtra(key, value?.toString())

    fun putExtra(key: String?, value: Double?): T = putExtra(key, value?.toString())

    fun putExtra(key: String?, value: Boolean?): T = putExtra(key, value?.toString())

    /**
     * A null key is ignored, and a repeated key overwrites the earlier value.
     */
    fun putExtra(key: String?, value: String?): T {
        if (key != null) {
            eventExtra[key] = value
        }
        return this as T
    }

    fun putExtras(extras: Map<String, String?>?): T {
        // Any exception while copying is swallowed, so entries copied before it stay and the rest
        // are lost.
        try {
            if (extras != null) {
                for ((key, value) in extras) {
                    eventExtra[key] = value
                }
            }
        } catch (ignored: Exception) {
        }
        return this as T
    }

    /**
     * 事件跟进动作触发对应栈id
     */
    fun requireId(requireId: String?): T {
        this.requireId = requireId
        return this as T
    }

    @Deprecated(
        "This parameter will no longer be used.",
        ReplaceWith("requireId(eventPath)")
    )
    /**
     * Ignores its argument and only returns this for chaining.
     */
    fun eventPath(eventPath: String?): T = this as T

    open class Action(
        name: String,
        internal val parent: Action? = null
    ) {
        /**
         * Computed once, on first access. A parent with a blank path is skipped: parent "home"
         * with name "list" gives "home.list", while a blank parent gives "list".
         */
        val path: String by lazy {
            if (parent != null && parent.path.isNotBlank()) {
                "${parent.path}.$name"
            } else {
                name
            }
        }

        fun action(name: String) = Action(name, this)
    }

    open class Page(
        name: String,
        internal val parent: Page? = null,
        internal val requireId: String? = null
    ) {
        /**
         * Same dotted-path rule as Action.path.
         */
        val path: String by lazy {
            if (parent != null && parent.path.isNotBlank()) {
                "${parent.path}.$name"
            } else {
                name
            }
        }

        fun page(name: String) = Page(name, this)
    }

    companion object {
        private const val HEX_CHARS = "0123456789ABCDEF"

        /**
         * Upper-case hex SHA-1 digest of this string.
         */
        fun String.sha1(): String {
            // Hashes the UTF-8 bytes and writes each byte as two hex digits, high nibble first.
            val bytes = MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.UTF_8))
            return StringBuilder(bytes.size * 2).apply {
                for (b in bytes) {
                    // The mask after the shift strips the sign extension of negative bytes, e.g.
                    // byte -1 yields F then F.
                    append(HEX_CHARS[b.toInt() shr 4 and 0xf])
                    append(HEX_CHARS[b.toInt() and 0xf])
                }
            }.toString()
        }
    }
}
