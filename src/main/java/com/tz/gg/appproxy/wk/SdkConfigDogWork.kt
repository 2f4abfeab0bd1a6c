/*
 * Runs a recurring background check that, once AppProxy is initialized, queues follow-up work for
 * each of three values (SDK config, session, process state) that is still null, then succeeds and
 * books its own next run. startWork bridges a coroutine launched in GlobalScope to the
 * ListenableFuture that WorkManager expects. The companion object builds the log prefix and tag
 * once and returns a logger for that tag on each access.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.image.log.Logger as TagLogs
import app.cache.support.AppProxy
import app.config.device.SessionManager
import app.work.scheduler.WorkScheduler
import ads.banner.ConfigBuilder
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder as EncodedTextAppender
import text.decode.StringDecoder as StringCipher

internal class SdkConfigDogWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                val appProxy = AppProxy
                // When AppProxy is not initialized, all three checks are skipped, but the worker
                // still reports success and reschedules itself below.
                if (appProxy.initialized) {
                    // The three checks are independent, so a single run can queue all three
                    // follow-up jobs.
                    if (ConfigBuilder.instance.getConfig() == null) {
                        logger.warn(logPrefix + EncodedTextDecoder.decode(byteArrayOf(), 28))
                        WorkScheduler.scheduleSdkConfigUpdate(0)
                    } else {
                        logger.info(logPrefix + StringCipher.decode(byteArrayOf(), 18))
                    }
                    if (SessionManager.instance.getSession() == null) {
                        WorkScheduler.scheduleOlCfgUpdate(3)
                        logger.info(EncodedTextDecoder.decode(byteArrayOf(), 138))
                    }
                    if (appProxy.getProcessState() == null) {
                        WorkScheduler.scheduleSdkMMCWork(1)
                        logger.info(EncodedTextDecoder.decode(byteArrayOf(), 176))
                    }
                }
                // Success is set before pruning and rescheduling, so the future has already
                // completed if either later call throws; this worker never reports failure.
                completer.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                // Each run re-arms the next one, so the chain of checks continues only while runs
                // keep reaching this line.
                WorkScheduler.scheduleSdkConfigDog(15)
            }
        }
    }

    companion object {
        val logPrefix: String = run {
            val bytes = byteArrayOf()
            // Chained XOR: each byte was mixed with the one before it, the first with a fixed key.
            for (i in bytes.size - 1 downTo 1) {
                // Walking from the end down to index 1 means each byte is combined with its
                // neighbour before that neighbour is itself changed.
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The guard stops an empty array from failing on index 0.
            if (bytes.isNotEmpty()) bytes[0] = (34 xor bytes[0].toInt()).toByte()
            EncodedTextDecoder.decode(bytes, 34)
        }
        val logTag: String = EncodedTextAppender.appendDecoded(
            byteArrayOf(),
            215,
            StringBuilder(),
            logPrefix
        )
        /**
         * The getter looks up the logger again on every access instead of caching it.
         */
        val logger: TagLogs.Logger
            get() = TagLogs.getLogger(logTag)
    }
}
