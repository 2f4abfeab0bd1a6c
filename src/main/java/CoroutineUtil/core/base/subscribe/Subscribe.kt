/*
 * These functions subscribe a callback to an RxJava source and log any error together with its
 * throwable, under a logger named after the function.
 */
package CoroutineUtil.core.base.subscribe

import app.image.log.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// Subscriptions whose errors are logged.
fun <T : Any> runAsync(source: Observable<T>, onNext: (T) -> Unit): Disposable =
    source.subscribe({ onNext(it) }, { Logger.getLogger("runAsync").error(it, it.toString()) })

/**
 * This is the Single counterpart of runAsync, with one success callback.
 */
fun <T : Any> runSingle(source: Single<T>, onSuccess: (T) -> Unit): Disposable =
    source.subscribe({ onSuccess(it) }, { Logger.getLogger("runSingle").error(it, it.toString()) })
