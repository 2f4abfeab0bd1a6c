package lib.state

import common.live.LiveValue

/** A live value set from any thread; [current] is the value held now. */
class ObservableValue<T>(initial: T) : LiveValue<T>(initial) {
    fun current(): T? = value
}
