/*
 * Routes ad load requests to one loader per placement id. enqueue reports LOAD_START to the task,
 * adds it to a shared pending queue, then drains it. Draining polls tasks one by one, runs the
 * configured filters, then gets or creates the AdLoader for the placement id. It appends the task
 * to that loader's own queue and calls tryLoad(false). Tasks rejected by a filter, or whose
 * placement id is empty, get LOAD_FAILED. A single lazily created instance serves the process.
 */
package ad.loader

import text.decode.StringDecoder
import ads.banner.ConfigBuilder
import ads.banner.DefaultAdSource
import app.ad.reward.base.AdTask
import app.image.log.Logger as AdLogger
import app.pool.ObjectQueue
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告加载管理器。
 *
 * 需要广告时，通过 [enqueue] 提交一个 [AdTask]。管理器会按 placement 把请求
 * 分发到对应的 [AdLoader]。
 */
class AdLoadManager {

    // placement.id -> 该位置对应的加载器，线程安全 Map 以支持并发 enqueue
    val entriesByKey = ConcurrentHashMap<String, AdLoader>()

    // 等待分发的加载请求
    val pendingQueue = ObjectQueue<AdTask>()
    // 队列是否正在排空，防止重复排空
    var draining = AtomicBoolean(false)

    /**
     * 提交一个广告加载请求。
     * 先通知 [AdStatus.LOAD_START]，再将任务入队并排空队列。
     */
    fun enqueue(task: AdTask) {
        task.onResult(AdStatus.LOAD_START)
        pendingQueue.queue.add(task)
        // If a drain is already running, including a reentrant call on the same thread, this
        // returns at once and the running loop picks up the new task.
        drainPending()
    }

    /**
     * 获取某个 placement 对应的 AdLoader，如没有则创建并放入 Map；
     * placement 的 id 为空时返回 null
     */
    fun getOrCreateEntry(task: AdTask): AdLoader? {
        val placement = task.getPlacement()
        val key = placement.id
        if (key.isEmpty()) {
            return null
        }
        // Lock so two callers for the same id cannot each create a loader; the first one stored is
        // reused afterwards.
        synchronized(this) {
            var entry = entriesByKey[key]
            if (entry == null) {
                entry = AdLoader(key)
                entriesByKey[key] = entry
            }
            return entry
        }
    }

    /**
     * 判断当前请求是否允许加载：任一过滤器返回 true 时不允许
     */
    fun passesFilters(task: AdTask): Boolean {
        val configBuilder = ConfigBuilder.instance
        for (listener in configBuilder.filters) {
            val reason = listener.apply(task.getPlacement())
            if (StringDecoder.o0O00Oo(byteArrayOf(), 202, reason)) {
                AdLogger.info(
                    DefaultAdSource.instance,
                    StringDecoder.decode(byteArrayOf(), 176),
                    StringDecoder.decode(byteArrayOf(), 243) + task.getPlacement()
                )
            }
            // The first filter returning true rejects the task and later filters are not
            // consulted; with no filters every task passes.
            if (reason) {
                return false
            }
        }
        return true
    }

// region 内部分发逻辑

    /**
     * 排空管理器内部的队列，将任务提交给对应 placement 的 AdLoader；
     * 未通过过滤或 placement id 为空的任务直接通知加载失败。
     */
    @Synchronized
    fun drainPending() {
        if (draining.get()) {
            return
        }
        // The flag and the monitor together keep one drain loop at a time.
        draining.set(true)
        while (true) {
            val task = pendingQueue.queue.poll()
            if (task == null) {
                // Cleared before returning so the next enqueue can start a new drain.
                draining.set(false)
                return
            }
            // getOrCreateEntry runs only after the filters pass, so rejected placements never
            // create a loader.
            val entry = if (passesFilters(task)) getOrCreateEntry(task) else null
            if (entry != null) {
                entry.adQueue.queue.add(task)
                entry.tryLoad(false)
                continue
            }
            task.onResult(AdStatus.LOAD_FAILED)
        }
    }
// endregion

    companion object InstanceHolder {
        /**
         * By default, lazy initialization is synchronized, so concurrent first calls share one
         * manager.
         */
        val instance: AdLoadManager by lazy {
            AdLoadManager()
        }

        /**
         * Java callers see this accessor as manager().
         */
        @JvmName("manager")
        fun getInstance(): AdLoadManager = instance

        init {
            StringDecoder.decode(byteArrayOf(), 203)
        }
    }
}
