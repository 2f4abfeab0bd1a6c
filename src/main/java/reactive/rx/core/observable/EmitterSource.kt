package reactive.rx.core.observable

/** RxJava's Observable source and emitter under the names the timed loaders import. */
typealias EmitterSource<T> = io.reactivex.rxjava3.core.ObservableOnSubscribe<T>

typealias Emitter<T> = io.reactivex.rxjava3.core.ObservableEmitter<T>
