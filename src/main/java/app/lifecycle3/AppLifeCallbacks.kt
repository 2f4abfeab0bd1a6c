/*
 * Reacts to activity lifecycle events: every resume runs a periodic refresh task, and a destroy
 * seen while the activity tracker counts no started activities runs a log flusher. The flusher is
 * gated by a stopwatch and works on an IO coroutine. It copies regular files from the app's files
 * directory into a logs folder under the external cache. While copying it holds the logger's write
 * lock with the xlog appender closed, then runs the logger's after-dump hook and logs the elapsed
 * time.
 */
package app.lifecycle3

import text.decode.StringDecoder
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.BaseComponent
import app.image.log.Logger as VLog
import app.cache.support.AppProxy
import app.config.device.PeriodicRefreshTask
import app.link.router.Stopwatch
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class AppLifeCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Runs each time an activity is resumed.
     */
    @JvmField
    val resumeTask = PeriodicRefreshTask()

    /**
     * Runs when an activity is destroyed and the tracked activity count is zero.
     */
    @JvmField
    val destroyTask = DelayedLogFlusher()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Invoked on every resume; any gating is left to the task itself.
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        val activityTracker = AppProxy.getActivityTracker()
        // Destroys that leave one or more started activities do nothing; only a zero count reaches
        // the flusher.
        if (activityTracker.startedActivityCount.get() == 0) {
            destroyTask.run()
        }
    }

    /**
     * Copies the xlog files into the external cache directory, when the stopwatch allows it.
     */
    class DelayedLogFlusher : Runnable {
        @JvmField
        val throttle = Stopwatch()

        override fun run() {
            // A lap result of -1 for the 60000 ms window turns the call away before any coroutine
            // is launched.
            if (throttle.lapTime(60000L) == -1L) return
            GlobalScope.launch(Dispatchers.IO) {
                val note = StringDecoder.decode(byteArrayOf(), 141)
                val st = System.currentTimeMillis()

                val context = BaseComponent.baseAppComponent.context

                val xlogDir = File(context.filesDir, "")
                val cacheDir = File(context.externalCacheDir, "logs").let {
                    File(it, "")
                }
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                if (cacheDir.exists() && cacheDir.isDirectory) {
                    // Flushed synchronously first so buffered entries are on disk before the files
                    // are listed and copied.
                    Log.appenderFlushSync(true)
                    // A null listing, or one with no regular files, skips the lock, the copy and
                    // the after-dump hook.
                    xlogDir.listFiles { file -> file.isFile }
                        ?.takeIf { it.isNotEmpty() }
                        ?.apply {
                            val writeLock = VLog.lock.writeLock()
                            writeLock.lock()
                            try {
                                // The appender stays closed for the whole copy, while the write
                                // lock keeps out logger writers that share the lock.
                                Log.appenderClose()
                                try {
                                    forEach {
                                        val dst = File(cacheDir, it.name)
                                        // A file is copied when the target is missing or older,
                                        // e.g. source modified at 2000 and target at 1000; equal
                                        // times are skipped.
                                        if (!dst.exists() || dst.lastModified() < it.lastModified()) {
                                            try {
                                                var input: BufferedSource? = null
                                                var out: BufferedSink? = null
                                                try {
                                                    input = it.source().buffer()
                                                    out = dst.sink().buffer()
                                                    out.writeAll(input)
                                                    out.flush()
                                                    input.close()
                                                    out.close()
                                                } catch (e: Throwable) {
                                                    input?.close()
                                                    out?.close()
                                                    throw e
                                                }
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } finally {
                                    // Runs whether or not the copy loop threw, while the write
                                    // lock is still held.
                                    VLog.afterDump?.run()
                                }
                            } finally {
                                writeLock.unlock()
                            }
                        }
                } else {
                    println("Dump xlog error. 'd' dir not found")
                }

                // Measured from the coroutine's start, so it includes the directory checks and the
                // copying.
                val cost = System.currentTimeMillis() - st
                val logger = VLog.getLogger(StringDecoder.decode(byteArrayOf(), 58))
                logger.i("[" +
                        note + StringDecoder.decode(byteArrayOf(), 250) + cost + StringDecoder.decode(byteArrayOf(), 11))
            }
        }
    }
}
