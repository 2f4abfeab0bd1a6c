/*
 * Keeps a day counter for this background worker. Each run reads the record stored under pageKey,
 * decides whether the stored time is far enough back to count a new day, updates the count,
 * reports success and then queues the next run. startWork hands the shared AliveResolver to
 * CallbackToFutureAdapter. Its coroutine does the database work off the main thread and completes
 * the future. Repeating the cycle depends on each run ending with
 * WorkScheduler.scheduleAliveCheck.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.cache.support.EventBroadcaster
import app.work.scheduler.WorkScheduler
import text.decode.StringDecoder as ByteStringDecoder
import common.sdk.core.base.data.page.PageDatabase
import app.image.log.Logger as AdLogger
import text.decode.StringDecoder

class AppAliveWork(appContext: Context, parameters: WorkerParameters) : ListenableWorker(appContext, parameters) {

    companion object {

        // Stored XOR-chained and decoded at class init.
        @JvmField
        val loggerTag: String = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (186.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val pageKey: String = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (222.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * This getter re-reads loggerTag on every access rather than holding its own copy.
         */
        val TAG: String get() = loggerTag

        /**
         * Because this is a getter, AdLogger.getLogger is called on every use of logger instead of
         * the result being cached.
         */
        private val logger get() = AdLogger.getLogger(loggerTag)

    }

    /**
     * AliveResolver is a single shared object, so every startWork call reuses the same resolver.
     * Per-run values live only inside each launched coroutine.
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(AliveResolver)

    private object AliveResolver : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            // Running in GlobalScope means the job is not tied to the worker's lifetime. The
            // future stays pending until completer.set is reached.
            GlobalScope.launch(Dispatchers.Default) {
                logger.logDebug(StringDecoder.decode(byteArrayOf(), 14))
                val dao = PageDatabase.getRecord(pageKey)
                val now = Calendar.getInstance()
                // A missing record or a zero count starts the counter at 1 without any day check.
                if (dao == null || dao.count == 0) {
                    logger.logDebug(StringDecoder.decode(byteArrayOf(), 3) + dao?.count + ')')
                    EventBroadcaster.instance.logInfo(ByteStringDecoder.decode(byteArrayOf(), 69))
                    PageDatabase.setCount(pageKey, 1)
                }
                else {
                    val last = Calendar.getInstance().apply { timeInMillis = dao.timestamp }
                    // Next day at 01:00:01 after the last recorded time
                    val anchor = Calendar.getInstance().apply {
                        timeInMillis = dao.timestamp
                        add(Calendar.DATE, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    logger.logInfo(WorkScheduler.formatDateTime(last) + ByteStringDecoder.decode(byteArrayOf(), 6) + WorkScheduler.formatDateTime(anchor) + StringDecoder.decode(byteArrayOf(), 82) + WorkScheduler.formatDateTime(now))
                    // For example, a last time of 23:00 on day D gives an anchor of D+1 at
                    // 01:00:01. A run at 02:00 on D+1 increments the count, while a run at 00:30
                    // on D+1 only logs a warning.
                    if (now.after(anchor)) {
                        logger.logDebug(StringDecoder.decode(byteArrayOf(), 5) + dao.count + ByteStringDecoder.decode(byteArrayOf(), 119) + (dao.count + 1) + ")")
                        EventBroadcaster.instance.logInfo(StringDecoder.decode(byteArrayOf(), 28))
                        PageDatabase.setCount(pageKey, dao.count + 1)
                    }
                    else {
                        logger.logWarning(StringDecoder.decode(byteArrayOf(), 165) + dao.count + ")")
                    }
                }
                // Success is reported before the next run is scheduled, so anything that happens
                // while scheduling does not change the work result.
                completer.set(Result.success())
                // Schedule the next check for tomorrow at 01:00:01
                val nextRun = Calendar.getInstance().apply {
                    set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE], 1, 0, 1)
                    // The date comes from now, not from the record, so the next run is tomorrow at
                    // 01:00:01 whether or not the count changed.
                    add(Calendar.DATE, 1)
                }
                // For example, now at 22:30:00 gives 9,001,000 ms. That makes seconds 9001,
                // minutes 150 and hours 2, and the log shows 2:30:1.
                val delayMillis = nextRun.timeInMillis - System.currentTimeMillis()
                val seconds = delayMillis / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                logger.logDebug(StringDecoder.decode(byteArrayOf(), 78) + WorkScheduler.formatDateTime(nextRun) + StringDecoder.decode(byteArrayOf(), 80) + "$hours:${minutes - hours * 60}:${seconds - minutes * 60}" + ")")
                // Only whole seconds are passed on, because integer division drops the leftover
                // milliseconds.
                WorkScheduler.instance.scheduleAliveCheck(seconds)
            }
            // The returned object only labels the future for debugging and does not affect the
            // result.
            return loggerTag
        }

    }

}
