package CoroutineUtil.rx.core.functions

/** RxJava's mapping function under the name the content feed's source maps its items with. */
typealias Mapper<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
