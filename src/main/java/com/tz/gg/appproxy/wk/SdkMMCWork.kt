/*
 * Runs a recurring background job: startWork hands the shared WorkRunner to
 * CallbackToFutureAdapter, which launches a coroutine that logs, calls AppProxy.listener.onWork
 * only when AppProxy.ready is true, completes the future with success, then schedules the next run
 * through WorkScheduler.
 */
package com.tz.gg.appproxy.wk

import text.decode.StringDecoder
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.image.log.Logger as LogUtil
import app.cache.support.AppProxy
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class SdkMMCWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    /**
     * Stateless singleton shared by every worker instance; the future resolves at completer.set,
     * before the reschedule call.
     */
    object WorkRunner : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>) = GlobalScope.launch {
            logger.i(StringDecoder.decode(byteArrayOf(), 29))
            if (AppProxy.ready) {
                AppProxy.listener.onWork()
            }
            completer.set(Result.Success())
            // Jitter from 0 to 14 is added to 1800, e.g. a random 0.6 gives 8, so the next delay
            // is 1808.
            val delay = (14 * Math.random()).roundToLong()
            WorkScheduler.instance.scheduleSdkMMCWork(thirtyMinutes + delay)//下一次30分之后
        }
    }

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(WorkRunner)

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 213)
            StringDecoder.decode(byteArrayOf(), 208)
        }

        private val logger
            get() = LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 83))
        private const val oneMinute = 60L
        private const val thirtyMinutes = 30 * oneMinute
    }
}
