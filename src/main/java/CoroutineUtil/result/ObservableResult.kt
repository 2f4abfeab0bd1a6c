package CoroutineUtil.result

/** RxJava's Observable under the name the config client's calls return. */
typealias ObservableResult<T> = io.reactivex.rxjava3.core.Observable<T>
