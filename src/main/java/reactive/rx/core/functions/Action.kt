package reactive.rx.core.functions

/** RxJava's Action under the name the tab page's tasks import. */
typealias Action = io.reactivex.rxjava3.functions.Action
