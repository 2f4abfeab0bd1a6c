/*
 * Holds a named, prioritised task with its own sequence id, a count, an optional Runnable and a
 * state. Equality uses only name and priority, so tasks with different ids can still be equal.
 */
package app.dispatch.queue

import text.decode.StringDecoder as ByteStringDecoder

import java.util.concurrent.atomic.AtomicInteger

class PrioritizedTask(val name: String, val priority: Int) {

    companion object {
        /**
         * One counter shared by every instance, starting at 1, so concurrent construction still
         * yields unique ids.
         */
        private val nextId = AtomicInteger(1)
    }

    val id: Int = nextId.getAndIncrement()
    var count: Int = 1
    var task: Runnable? = null
    var state: Int = 0

    override fun toString() = buildString {
        append('{')
        append(name)
        append(':')
        append(priority)
        append(ByteStringDecoder.decode(byteArrayOf(), 134))
        append(id)
        append(':')
        append(hashCode())
        append('}')
    }

    override fun equals(other: Any?) = this === other || other is PrioritizedTask && name == other.name && priority == other.priority

    override fun hashCode() = 31 * name.hashCode() + priority
}
