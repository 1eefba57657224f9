package talvetra.com.mklibrary.core.task.executor

import android.util.Pair
import com.cosmos.mdlog.MDLog
import talvetra.com.mklibrary.core.task.listener.MKTaskListener
import talvetra.com.mklibrary.core.task.executor.request.MKBaseTaskRequest
import talvetra.com.mklibrary.fep.WebConfigManager

/**
 * This task requests the "open_mk_url" web config. Completion is left to the shared start flow.
 */
class MKWebConfigOpenUrlTask(private val mkBaseTaskRequest: MKBaseTaskRequest) : MKTask {

    companion object {

        /**
         * @param requestBase 任务的封装数据
         */
        fun create(requestBase: MKBaseTaskRequest): MKWebConfigOpenUrlTask {
            return MKWebConfigOpenUrlTask(requestBase)
        }
    }

    override val listener: MKTaskListener?
        get() = MKTask.MKTaskHelper.getListener(this)

    override val priority: Int
        get() = MKTask.MKTaskHelper.getPriority(this)

    override val request: MKBaseTaskRequest
        get() = MKTask.MKTaskHelper.getBaseRequest(this)

    override fun getConfigKey(): String? =  MKTask.MKTaskHelper.getConfigKey(this)

    override fun getBaseRequest(): MKBaseTaskRequest = mkBaseTaskRequest

    override fun getTaskKey(): String? = MKTask.MKTaskHelper.getTaskKey(this)

    override fun getInterceptResult(): Pair<Boolean, String> = MKTask.MKTaskHelper.getInterceptResult(this)

    /**
     * Because this returns false, start calls submit in its finally block as soon as execute
     * returns. It does not wait for requestWebConfig to deliver anything.
     */
    override fun isSelfCompleting(): Boolean = false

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
        MDLog.i("MKTaskExecutor", "开始执行任务MKTaskByWebConfigOpenUrl");
        // An exception thrown here reaches the listener's onError, and submit still follows.
        WebConfigManager.getInstance().requestWebConfig("open_mk_url")
    }


}
