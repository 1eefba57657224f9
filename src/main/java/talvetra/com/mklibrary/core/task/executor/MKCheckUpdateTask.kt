package talvetra.com.mklibrary.core.task.executor

import android.util.Pair
import com.cosmos.mdlog.MDLog
import talvetra.com.mklibrary.core.callback.ResponseCallback
import talvetra.com.mklibrary.core.offline.OfflineResourceManager
import talvetra.com.mklibrary.core.task.listener.MKTaskListener
import talvetra.com.mklibrary.core.task.executor.request.MKBaseTaskRequest
import talvetra.com.mklibrary.fep.WebConfigManager
import org.json.JSONObject

/**
 * This is a self-completing task. Submit is called from the update callback, or immediately when
 * no callback is created.
 */
class MKCheckUpdateTask(private val mkBaseTaskRequest: MKBaseTaskRequest) : MKTask {

    companion object {

        /**
         * @param requestBase 任务的封装数据
         */
        fun create(requestBase: MKBaseTaskRequest): MKCheckUpdateTask {
            return MKCheckUpdateTask(requestBase)
        }
    }

    override val listener: MKTaskListener?
        get() = MKTask.MKTaskHelper.getListener(this)

    override val priority: Int
        get() = MKTask.MKTaskHelper.getPriority(this)

    override val request: MKBaseTaskRequest
        get() = MKTask.MKTaskHelper.getBaseRequest(this)

    override fun getConfigKey(): String? = MKTask.MKTaskHelper.getConfigKey(this)

    override fun getBaseRequest(): MKBaseTaskRequest = mkBaseTaskRequest

    override fun getTaskKey(): String? = MKTask.MKTaskHelper.getTaskKey(this)

    override fun getInterceptResult(): Pair<Boolean, String> = MKTask.MKTaskHelper.getInterceptResult(this)

    /**
     * Because this returns true, start never submits for this task. Every path through execute
     * must call submit itself.
     */
    override fun isSelfCompleting(): Boolean = true

    override fun start() {
        MKTask.MKTaskHelper.start(this)
    }

    override fun submit() {
        MKTask.MKTaskHelper.submit(this)
    }

    override fun handleResult(listener: MKTaskListener?, interceptResult: Pair<Boolean, String>) {
        MKTask.MKTaskHelper.handleResult(this, listener, interceptResult)
    }

    override fun onStart() {
        MKTask.MKTaskHelper.onStart(this)
    }

    override fun getRetries(): Int = MKTask.MKTaskHelper.getRetries(this)

    override fun release() {
        MKTask.MKTaskHelper.release(this)
    }

    override fun getWebUrl(): String? = MKTask.MKTaskHelper.getWebUrl(this)

    override fun getUrl(): String? = MKTask.MKTaskHelper.getUrl(this)

    override fun execute(listener: MKTaskListener?) {
        // 具体检查逻辑的执行
        var toExecuteUrl = getUrl()
        // The URL is replaced by the web config's url only when the request needs web config. A
        // null config url keeps the request URL.
        if (getBaseRequest().needWebConfig()) {
            val version = OfflineResourceManager.getInstance().getVersion(getTaskKey(), getUrl())
            val webConfigBean = WebConfigManager.getInstance().getWebConfig(toExecuteUrl, getTaskKey(), version, "open_lua_url")
            toExecuteUrl = webConfigBean.url ?: toExecuteUrl
        }
        MDLog.i("MKTaskExecutor", "开始执行任务MKTaskByCheckUpdate=$toExecuteUrl")


        OfflineResourceManager.getInstance().checkUpdate(getTaskKey(), toExecuteUrl,

                if (!getTaskKey().isNullOrBlank() && getTaskKey() != "0")
                    object : ResponseCallback<Any>(Any()) {
                        override fun onSuccess(jsonObject: JSONObject?) {
                            // Success and failure both submit, so the task completes once the
                            // update check answers. On success the response is stored first.
                            WebConfigManager.updateConfig(toExecuteUrl, jsonObject, getTaskKey())
                            submit()
                        }

                        override fun onFailure(err: String?) {
                            submit()
                        }
                    }
                else {
                    submit()
                    null
                })
    }


}
