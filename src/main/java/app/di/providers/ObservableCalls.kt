package app.di.providers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Action

/** RxJava's Observable calls under the renamed names the feed's pages call them by. */
fun <T : Any> Observable<T>.oo0oo0oO(transformer: ObservableTransformer<T, T>): Observable<T> = compose(transformer)

fun <T : Any> Observable<T>.oooo0oo0(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

fun <T : Any> Observable<T>.oooo0O(onFinally: Action): Observable<T> = doFinally(onFinally)
