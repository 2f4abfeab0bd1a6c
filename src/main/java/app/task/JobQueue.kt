/*
 * Runs jobs one after another on the caller's thread. The first enqueue on an idle, empty queue
 * drains the queue. Enqueues made while it drains, including ones from inside a running job, are
 * only queued, and the same loop picks them up.
 */
package app.task

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class JobQueue {
    private var pending: Queue<Job>? = LinkedBlockingDeque()
    private var idle = true

    fun enqueue(job: Job) {
        if (pending?.isEmpty() == true && idle) {
            pending?.offer(job)
            idle = false
            while (true) {
                val next = pending?.poll()
                next ?: break
                // The Boolean returned by run is not checked.
                next.run()
            }
            idle = true
        } else {
            pending?.offer(job)
        }
    }

    companion object

}
