package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as ByteStringDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.image.log.Logger as LogUtil
import app.cache.support.AppProxy
import app.work.scheduler.WorkScheduler
import ads.banner.ConfigBuilder as ConfigRepository
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * SDK配置定时更新任务
 */
class SdkConfigUpdateWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        // getFuture runs this block at once and hands it a completer; the returned future stays
        // pending until the coroutine below calls completer.set, so startWork returns before any
        // check is done.
        return CallbackToFutureAdapter.getFuture { completer ->
            if (AppProxy.initialized) {
                val proxyLogger = AppProxy.logger
                // 逐字节异或解码
                val bytes = byteArrayOf()
                // The loop walks from the last index down to 1 so that each byte is XORed with its
                // neighbour before that neighbour changes; for example, [5, 3] becomes [5, 6].
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // Index 0 has no neighbour, so it is XORed with the same key that is passed to
                // decode, and the guard skips this on an empty array.
                if (bytes.isNotEmpty()) bytes[0] = (192 xor bytes[0].toInt()).toByte()
                proxyLogger.debug(ByteStringDecoder.decode(bytes, 192))
                // notifyChanged runs only when AppProxy is already initialized.
                AppProxy.monitor.notifyChanged()
            }

            // 启动配置检查协程
            GlobalScope.launch {
                delay(10000L)
                // count caps polling at ten one-second rounds after the first wait. It is logged
                // afterwards, which shows how many rounds were left.
                var count = 10
                var result = -1

                while (count > 0) {
                    delay(1000L)
                    // isStopped comes from ListenableWorker, so polling ends early when
                    // WorkManager stops the worker, and result keeps its last value.
                    if (!isActive || isStopped) {
                        break
                    }
                    val state: AppCfgState = AppProxy.getAppCfgState()
                    // Failure is checked first, so a state that reports both failure and success
                    // counts as 1.
                    result = when {
                        state.isFailure -> 1
                        state.isSuccess -> 0
                        else -> -1
                    }
                    // A decided state leaves count above zero. Ten undecided rounds end with count
                    // 0 and result -1.
                    if (result != -1) {
                        break
                    }
                    count -= 1
                }

                // 记录检查结果
                logger.log(ByteStringDecoder.decode(byteArrayOf(), 74) + count)

                // Only a confirmed success schedules the next update with 3600.
                if (result == 0) {
                    completer.set(Result.success())
                    val workLogger = logger
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (70 xor bytes[0].toInt()).toByte()
                    workLogger.debug(ByteStringDecoder.decode(bytes, 70))

                    // 调度下次更新
                    WorkScheduler.scheduleSdkConfigUpdate(3600L)
                } else {
                    // Failure, timeout and stop also report success, so the retry comes only from
                    // the scheduling call below.
                    completer.set(Result.success())
                    val workLogger = logger
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (59 xor bytes[0].toInt()).toByte()
                    workLogger.warn(
                        ByteStringDecoder.decode(bytes, 59) +
                            ByteStringDecoder.decode(byteArrayOf(), 142) + result + ")"
                    )

                    // 尚无配置时缩短下次更新间隔
                    val interval = if (ConfigRepository.getInstance().getConfig() == null) 15L else 1800L
                    // With no config loaded yet, the retry uses 15 instead of 1800.
                    WorkScheduler.scheduleSdkConfigUpdate(interval)
                }
            }
        }
    }

    override fun onStopped() {}

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val LOGGER_TAG: String

        /**
         * This runs once, when the companion loads. LOGGER_TAG is built from TAG, so TAG must be
         * set first.
         */
        init {
            // 逐字节异或解码
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (227 xor bytes[0].toInt()).toByte()
            TAG = ByteStringDecoder.decode(bytes, 227)
            LOGGER_TAG = StringDecryptor.decryptAndAppend(byteArrayOf(), 0, StringBuilder(), TAG)
        }

        val workName: String get() = TAG

        /**
         * The getter asks LogUtil for a logger on every access.
         */
        private val logger: LogUtil.AdLogger
            get() = LogUtil.getLogger(LOGGER_TAG)
    }
}
