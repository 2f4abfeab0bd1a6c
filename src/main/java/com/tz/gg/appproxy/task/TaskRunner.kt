/*
 * Runs a task on the RxJava io scheduler as a Single once subscribed, through one shared runner
 * from get.
 */
package com.tz.gg.appproxy.task

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

// Runs small tasks off the main thread.
class TaskRunner {
    fun <T : Any> submit(task: () -> T): Single<T> = Single.fromCallable(task).subscribeOn(Schedulers.io())

    companion object {
        private val instance = TaskRunner()
        fun get(): TaskRunner = instance
    }
}
