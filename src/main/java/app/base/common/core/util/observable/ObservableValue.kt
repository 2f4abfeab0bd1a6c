package app.base.common.core.util.observable

/** A live value set from any thread, under the name the app-info holder imports. */
typealias ObservableValue<T> = common.live.LiveValue<T>
