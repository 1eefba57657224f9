/*
 * Throttles MKTask execution. addTask queues tasks in readyTasks, and excTasks moves up to five at
 * a time into runningTasks and starts them on a coroutine. While any page recorded by
 * onPageRendering is still inside its five-second render window, tasks are held back unless launch
 * passes forceUpload. onFinishTask frees a task's slot and runs excTasks again, so the queue
 * drains as running tasks complete.
 */
package talvetra.com.mklibrary.core.dispatcher.dispatch

import android.os.SystemClock
import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.StringUtils
import com.talvetra.mmutil.task.MMDispatchers
import talvetra.com.mklibrary.core.task.executor.MKTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MKTaskScheduler {
    private const val maxTaskRequests = 5
    /**
     * In milliseconds; checkPageRendering drops any render timestamp older than this.
     */
    private const val webRenderTimeout = 5 * 1000
    @Volatile
    var renderingPageTask = LinkedHashMap<String, Long>() //正在渲染的页面的session
    @Volatile
    var readyTasks: MutableList<MKTask> = mutableListOf()
    @Volatile
    var runningTasks: MutableList<MKTask> = mutableListOf()
    /**
     * addTask sets this when a new task has more retries than the queue's tail; excTasks sorts
     * once and then clears it.
     */
    private var isNeedSortTask: AtomicBoolean = AtomicBoolean(false)
    
    /**
     * 检查 当前等待队列能否插入task
     */
    private fun canInsertTask(task: MKTask?): Boolean {
        if (task == null) return false
        val configKey = task.getConfigKey()
        val priority = task.priority
        // Priority 0 tasks skip the duplicate check, so several with the same config key can be
        // queued. Any other priority is rejected if a task with the same key is already ready or
        // running.
        if (priority == 0) {
            return true
        }
        if(hasSingleFilterTask(runningTasks, configKey)||hasSingleFilterTask(readyTasks, configKey)){
            return false
        }
        return true
    }
    
    /**
     * 执行当前等待队列内的任务
     */
    @Synchronized
    private fun excTasks(forceUpload: Boolean = false) {
        try {
            if (checkPageRendering() && !forceUpload) {
                //如果有页面正在渲染，暂不执行
                return
            }
            // Nothing to do when the queue is empty or five tasks are already running.
            if (!hasReadySyncTask() || runningTaskIsFull()) {
                return
            }
            val tempList = mutableListOf<MKTask>()
            if (isNeedSortTask.get()) {
                //如果等待任务大于1，需要按权重排序
                if (readyTasks.size > 1) {
                    // Sorted by retries in descending order, so retries 0, 3, 1 become 3, 1, 0 and
                    // the most-retried tasks take the free slots first.
                    readyTasks.sortWith(compareByDescending<MKTask> { it.getRetries() })
                }
                isNeedSortTask.set(false)
            }
            // Fills free slots in queue order. With 3 running and 4 ready, the first 2 ready tasks
            // move over and the other 2 stay queued.
            readyTasks.forEach {
                if (!runningTaskIsFull()) {
                    tempList.add(it)
                    runningTasks.add(it)
                }
            }
            // Done after the loop so that forEach never iterates a list that is being changed.
            readyTasks.removeAll(tempList)
            if(tempList.size>0) {
                // The tasks start off the lock, in a new scope that shares the object's
                // SupervisorJob, so one failed coroutine does not cancel its siblings.
                getCoroutineScope().launch(MMDispatchers.User) {
                    tempList.forEach {
                        it.start()
                    }
                }
            }
        } catch (e: Throwable) {
            MDLog.printErrStackTrace("MKTaskExecutor", e)
        }
    }
    
    /**
     * 当前插入到待执行队列是否存在对应sid的任务
     * @return true 存在种类相同的任务
     */
    private fun hasSingleFilterTask(list: List<MKTask>, sid: String? = null): Boolean {
        list.forEach {
                if(StringUtils.equals(it.getConfigKey(),sid)) return true
            }
        return false
    }
    
    private fun hasReadySyncTask(): Boolean {
        return readyTasks.size > 0
    }
    
    private fun hasRenderingWeb(): Boolean {
        return renderingPageTask.size > 0
    }
    
    private fun runningTask(): Int {
        return runningTasks.size
    }
    
    private fun runningTaskIsFull(): Boolean {
        return runningTask() >= maxTaskRequests
    }
    
    fun getCoroutineScope(): CoroutineScope {
        // Each call builds a fresh scope on Main, combined with the single shared job.
        return CoroutineScope(getCoroutineContext())
    }
    
    private val job: CompletableJob = SupervisorJob()
    private fun getCoroutineContext(): CoroutineContext {
        return MMDispatchers.Main + job
    }

    @Synchronized
    fun addTask(task: MKTask?) {
        if (task == null) {
            return
        }
        if (canInsertTask(task)) {
            val list=readyTasks
            // Only the tail is compared, so a task with equal or fewer retries is appended without
            // triggering a re-sort.
            if(list.size>0&&task.getRetries()>list.last().getRetries()){
                //新任务权重高于队尾任务时，需要按权重重新排序
                isNeedSortTask.set(true)
            }
            readyTasks.add(task)
        }
    }

    @Synchronized
    fun cancelAllTask() {
        try {
            // Only queued tasks are dropped; tasks already running continue.
            if (hasReadySyncTask()) {
                readyTasks.clear()
            }
        } catch (e: Throwable) {
            MDLog.printErrStackTrace("MKTaskExecutor", e)
        }
    }
    
    /**
     * 检查渲染消息是否超时，并且判断当前页面是否正在渲染
     * @return true 存在页面正在渲染
     * */
    @Synchronized
    fun checkPageRendering(): Boolean {
        if (hasRenderingWeb()) {
            val iterator = renderingPageTask.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val currentTime = SystemClock.uptimeMillis()
                // An entry recorded at 1000 ms uptime is removed once uptime passes 6000 ms.
                if (currentTime - item.value > webRenderTimeout) {
                    iterator.remove()
                }
            }
        }
        return hasRenderingWeb()
    }
    
    /**
     * 外界可调用此方法触发任务执行
     * @param forceUpload 是否强制执行任务
     * @param sid 用来触发执行任务的sid前提需要在渲染中出现过
     * */
    fun launch(forceUpload: Boolean = false, sid: String?) {
        // The page is released first, so its own entry does not block this execution pass.
        onPageRelease(sid)
        excTasks(forceUpload)
    }

    /**
     *任务执行完成回调
     * */
    @Synchronized
    fun onFinishTask(task: MKTask?) {
        task?.let {
            it.release()
            // The task is released before it leaves runningTasks, and excTasks then refills the
            // freed slot.
            if (runningTasks.contains(it)) {
                runningTasks.remove(it)
            }
            excTasks(false)
        }
    }
    
    /**
     * 和下面的onPageRendering配对使用,表明原来在渲染的页面已经结束
     * @param sid
     * */
    @Synchronized
    fun onPageRelease(sid: String?) {
        if (sid != null && hasRenderingWeb()) {
            renderingPageTask.remove(sid)
        }
    }
    
    /**
     * onResume通知mk模块页面正在渲染了
     * @param sid
     * @param loadUrl
     * */
    @Synchronized
    fun onPageRendering(sid: String?, loadUrl: String?) {
        if (sid != null && sid.isBlank().not() && loadUrl != null && loadUrl.isBlank().not()) {
            // Only http or https URLs with a non-blank sid are recorded, so other pages never
            // block task execution.
            if (loadUrl.startsWith("https://") || loadUrl.startsWith("http://")) {
                renderingPageTask[sid] = SystemClock.uptimeMillis()
            }
        }
    }
}
