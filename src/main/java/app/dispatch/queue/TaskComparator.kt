/*
 * Orders tasks so that higher priority values come first.
 */
package app.dispatch.queue

object TaskComparator : Comparator<PrioritizedTask> {
    override fun compare(
        o1: PrioritizedTask,
        o2: PrioritizedTask
    ): Int {
        return  o2.priority -  o1.priority
    }
}
