package app.net.report

import app.config.device.AdTrackEvent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

// The session store's stream calls under the names the session holder makes them by.
internal fun <T : Any> Maybe<T>.orDefault(value: T): Single<T> = defaultIfEmpty(value)

internal fun <T : Any> Single<T>.toStream(): Observable<T> = toObservable()

internal fun <T : Any> Observable<T>.runOn(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

// The activation is on when the server marked its counter.
internal fun AdTrackEvent.isEnabled(): Boolean = hasAtCounter()
