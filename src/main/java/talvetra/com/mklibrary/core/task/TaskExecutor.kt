/*
 * Fronts a task scheduler. Each public method either packages a request with a fixed priority and
 * timeout into a task for MKTaskScheduler or, when the scheduler is turned off, performs a direct
 * fallback. The on/off flag, default check interval and secondary-package switch are read from
 * FepConfigControlImpl when the object is initialized, and only the flag can change later, through
 * setEnabled. addTaskIfStale puts a per-bid throttle in front of addCheckUpdateTask and keeps each
 * bid's last check time in memory for the life of the process.
 */
package talvetra.com.mklibrary.core.task

import com.cosmos.mdlog.MDLog
import com.talvetra.momo.mulog.LogCallback
import talvetra.com.mklibrary.core.dispatcher.dispatch.MKTaskScheduler
import talvetra.com.mklibrary.core.offline.OfflineResourceManager
import talvetra.com.mklibrary.core.task.executor.MKCheckUpdateTask
import talvetra.com.mklibrary.core.task.executor.MKLogTask
import talvetra.com.mklibrary.core.task.executor.MKWebConfigOpenUrlTask
import talvetra.com.mklibrary.core.task.executor.request.MKBaseTaskRequest
import talvetra.com.mklibrary.core.task.executor.request.MKLogRequest
import talvetra.com.mklibrary.core.task.listener.MKTaskListener
import talvetra.com.mklibrary.fep.WebConfigManager
import talvetra.com.mklibrary.fep.config.FepConfigControlImpl
import java.util.HashMap

object TaskExecutor {
    const val TAG = "MKTaskExecutor"

    /**
     * One record per bid, created on the first allowed check and updated in place afterwards;
     * entries are never removed.
     */
    private val lastCheckTimes = HashMap<String, CheckTimeRecord>()
    private var enabled: Boolean = FepConfigControlImpl.isMkEnabled()
    private var defaultTimeoutMinutes = FepConfigControlImpl.getDefaultTimeoutMinutes()
    private var secondPkgUpdateEnabled = FepConfigControlImpl.mkSecondPkgUpdateEnable()

    @JvmStatic
    fun flush() {
        // With the scheduler off nothing is queued, so there is nothing to cancel.
        if (isEnabled()) {
            MKTaskScheduler.cancelAllTask()
        }
    }

    /**
     * 添加任务
     *
     * @param bid 包名 需要检查更新的包名
     * @param configKey 配置 bid对应的key
     */
    @JvmOverloads
    fun addTaskIfStale(configKey: String?, bid: String?, task_key: String?, immediate: Boolean, listener: MKTaskListener? = null) {
        if (bid == null || task_key == null) {
            return
        }
        try {
            // Only a distinct, non-blank secondary key triggers a check, and only while the
            // secondary-package switch is on.
            if (task_key.isBlank() || task_key == bid || !secondPkgUpdateEnabled) {
                return
            }

            val lastCheckTime = lastCheckTimes[bid]

            // A bid not yet seen in this process is checked right away.
            var allowCheckUpdate = lastCheckTime == null
            if (!allowCheckUpdate){
                val currentTime = System.currentTimeMillis()
                val bidData = OfflineResourceManager.getInstance().getPackage(bid, configKey)
                // The package's own interval wins over the default; e.g. 30 minutes requires more
                // than 1,800,000 ms since the last check.
                val intervalMinutes = bidData?.meta?.getIntervalMinutes()?.toInt() ?: defaultTimeoutMinutes
                
                if (lastCheckTime == null || currentTime - lastCheckTime.getLastCheckTime() > intervalMinutes * 60 * 1000) {
                    allowCheckUpdate = true
                }
            }

            if (allowCheckUpdate) {
                // Update check time
                val currentTime = System.currentTimeMillis()
                if (lastCheckTime == null) {
                    val newRecord = CheckTimeRecord()
                    newRecord.setLastCheckTime(currentTime)
                    lastCheckTimes[bid] = newRecord
                } else {
                    lastCheckTime.setLastCheckTime(currentTime)
                }
                addCheckUpdateTask(configKey, bid, true, listener)
                // Without immediate, the task is only queued here and no launch is requested.
                if (immediate) {
                    scheduleTask()
                }
                MDLog.i(TAG, "addMKTaskByOtherCheckUpdate bid=$bid")
            }
        } catch (e:Throwable) {
            // Any failure is logged and swallowed, so callers never see an exception from this
            // method.
            MDLog.printErrStackTrace(TAG, e)
        }
    }

    /**
     * Queues a check-update task, or checks directly when the scheduler is disabled.
     */
    @JvmOverloads
    fun addCheckUpdateTask(configKey: String?, bid: String?, destroy: Boolean? = false, listener: MKTaskListener? = null) {
        if (isEnabled()) {
            val taskRequest = MKBaseTaskRequest()
            taskRequest.configKey = configKey
            taskRequest.bid = bid
            // A null destroy is treated as false.
            taskRequest.isSelfCompleting = destroy ?: false
            taskRequest.setListener(listener)
            // Compare with priority 0 for log tasks and 101 for the open-url task.
            taskRequest.priority = 2
            taskRequest.timeout = 500
            val re = MKCheckUpdateTask.FACTORY.create(taskRequest)
            MKTaskScheduler.addTask(re)
        } else {
            // Disabled path: the update check starts at once with parameters from
            // WebConfigManager, bypassing the queue.
            OfflineResourceManager.getInstance().checkUpdate(bid, configKey, WebConfigManager.buildUpdateParams(configKey, bid))
        }
    }

    fun runWithCallback(callback: LogCallback?, logLevel: String) {
        // Logging is deferred into the queue only while a page is rendering; otherwise the
        // callback runs immediately on the calling thread.
        if (isEnabled() && MKTaskScheduler.checkPageRendering()) {
            val taskRequest = MKLogRequest()
            taskRequest.setLogCallback(callback)
            taskRequest.priority = 0
            taskRequest.timeout = 100
            val logTask = MKLogTask.FACTORY.create(taskRequest)
            MKTaskScheduler.addTask(logTask)
        } else {
            callback?.execute()
        }
    }

    /**
     * 兜底打开mkurl
     *
     * @param listener
     */
    @JvmOverloads
    fun openMKUrlTask(listener: MKTaskListener? = null) {
        if (isEnabled()) {
            val taskRequest = MKBaseTaskRequest()
            taskRequest.setListener(listener)
            taskRequest.priority = 101
            taskRequest.timeout = 1000
            val openUrlTask = MKWebConfigOpenUrlTask.FACTORY.create(taskRequest)
            MKTaskScheduler.addTask(openUrlTask)
        } else {
            // Disabled path only records the event name; no task is created.
            WebConfigManager.getInstance().logEvent("open_mk_url")
        }
    }

    fun isTaskEnabled(): Boolean {
        return isEnabled()
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    @JvmOverloads
    fun scheduleTask(bid: String? = null, lwpEnabled: Boolean = false) {
        if (isEnabled()) {
            // The scheduler takes lwpEnabled first and bid second, the reverse of this method's
            // parameters.
            MKTaskScheduler.launch(lwpEnabled, bid)
        }
    }

    fun submitTask(bid: String?, configKey: String?) {
        if (isEnabled()) {
            // Reports that a page for this bid and config key is rendering; ignored when the
            // scheduler is off.
            MKTaskScheduler.onPageRendering(bid, configKey)
        }
    }

    fun setEnabled(enabled: Boolean) {
        // Overrides the value read at initialization for every later call that branches on
        // isEnabled.
        this.enabled = enabled
    }
}
