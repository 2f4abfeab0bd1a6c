package app.common.data.page

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** Observes on [scheduler] (the obfuscated name its callers use). */
fun <T : Any> Observable<T>.o0oo00OO(scheduler: Scheduler): Observable<T> = observeOn(scheduler)
