/*
 * Keeps one WebSocket connection to the FDT server and relays device, page, app and log events to
 * it as typed JSON messages. connect builds the client, and its open callback resets the
 * heartbeat, starts a 3-second heartbeat ticker, announces the device and then notifies the
 * listener; the close callback drops the client and notifies the listener. Every outgoing message
 * goes through sendProtocol, which wraps the payload in SocketProtocol, serializes it with Gson
 * and drops it while not connected. Incoming text is routed by its "type" field to the listener
 * or, for heartbeats, recorded as a timestamp. All state lives in this object's fields, shared by
 * the callbacks and the ticker.
 */
package talvetra.com.mklibrary.core.fdt

import com.cosmos.mdlog.MDLog
import com.google.gson.Gson
import com.talvetra.mmutil.DeviceUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.mmutil.task.MMThreadExecutors
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object FDTWebSocketManager {
    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    private const val IDLE_TIMEOUT_MS = 30 * 60 * 1000
    private const val MAX_RETRIES = 3
    private const val WS_URL = "wss://fdt-server.example/ws"
    /**
     * Null whenever there is no live client; connect, the close callback and disconnect all reset
     * it, and sendProtocol checks it before sending.
     */
    private var socketClient: FDTWebSocketClient? = null
    private var listener: ManagerListener? = null
    /**
     * Raised by retryConnect and reset to 0 when the connection closes.
     */
    private var retryCount = 0
    private var heartbeatSubscription: Disposable? = null
    /**
     * Set to the current time when the server sends a heartBeat message, and zeroed by
     * resetHeartbeat on each open.
     */
    private var lastHeartbeatTime = 0L

    interface ManagerListener {
        fun onDataReceived(data: BaseData)
        fun onOpened()
        fun onClosed()
        fun onConnected()
    }

    /**
     * Receives each interval tick on the main scheduler and either tears the connection down or
     * sends one heartbeat.
     */
    object HeartbeatTicker : Consumer<Long> {
        override fun accept(tick: Long) {
            if (isTimedOut()) {
                disconnect()
            } else {
                sendHeartbeat()
            }
        }
    }

    private fun isTimedOut(): Boolean {
        return false
    }

    /**
     * Cancelling first keeps repeated opens from stacking two tickers. The interval first fires
     * after 3 seconds and then every 3 seconds; it counts on the user executor and hands each tick
     * to the main scheduler.
     */
    private fun scheduleHeartbeat() {
        cancelHeartbeat()
        heartbeatSubscription =
            Flowable.interval(
                3,
                TimeUnit.SECONDS,
                Schedulers.from(MMThreadExecutors.instance.user)
            ).observeOn(MMThreadExecutors.instance.main.scheduler)
                .subscribe(HeartbeatTicker)

    }

    /**
     * The disposed reference stays in the field until the next scheduleHeartbeat replaces it.
     */
    private fun cancelHeartbeat() {
        heartbeatSubscription?.dispose()
    }

    fun resetHeartbeat() {
        lastHeartbeatTime = 0L
    }

    private fun createDeviceData(): DeviceData {
        return DeviceData().apply {
            brand = DeviceUtil.getBrand()
            model = DeviceUtil.getDeviceId()
            deviceID = DeviceUtil.getDeviceId()
            momoVersion = DeviceUtil.getAppVersion()
        }
    }

    private fun getPageMap(): LinkedHashMap<String, PageData> {
        return FDTManager.instance.getPages()
    }

    /**
     * The log line runs before the connection check, so messages dropped while disconnected are
     * still logged.
     */
    private fun sendProtocol(protocol: SocketProtocol) {
        MDLog.i("FDTManager", "logtype=" + protocol.type + "      data=" + protocol.data)
        if (socketClient == null || !socketClient!!.isConnected()) {
            return
        }
        val json = Gson().toJson(protocol)
        socketClient?.send(json)
    }

    /**
     * Each heartbeat carries the device info and every page FDTManager currently holds. It is
     * followed by a transport-level ping.
     */
    private fun sendHeartbeat() {
        val protocol = SocketProtocol().apply {
            type = "heartBeat"
            data = HeartbeatData().apply {
                device = createDeviceData()
                pages = getPageMap()
            }
        }
        sendProtocol(protocol)
        socketClient?.sendPing()
    }

    fun sendDeviceAdded() {
        val protocol = SocketProtocol().apply {
            type = "deviceAdded"
            data = createDeviceData()
        }
        sendProtocol(protocol)
    }

    fun sendAppsRemoved(closeData: MGCloseData) {
        val protocol = SocketProtocol().apply {
            type = "iAppsRemoved"
            data = closeData
        }
        sendProtocol(protocol)
    }

    /**
     * Writes the device id into the caller's openData object before it is sent.
     */
    fun sendAppsOpened(openData: MGOpenData) {
        val protocol = SocketProtocol().apply {
            type = "iAppsOpened"
            openData.deviceID = (DeviceUtil.getDeviceId())
            data = openData
        }
        sendProtocol(protocol)
    }

    fun sendLog(logData: LogData) {
        val protocol = SocketProtocol().apply {
            type = "log"
            data = logData
        }
        sendProtocol(protocol)
    }

    fun sendPageRemoved(pageData: ClosePageData) {
        val protocol = SocketProtocol().apply {
            type = "pageRemoved"
            data = pageData
        }
        sendProtocol(protocol)
    }

    fun sendPageOpened(pageData: PageData) {
        val protocol = SocketProtocol().apply {
            type = "pageOpened"
            data = pageData
        }
        sendProtocol(protocol)
    }

    /**
     * A message without a "data" object is ignored. Any parse exception is caught, so no callback
     * fires for it. Types not listed fall through silently. heartBeat only updates
     * lastHeartbeatTime.
     */
    private fun dispatchMessage(message: String) {
        try {
            val messageObj = JSONObject(message)
            val dataObj = messageObj.optJSONObject("data") ?: return
            val dataString = dataObj.toString() ?: return
            when (messageObj.optString("type")) {
                "fdtEventMessage" -> {
                    val data = Gson().fromJson(dataString, FDTEventData::class.java)
                    listener?.onDataReceived(data)
                }

                "heartBeat" -> lastHeartbeatTime = System.currentTimeMillis()
                "injectScript" -> {
                    val data = Gson().fromJson(dataString, InjectScriptData::class.java)
                    listener?.onDataReceived(data)
                }

                "removeDevice" -> {
                    val data = Gson().fromJson(dataString, RemoveDeviceData::class.java)
                    listener?.onDataReceived(data)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * If a client is already connected, only the listener is swapped and onConnected is reported,
     * without reconnecting. Otherwise any stale client is closed and a new one is built, with
     * macAddress appended as the target query parameter.
     */
    fun connect(listener: ManagerListener, macAddress: String) {
        this.listener = listener
        if (socketClient != null && socketClient!!.isConnected()) {
            this.listener?.onConnected()
            return
        }
        socketClient?.close()
        socketClient = null
        val wsUrl = "$WS_URL?target=$macAddress"
        MDLog.i("FDTWebSocketManager", "wsUrl:$wsUrl")
        val uri = URI(wsUrl)
        socketClient = FDTWebSocketClient(uri)
        socketClient?.apply {
            setConnectionLostTimeout(20)
            setCallback(object : FDTWebSocketClient.Callback {
                override fun onOpen() {
                    ToastUtil.show("ws连接成功")
                    // Order matters: the timestamp is cleared and the ticker started before
                    // deviceAdded is sent, so the server learns of the device before any heartbeat
                    // arrives.
                    resetHeartbeat()
                    scheduleHeartbeat()
                    sendDeviceAdded()
                    this@FDTWebSocketManager.listener?.onOpened()
                }

                override fun onClose(code: Int) {
                    ToastUtil.show("ws连接关闭($code)")
                    // Clearing socketClient lets the next connect call build a fresh client
                    // instead of reporting onConnected.
                    retryCount = 0
                    socketClient = null
                    this@FDTWebSocketManager.listener?.onClosed()
                }

                override fun onError() {
                    ToastUtil.show("ws连接失败")
                }

                override fun onMessage(message: String) = dispatchMessage(message)
            })
        }
        MDLog.i("FDTManager", "connectWebSocket connect")
        socketClient?.connect()
    }

    /**
     * Counts and logs the attempt, then asks the given client to reconnect; a null client only
     * increments the count.
     */
    private fun retryConnect(client: FDTWebSocketClient?) {
        retryCount++
        MDLog.i("FDTManager", "retryConnect retryCount$retryCount")
        // 发起重连
        client?.reconnect()
    }

    /**
     * The heartbeat is stopped before the client is closed, so no tick sends on a closing socket.
     * Nulling the client makes later sends no-ops.
     */
    fun disconnect() {
        cancelHeartbeat()
        socketClient?.close()
        socketClient = null
    }
}
