/*
 * Routes log calls by Android priority to an ad logger obtained through a Lazy from
 * LoggerProvider. Verbose messages go straight to Xlog under that logger's tag while the shared
 * read lock is held. Debug through error use the logger's own methods, and any priority outside 2
 * to 6 is logged as info. Each text message joins tag and msg with a decoded separator.
 */
package ads.log.xlog

import app.progress.scope.ScopeUtil as LazyFactory
import app.image.log.LogSink
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder
import com.tencent.mars.xlog.Log

/**
 * @Description: 为 [LogSink] 提供基于微信 Xlog 日志库的日志记录实现.
 */
class XLogLogger: LogSink {

    private val appComponentLazy: Lazy<Any?> = LazyFactory.create(LoggerProvider)
    /**
     * The cast runs on each access and fails with an exception if the provider yields null or
     * another type.
     */
    val logger: LogUtil.AdLogger get() = appComponentLazy.value as LogUtil.AdLogger

    /**
     * 按日志等级转发到对应的记录方法.
     *
     * @param priority 日志等级, 取值同 android.util.Log: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
     */
    override fun log(priority: Int, tag: String, msg: String, throwable: Throwable?) {
        when (priority) {
            2 -> {
                val xLogger = logger
                val message = "$tag${StringDecoder.decode(byteArrayOf(), 23)}$msg"
                LogUtil.lock.readLock().lock()
                // The finally block releases the read lock even when Log.v throws, so holders of
                // the write lock are not left waiting.
                try {
                    Log.v(xLogger.getTag(), message)
                } finally {
                    LogUtil.lock.readLock().unlock()
                }
            }
            3 -> {
                logger.logDebug("$tag${StringDecoder.decode(byteArrayOf(), 226)}$msg")
            }
            4 -> {
                logger.logInfo("$tag${StringDecoder.decode(byteArrayOf(), 171)}$msg")
            }
            5 -> {
                logger.logWarning("$tag${StringDecoder.decode(byteArrayOf(), 196)}$msg")
            }
            6 -> {
                if (throwable == null) {
                    logger.logError("$tag${StringDecoder.decode(byteArrayOf(), 156)}$msg")
                } else {
                    // With a throwable, tag and msg are passed to logException separately rather
                    // than joined.
                    logger.logException(throwable, StringDecoder.decode(byteArrayOf(), 224), tag, msg)
                }
            }
            else -> logger.logInfo("$tag${StringDecoder.decode(byteArrayOf(), 153)}$msg")
        }
    }
}
