package reactive.rx.core.internal.operators.observable.create

/** The emitter that Observable.create hands its source (it is disposable), under the name the loaders import. */
typealias DisposableEmitter<T> = io.reactivex.rxjava3.core.ObservableEmitter<T>
