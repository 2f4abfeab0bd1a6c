package CoroutineUtil.rx.core.observable

/** RxJava's Observable under the name the content feed's source returns. */
typealias ObservableResult<T> = io.reactivex.rxjava3.core.Observable<T>
