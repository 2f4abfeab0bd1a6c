package common.ui.holder

/** RxJava's consumer under the name the content-feed item keeps its view callback by (a consumer of the tapped view). */
typealias ViewHolder<T> = io.reactivex.rxjava3.functions.Consumer<T>
