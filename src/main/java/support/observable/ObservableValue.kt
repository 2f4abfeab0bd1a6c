package support.observable

/** A live value that views observe: the app's [common.live.LiveValue] under the name the pop-up holder imports. */
typealias ObservableValue<T> = common.live.LiveValue<T>
