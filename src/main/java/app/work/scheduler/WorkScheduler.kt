/*
 * Schedules one-time background jobs through WorkManager. Each schedule method checks the shared
 * disabled flag, then builds a request with buildWorkRequest. It enqueues that request under a
 * unique name with REPLACE, so a later call supersedes an earlier one, and logs the delay. The
 * alive-status job works in two steps: it first queries existing work under its unique name, and
 * AliveStCheckTask then decides on a background executor whether to enqueue. Small helpers format
 * a Calendar and compute a seconds offset.
 */
package app.work.scheduler

import text.decode.StringDecoder
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.concurrent.DispatcherExecutor
import text.decode.StringDecoder as ByteStringDecoder
import app.work.AppSettings
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WorkScheduler {
    /**
     * Resolved from the base component on every access, so that component must be ready before any
     * schedule call.
     */
    private val context get() = app.base.BaseComponent.baseAppComponent.appContext
    @JvmField
    var disabled = false
    val instance get() = this

    @JvmStatic
    @JvmName("formatCalendar")
    fun formatDateTime(calendar: Calendar): String = calendar.formatDateTime()

    /**
     * [ts]与当前秒数之差的绝对值，差为0时返回[ts]
     */
    @JvmStatic
    fun secondsUntil(ts: Int): Int {
        // Uses only the seconds field (0–59) of the current minute, not epoch time. At second 20,
        // ts=50 gives 30 and ts=10 gives 10.
        val now = Calendar.getInstance().get(Calendar.SECOND)
        val diff = Math.abs(ts - now)
        if (diff > 0) return diff
        return ts
    }

    @JvmStatic
    fun Calendar.formatDateTime(): String {
        // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so month index
        // 2 prints 3 and minute 7 prints 7, not 07.
        return "${this.get(Calendar.YEAR)}-${this.get(Calendar.MONTH) + 1}-${this.get(Calendar.DAY_OF_MONTH)} " +
                "${this.get(Calendar.HOUR_OF_DAY)}:${this.get(Calendar.MINUTE)}:${this.get(Calendar.SECOND)}"
    }

    fun scheduleAliveCheck(delaySeconds: Long) {
        if (disabled) return
        val mgr = WorkManager.getInstance(context)
        val req = buildWorkRequest(OneTimeWorkRequestBuilder<AppAliveWork>(), delaySeconds).build()
        // REPLACE cancels any pending or running AppAliveWork under this name, so the new delay
        // counts from this call.
        mgr.enqueueUniqueWork(AppAliveWork.TAG, ExistingWorkPolicy.REPLACE, req)
        AppSettings.logger().log(
            ByteStringDecoder.decode(byteArrayOf(), 135) + delaySeconds +
                    StringDecoder.decode(byteArrayOf(), 241)
        )
    }


    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        if (disabled) return
        val req = buildWorkRequest(OneTimeWorkRequestBuilder<OlCfgUpdateWork>(), delaySeconds).build()
        val mgr = WorkManager.getInstance(context)
        // The unique name is the worker's cacheName value; only calls that share it replace each
        // other.
        mgr.enqueueUniqueWork(OlCfgUpdateWork.cacheName, ExistingWorkPolicy.REPLACE, req)
        AppSettings.logger().log(
            StringDecoder.decode(byteArrayOf(), 118) + delaySeconds +
                    StringDecoder.decode(byteArrayOf(), 55)
        )
    }

    fun scheduleAliveStCheck(delaySeconds: Long) {
        if (disabled) return
        val mgr = WorkManager.getInstance(context)
        // The query completes asynchronously; the decision to enqueue is deferred to the listener.
        val future = mgr.getWorkInfosForUniqueWork(AliveStWork.TAG)
        // The listener runs on the RxJava io scheduler, so the blocking get inside the task never
        // blocks the caller.
        future.addListener(
            AliveStCheckTask(future, delaySeconds, mgr),
            DispatcherExecutor(io.reactivex.rxjava3.schedulers.Schedulers.io())
        )
    }

    /**
     * 作为一次性任务安排在后台运行，要求网络已连接，失败后按线性策略15秒退避重试
     * [delaySeconds]大于0时，指定该任务在延迟[delaySeconds]秒后运行
     */
    fun buildWorkRequest(theReq: OneTimeWorkRequest.Builder, delaySeconds: Long): OneTimeWorkRequest.Builder {
        val c = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // With linear backoff, each retry waits 15 seconds times the attempt count: 15, 30, 45 and
        // so on.
        val req = theReq.setConstraints(c).setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
        // Zero or negative delays add no initial delay, so the work runs as soon as its
        // constraints are met.
        if (delaySeconds > 0L) req.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        return req
    }

    fun scheduleSdkMMCWork(delaySeconds: Long) {
        if (disabled) return
        val wm = WorkManager.getInstance(context)
        val req = buildWorkRequest(OneTimeWorkRequestBuilder<SdkMMCWork>(), delaySeconds).build()
        // The unique name comes from decoded text rather than a worker constant; calls must use
        // the same value to replace each other.
        wm.enqueueUniqueWork(ByteStringDecoder.decode(byteArrayOf(), 246), ExistingWorkPolicy.REPLACE, req)
        AppSettings.logger().log(
            ByteStringDecoder.decode(byteArrayOf(), 212) + delaySeconds +
                    StringDecoder.decode(byteArrayOf(), 215)
        )
    }

    fun scheduleSdkConfigUpdate(delaySeconds: Long) {
        if (disabled) return
        val req = buildWorkRequest(OneTimeWorkRequestBuilder<SdkConfigUpdateWork>(), delaySeconds).build()
        val mgr = WorkManager.getInstance(context)
        mgr.enqueueUniqueWork(SdkConfigUpdateWork.workName, ExistingWorkPolicy.REPLACE, req)
        // Logs at info level, unlike the other schedule methods.
        AppSettings.logger().info(
            ByteStringDecoder.decode(byteArrayOf(), 36) + delaySeconds +
                    ByteStringDecoder.decode(byteArrayOf(), 191)
        )
    }

    fun scheduleSdkConfigDog(delaySeconds: Long) {
        if (disabled) return
        val req = buildWorkRequest(OneTimeWorkRequestBuilder<SdkConfigDogWork>(), delaySeconds).build()
        val mgr = WorkManager.getInstance(context)
        // The unique name is the worker's logPrefix value.
        mgr.enqueueUniqueWork(SdkConfigDogWork.logPrefix, ExistingWorkPolicy.REPLACE, req)
        AppSettings.logger().log(
            ByteStringDecoder.decode(byteArrayOf(), 236) + delaySeconds +
                    ByteStringDecoder.decode(byteArrayOf(), 193)
        )
    }

    /**
     * 若AliveStWork仍未结束则跳过，否则重新安排（不带约束条件）
     */
    class AliveStCheckTask(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delay: Long,
        private val workManager: WorkManager
    ) : Runnable {

        override fun run() {
            val work = try {
                // Only the first WorkInfo is inspected. Any exception from get counts as no
                // existing work, which leads to rescheduling.
                future.get()?.firstOrNull()
            } catch (e: Throwable) {
                null
            }
            // Enqueued, running or blocked work is left as is; succeeded, failed and cancelled
            // states count as finished.
            if (work != null && !work.state.isFinished) {
                AppSettings.logger().info(AliveStWork.TAG + ByteStringDecoder.decode(byteArrayOf(), 103))
                return
            }

            // Built through the shared builder, so backoff and initial delay still apply before
            // the constraints are overridden.
            val req = buildWorkRequest(OneTimeWorkRequestBuilder<AliveStWork>(), delay)
                .setConstraints(Constraints.NONE)
                .build()
            // Normally reached only when the previous work has finished, so REPLACE just
            // supersedes that finished record.
            workManager.enqueueUniqueWork(
                AliveStWork.TAG, ExistingWorkPolicy.REPLACE, req
            )
            AppSettings.logger().log(
                StringDecoder.decode(byteArrayOf(), 192) + delay +
                        ByteStringDecoder.decode(byteArrayOf(), 131)
            )
        }
    }
}
