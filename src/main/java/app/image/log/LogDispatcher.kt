/*
 * Forwards each log call to whichever LogSink the holder currently holds, and is itself a LogSink,
 * so callers log through getInstance() without knowing the sink.
 */
package app.image.log

import app.network.api.ValueHolder
import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder

internal class LogDispatcher private constructor() : ValueHolder<LogSink>(), LogSink {

    companion object {

        private val instanceLazy = LazyFactory.create {
            LogDispatcher()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 220)
        }

        fun getInstance(): LogDispatcher {
            return instanceLazy.value
        }
    }

    var enabled = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        // Turning enabled off drops every call before the sink is consulted.
        if (!enabled) {
            return
        }

        // With no sink held, the call is silently dropped.
        this.value?.log(level, tag, message, throwable)
    }
}
