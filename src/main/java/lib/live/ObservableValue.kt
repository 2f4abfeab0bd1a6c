package lib.live

/** A live value that views observe: the app's [common.live.LiveValue] under the name the mine menu's view model imports. */
typealias ObservableValue<T> = common.live.LiveValue<T>
