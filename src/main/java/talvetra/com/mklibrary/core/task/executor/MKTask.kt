package talvetra.com.mklibrary.core.task.executor

import android.util.Pair
import talvetra.com.mklibrary.core.dispatcher.dispatch.MKTaskScheduler
import talvetra.com.mklibrary.core.task.listener.MKTaskListener
import talvetra.com.mklibrary.core.task.executor.request.MKBaseTaskRequest

/**
 * 任务封装
 */
interface MKTask {

    val listener: MKTaskListener?

    val priority: Int

    val request: MKBaseTaskRequest

    /**
     * 获取 taskKey
     */
    fun getTaskKey(): String?

    /**
     * 获取 task configKey
     */
    fun getConfigKey(): String?

    /**
     * task 正式开始的方法，需要进行一些操作，如 onStart、start
     */
    fun start()

    fun getBaseRequest(): MKBaseTaskRequest

    /**
     * 获取生命值
     */
    fun getRetries(): Int

    /**
     * 获取 WebUrl
     */
    fun getWebUrl(): String?

    fun getInterceptResult(): Pair<Boolean, String>

    /**
     * 是否为自完成任务
     *
     * 自完成任务由自身调用 submit
     */
    fun isSelfCompleting(): Boolean

    /**
     * 通知当前任务完成的方法
     */
    fun submit()

    /**
     * 执行具体方法
     */
    fun execute(listener: MKTaskListener?)

    /**
     * 处理当前任务结果
     */
    fun handleResult(listener: MKTaskListener?, interceptResult: Pair<Boolean, String>)

    fun getUrl(): String?

    fun release()

    fun onStart()

    object MKTaskHelper {

        fun getTaskKey(task: MKTask): String? {
            return task.getBaseRequest().getTaskKey()
        }

        fun getListener(task: MKTask): MKTaskListener? {
            return task.getBaseRequest().getListener()
        }


        fun getPriority(task: MKTask): Int {
            return task.getBaseRequest().getPriority()
        }

        // Only priorities 1, 2, 3 and 101 map to a key. Any other priority yields null.
        fun getConfigKey(task: MKTask): String? {
            // 按任务优先级取对应的 configKey
            return when (task.priority) {
                1 -> task.getUrl()
                2 -> task.getTaskKey()
                3 -> task.getWebUrl()
                101 -> "single_web_config"
                else -> null
            }
        }

        fun getRetries(task: MKTask): Int {
            return task.getBaseRequest().getRetries()
        }

        fun getBaseRequest(task: MKTask): MKBaseTaskRequest {
            return task.getBaseRequest()
        }

        fun getWebUrl(task: MKTask): String? {
            return task.getBaseRequest().getWebUrl()
        }

        fun getUrl(task: MKTask): String? {
            return task.getBaseRequest().getUrl()
        }

        // This default never intercepts, so tasks that use it always reach execute.
        fun getInterceptResult(task: MKTask): Pair<Boolean, String> {
            return Pair(false, "")
        }

        // Completion is reported to the scheduler here. Both start and handleResult route to this
        // method.
        fun submit(task: MKTask) {
            MKTaskScheduler.onFinishTask(task)
        }

        fun onStart(task: MKTask) {

        }

        // This is the intercepted path: onStart runs, then onIntercept gets the reason string,
        // then submit. This happens whatever isSelfCompleting returns.
        fun handleResult(task: MKTask, listener: MKTaskListener?, interceptResult: Pair<Boolean, String>) {
            task.onStart()
            listener?.onIntercept(task, interceptResult.second)
            task.submit()
        }

        fun release(task: MKTask) {
            // Clears the listener on the shared request, so later reads of listener return null.
            task.getBaseRequest().setListener(null)
        }

        // The listener's onStart always comes first, then the intercept check. If the task is not
        // intercepted, execute runs and any Throwable goes to onError. The finally block submits
        // unless the task is self-completing, in which case the task itself must call submit,
        // except when execute throws, where the catch block submits it.
        fun start(task: MKTask) {
            task.listener?.onStart(task)
            val interceptResult: Pair<Boolean, String> = task.getInterceptResult()
            if (!interceptResult.first) {
                try {
                    task.execute(task.listener)
                } catch (t: Throwable) {
                    task.listener?.onError(task, t)
                    if (task.isSelfCompleting()) {
                        task.submit()
                    }
                } finally {
                    if (!task.isSelfCompleting()) {
                        task.submit()
                    }
                }
            } else {
                task.handleResult(task.listener, interceptResult)
            }
        }
    }
}
