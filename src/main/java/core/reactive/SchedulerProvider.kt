package core.reactive

/** The RxJava 2 schedulers under the name the session holder imports. */
typealias SchedulerProvider = reactive.scheduler.SchedulerProvider
