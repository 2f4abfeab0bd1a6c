package reactive.ext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Subscribes to a source that does its own work off the main thread (a Lottie load) and hands each item to [onNext] on
 * the main thread; the subscription itself stays on the caller's thread, where lifecycle bindings must be made.
 */
fun <T : Any> Observable<T>.runAsync(onNext: (T) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = onNext)
