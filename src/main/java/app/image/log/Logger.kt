package app.image.log

import android.util.Log
import ads.banner.DefaultAdSource
import app.storage4.LogTag
import java.util.concurrent.locks.ReentrantReadWriteLock
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

/**
 * The app's one logger, over [android.util.Log].
 *
 * An instance carries a tag: subclasses name it through [TAG] or [getTag], loggers made by [getLogger] get
 * the tag they are made with. The two-part calls (`info(key, message)`) go to the [LogDispatcher]; the
 * one-part calls of [Logger.Logger] and the companion's calls go to [android.util.Log].
 */
open class Logger(private val name: String? = null) {

    open val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 18)

    open fun getTag(): String = name ?: TAG

    fun warn(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.WARN, DefaultAdSource.sourceName, BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    fun debug(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.DEBUG, LogTag.TAG, BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    fun error(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.ERROR, getTag(), BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    fun info(option1: String, option2: String, throwable: Throwable? = null) {
        // The throwable is not passed on to the dispatcher.
        LogDispatcher.getInstance().log(
            Log.INFO, getTag(), BuilderDecoder.concat(option1, ',', option2), null
        )
    }

    /** A tagged logger with the one-part calls; objects that only name a tag extend it too. */
    open class Logger(name: String? = null) : app.image.log.Logger(name) {

        fun v(message: String) = print(Log.VERBOSE, getTag(), message, null)

        fun d(message: String) = print(Log.DEBUG, getTag(), message, null)

        fun i(message: String) = print(Log.INFO, getTag(), message, null)

        fun w(message: String) = print(Log.WARN, getTag(), message, null)

        fun e(message: String) = print(Log.ERROR, getTag(), message, null)

        fun verbose(message: String) = v(message)

        fun debug(message: String) = d(message)

        fun info(message: String) = i(message)

        fun warn(message: String) = w(message)

        fun error(message: String) = e(message)

        fun error(throwable: Throwable?, message: String) = print(Log.ERROR, getTag(), message, throwable)

        fun log(message: String?) = d(message.toString())

        fun trackEvent(message: String) = log(message)

        fun logDebug(message: String) = d(message)

        fun logInfo(message: String) = i(message)

        fun logWarning(message: String) = w(message)

        fun logError(message: String) = e(message)

        fun logError(throwable: Throwable?, message: String) = error(throwable, message)

        /** Logs an error built from [format] and [args] (as String.format; joined when they do not fit). */
        fun logException(throwable: Throwable?, format: String, vararg args: Any?) {
            val message = if (args.isEmpty()) format else try {
                String.format(format, *args)
            } catch (e: java.util.IllegalFormatException) {
                format + args.joinToString(" ", " ")
            }
            error(throwable, message)
        }

        companion object {
            fun info(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
                logger.info(key, message, throwable)

            /** The call as compiled code makes it: bit 4 of [mask] leaves [throwable] out. */
            @JvmStatic
            fun info(
                logger: app.image.log.Logger, key: String, message: String, throwable: Throwable?, mask: Int, marker: Any?
            ) = logger.info(key, message, if (mask and 4 != 0) null else throwable)

            fun debug(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
                logger.debug(key, message, throwable)

            fun error(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
                logger.error(key, message, throwable)
        }
    }

    /** The logger type some callers name; the same as [Logger.Logger]. */
    open class Tree(name: String? = null) : Logger(name)

    /** The logger [getLogger] makes. */
    open class AdLogger(name: String? = null) : Tree(name)

    companion object {
        private const val DEFAULT_TAG = "app"

        /** The shared logger, for callers that reach it through an instance. */
        @JvmField
        val instance = this

        /** Lowest priority that is written (android.util.Log priorities). */
        @JvmStatic
        var level: Int = Log.VERBOSE

        /** Guards the log writer: readers log, a writer closes or flushes it. */
        @JvmField
        val lock = ReentrantReadWriteLock()

        /** Run after the log files are dumped, if set. */
        @JvmStatic
        var afterDump: Runnable? = null

        /** The default logger. */
        @JvmField
        val logger: AdLogger = AdLogger(DEFAULT_TAG)

        private val timeLog: AdLogger = AdLogger("time")

        internal fun print(priority: Int, tag: String, message: String, throwable: Throwable?) {
            if (priority < level) {
                return
            }
            val text = if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable)
            lock.readLock().lock()
            try {
                Log.println(priority, tag, text)
            } finally {
                lock.readLock().unlock()
            }
        }

        @JvmStatic
        fun getLogger(tag: String): AdLogger = AdLogger(tag)

        fun getLogger(): AdLogger = logger

        fun logger(): AdLogger = logger

        fun timeLogger(): AdLogger = timeLog

        fun info(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
            logger.info(key, message, throwable)

        /** The call as compiled code makes it: bit 4 of [mask] leaves [throwable] out. */
        @JvmStatic
        fun info(
            logger: app.image.log.Logger, key: String, message: String, throwable: Throwable?, mask: Int, marker: Any?
        ) = logger.info(key, message, if (mask and 4 != 0) null else throwable)

        fun debug(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
            logger.debug(key, message, throwable)

        fun warn(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
            logger.warn(key, message, throwable)

        fun error(logger: app.image.log.Logger, key: String, message: String, throwable: Throwable? = null) =
            logger.error(key, message, throwable)

        fun info(tag: String, message: String) = print(Log.INFO, tag, message, null)

        fun error(tag: String, message: String) = print(Log.ERROR, tag, message, null)

        fun error(throwable: Throwable?, message: String) = print(Log.ERROR, DEFAULT_TAG, message, throwable)

        fun debug(message: String) = print(Log.DEBUG, DEFAULT_TAG, message, null)

        fun info(message: String) = print(Log.INFO, DEFAULT_TAG, message, null)

        fun warn(message: String) = print(Log.WARN, DEFAULT_TAG, message, null)

        @JvmStatic
        fun d(message: String) = print(Log.DEBUG, DEFAULT_TAG, message, null)

        @JvmStatic
        @JvmOverloads
        fun d(tag: String, message: String, throwable: Throwable? = null) = print(Log.DEBUG, tag, message, throwable)

        fun e(tag: String, message: String) = print(Log.ERROR, tag, message, null)

        @JvmStatic
        fun log(message: String?) = print(Log.DEBUG, DEFAULT_TAG, message.toString(), null)

        @JvmStatic
        @JvmOverloads
        fun log(tag: String, message: String, throwable: Throwable? = null) = print(Log.DEBUG, tag, message, throwable)

        fun logDebug(message: String) = print(Log.DEBUG, DEFAULT_TAG, message, null)

        fun logInfo(message: String) = print(Log.INFO, DEFAULT_TAG, message, null)

        fun logWarning(message: String) = print(Log.WARN, DEFAULT_TAG, message, null)

        fun logWarning(tag: String, message: String) = print(Log.WARN, tag, message, null)

        fun logError(tag: String, message: String) = print(Log.ERROR, tag, message, null)

        fun logError(throwable: Throwable?, message: String) = print(Log.ERROR, DEFAULT_TAG, message, throwable)

        fun logException(throwable: Throwable?, message: String) = print(Log.ERROR, DEFAULT_TAG, message, throwable)
    }
}
