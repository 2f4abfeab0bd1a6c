/*
 * Removes gallery items one at a time from a queue. enqueueTasks turns each download's extra
 * TrackInfo into a RemoveTask and starts processNext, which takes the next task, records it as
 * currentTask and hands it to startRemoval. startRemoval submits a MediaRemover job whose status
 * callback either reports success or, on ordinal 1, parks a retry callback on the task.
 * onActivityResult later runs that callback, so it relies on currentTask still pointing at the
 * task that asked. Each finished task reports its item, or null, and then triggers the next poll,
 * until pendingTasks is empty.
 */
package app.gallery.remove

import app.download.model2.ValueConsumer
import app.download.model2.DownloadTask
import app.task.JobQueue
import app.task.Job.Wrapper as JobWrapper
import app.gallery.recycle.delete.MediaRemover
import app.gallery.recycle.delete.MediaRemover as RemoveJob
import app.model.TrackInfo
import app.logging.Logger
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder
import android.app.Activity
import android.content.Context
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class GalleryRemover {
    /**
     * callback starts as null and is only set by startRemoval when a removal needs the user's
     * answer; onActivityResult is what runs it.
     */
    class RemoveTask(val item: TrackInfo, var callback: ((Boolean) -> Unit)? = null) {
        /**
         * Equality and hashCode use only item.id, so two tasks for the same item match whatever
         * their callbacks are.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RemoveTask
            return item.id == that.item.id
        }

        override fun hashCode(): Int {
            return Objects.hash(item.id)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 136)).append(item)
                .append(ByteStringDecoder.decode(byteArrayOf(), 33)).append(callback)
            return BuilderDecoder.build(byteArrayOf(), 96, builder)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }

    /**
     * The queue does not reject duplicates; tasks for the same id can sit in it together.
     */
    val pendingTasks = LinkedBlockingQueue<RemoveTask>()

    var currentTask: RemoveTask? = null

    fun processNext(context: Context, callback: ValueConsumer<TrackInfo?>) {
        Logger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 50),
            StringDecoder.decode(byteArrayOf(), 183) + pendingTasks.size
        )
        if (!pendingTasks.isEmpty()) {
            // poll can return null if another thread emptied the queue after the isEmpty check, so
            // the null test is still needed.
            val task: RemoveTask? = pendingTasks.poll()
            if (task != null) {
                Logger.logInfo(
                    StringDecoder.decode(byteArrayOf(), 133),
                    ByteStringDecoder.decode(byteArrayOf(), 15) + task.item.id
                )
                currentTask = task
                // The head is already gone after poll, so because equality is by id this removes
                // one later queued task for the same item, if there is one.
                pendingTasks.remove(task)
                startRemoval(context, task) { success: Boolean ->
                    Logger.logInfo(
                        StringDecoder.decode(byteArrayOf(), 105),
                        ByteStringDecoder.decode(byteArrayOf(), 142) + task.item.id +
                                ByteStringDecoder.decode(byteArrayOf(), 48) + success
                    )
                    // The check's result decides whether the listener receives the item or null,
                    // and the chain moves on either way.
                    if (BuilderDecoder.check(byteArrayOf(), 65, success)) {
                        callback.accept(task.item)
                    } else {
                        callback.accept(null)
                    }
                    // Each completion starts the next task, so tasks run one after another; an
                    // empty queue ends the chain.
                    processNext(context, callback)
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Results with any other request code are ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.logInfo(
                    StringDecoder.decode(byteArrayOf(), 233),
                    StringDecoder.decode(byteArrayOf(), 156) + currentTask?.item?.id
                )
                // If there is no current task or no parked callback, the result is only logged.
                // The callback is not cleared, so a repeated result runs it again.
                currentTask?.callback?.invoke(true)
                    ?: Logger.logInfo(
                        StringDecoder.decode(byteArrayOf(), 47),
                        ByteStringDecoder.decode(byteArrayOf(), 249)
                    )
            } else {
                Logger.logInfo(
                    ByteStringDecoder.decode(byteArrayOf(), 11),
                    ByteStringDecoder.decode(byteArrayOf(), 88) + currentTask?.item?.id
                )
                currentTask?.callback?.invoke(false)
                    ?: Logger.logInfo(
                        StringDecoder.decode(byteArrayOf(), 66),
                        StringDecoder.decode(byteArrayOf(), 19)
                    )
            }
        }
    }

    fun startRemoval(
        context: Context,
        task: RemoveTask,
        callback: ValueConsumer<Boolean>
    ) {
        Logger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 201),
            ByteStringDecoder.decode(byteArrayOf(), 16) + task.item.id
        )
        val item = task.item
        val actualCallback: (RemoveStatus) -> Unit = { status: RemoveStatus ->
            when (status.ordinal) {
                1 -> {
                    Logger.logInfo(
                        StringDecoder.decode(byteArrayOf(), 33),
                        StringDecoder.decode(byteArrayOf(), 72)
                    )
                    // Invoked from onActivityResult once the user has answered; retries on approval
                    task.callback = { authorized: Boolean ->
                        Logger.logInfo(
                            StringDecoder.decode(byteArrayOf(), 72),
                            StringDecoder.decode(byteArrayOf(), 67) + task.item.id +
                                    ByteStringDecoder.decode(byteArrayOf(), 66) + authorized
                        )
                        if (authorized) {
                            // Approval re-runs the whole removal with the same outer callback, so
                            // the eventual outcome still reaches processNext.
                            startRemoval(context, task, callback)
                        } else {
                            callback.accept(false)
                        }
                    }
                }
                0 -> {
                    Logger.logInfo(
                        ByteStringDecoder.decode(byteArrayOf(), 217),
                        StringDecoder.decode(byteArrayOf(), 249)
                    )
                    callback.accept(true)
                }
            }
        }
        // A new JobQueue is created for each call, and only remover.context is passed on to the
        // enqueued job.
        val remover = MediaRemover(JobWrapper(item), context, actualCallback)
        val wrapper = JobWrapper(item)
        val jobQueue = JobQueue()
        jobQueue.enqueue(RemoveJob(wrapper, remover.context, actualCallback))
    }

    fun enqueueTasks(
        context: Context,
        missions: List<DownloadTask>,
        callback: ValueConsumer<TrackInfo?>
    ) {
        for (mission in missions) {
            val info = mission.extra
            // Missions without an extra TrackInfo are skipped.
            if (info != null) {
                val task = RemoveTask(info)
                pendingTasks.add(task)
            }
        }
        // Each call starts a chain even if one is already running; both chains then poll the same
        // queue, and currentTask holds whichever task started last.
        processNext(context, callback)
    }
}
