package support.reactive.extensions.subscribe

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with [onNext], errors going to [onError]. */
fun <T : Any> Observable<T>.bindLifecycle(onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })
