package CoroutineUtil.core.base.exec.worker

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler the stored responses are read on: the I/O threads. */
object JsonResponseConsumer {
    fun create(): Scheduler = Schedulers.io()
}
