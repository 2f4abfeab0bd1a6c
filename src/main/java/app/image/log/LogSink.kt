/*
 * Contract for one log record: priority level, tag, message, optional throwable.
 */
package app.image.log

internal interface LogSink {

    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
