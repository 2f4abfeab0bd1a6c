/*
 * Holds tasks in a priority queue and starts the head only when nothing queued outranks it.
 * Enqueue and cancel both re-dispatch the head, and a priority-1 head is first posted to a
 * main-looper handler for 150 ms. A task's count is 1 while waiting and 2 once started, and
 * started tasks stay queued until cancelled.
 */
package app.dispatch.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.os.handler.CallbackHandler
import text.decode.StringDecoder as TextDecoder
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder
import app.progress.scope.ScopeUtil as LazyFactory
import java.util.PriorityQueue

object TaskDispatcher : Handler.Callback {

    @JvmField
    val TAG: String = xorDecode(byteArrayOf(), 82)

    private val logger: LogUtil.AdLogger =
        LogUtil.getLogger(xorDecode(byteArrayOf(), 146))
    /**
     * Counts consecutive dispatches that found a head already started; it is shared by all tasks
     * and reset when one runs.
     */
    private var retryCount = 0
    /**
     * Created on first use with initial capacity 5 and ordered by TaskComparator.
     */
    private val taskQueueLazy = LazyFactory.create {
        PriorityQueue<PrioritizedTask>(5, TaskComparator)
    }
    private val handlerLazy = LazyFactory.create {
        CallbackHandler(this, Looper.getMainLooper())
    }

    private fun dispatch(task: PrioritizedTask, isReady: Boolean) {
        if (task.count != 1) {
            // Starting from 0, the next four such dispatches only count up, and the fifth cancels
            // the task by id.
            if (retryCount > 3) {
                logger.d(StringDecoder.decode(byteArrayOf(), 12))
                cancel(task.id)
            } else retryCount++

            logger.d("${xorDecode(byteArrayOf(), 194)} $task${TextDecoder.decode(byteArrayOf(), 30)}$retryCount")
            return
        }

        retryCount = 0

        // Only a priority-1 task arriving from enqueue or cancel is delayed; the handler path
        // passes isReady true, so it gets no second delay.
        val delayMs =
            if (isReady || task.priority != 1) 0L
            else 150L

        logger.d("${xorDecode(byteArrayOf(), 209)},$task${xorDecode(byteArrayOf(), 85)}$delayMs")

        if (delayMs == 0L) {

            var higherPriorityTaskExists = false
            getQueue().forEach {
                if (it.priority > task.priority) {
                    higherPriorityTaskExists = true
                    // This label returns only from the lambda, so iteration continues, but the
                    // flag stays true once set.
                    return@forEach
                }
            }

            // A task posted for delay may have been outranked in the meantime; it is dropped here,
            // and the newer head was already dispatched by its own enqueue.
            if (higherPriorityTaskExists) {
                logger.d("${xorDecode(byteArrayOf(), 209)} ${task.name} ${xorDecode(byteArrayOf(), 93)}")
                return
            }

            logger.d("${TextDecoder.decode(byteArrayOf(), 5)}${task.count}${StringDecoder.decode(byteArrayOf(), 197)}$task")
            if (task.count == 1) {
                logger.i("$task${TextDecoder.decode(byteArrayOf(), 68)}")
                // Marking the task started before running it sends any later dispatch of it down
                // the retry path instead of running it twice.
                task.count = 2

                // invoke
                task.task?.run()
            }

        } else {

            // Message code 1 routes the task back through handleMessage on the main thread.
            val msg = getHandler().obtainMessage(1)
            msg.obj = task
            getHandler().sendMessageDelayed(msg, delayMs)

        }

    }

    override fun handleMessage(msg: android.os.Message): Boolean {
        when (msg.what) {

            1 -> {
                logger.d("${xorDecode(byteArrayOf(), 147)}${msg.obj}")
                val f: PrioritizedTask = msg.obj as PrioritizedTask
                dispatch(f, true)
            }

            else -> {
            }
        }
        // Returning true marks every message as handled, including unknown codes.
        return true
    }

    fun enqueue(task: PrioritizedTask) {

        logger.d("${xorDecode(byteArrayOf(), 111)}$task")

        synchronized(this) {
            getQueue().add(task)
        }
        // The head, not necessarily the new task, is dispatched, so a lower-priority task waits
        // until the higher ones are cancelled.
        val readyTask = getQueue().peek()
        if (readyTask != null) dispatch(
            readyTask,
            false
        )
    }

    fun cancel(taskID: Int) {

        val iterator = getQueue().iterator()
        while (iterator.hasNext()) {
            val t = iterator.next()
            if (t.id == taskID) {
                logger.d("${xorDecode(byteArrayOf(), 50)}$t")
                iterator.remove()
                break
            }
        }
        logger.d("${xorDecode(byteArrayOf(), 241)} $taskID")
        val nextTask = getQueue().peek()
        if (nextTask != null) dispatch(
            nextTask,
            false
        )
    }

    @JvmStatic
    val instance: TaskDispatcher
        get() = this

    val handler: Handler
        @JvmName("handler") get() = getHandler()

    val tasks: PriorityQueue<PrioritizedTask>
        get() = getQueue()

    private fun getQueue(): PriorityQueue<PrioritizedTask> {
        return taskQueueLazy.value
    }

    private fun getHandler(): Handler {
        return handlerLazy.value
    }

    // Undoes the chained XOR of an encoded string (each byte XORed with the previous one,
    // the first with the key) and reads the result as UTF-8
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
