package app.network.api

abstract class ValueHolder<T> {

    var value: T? = null

    // The held value, under the name the ad loaders use
    var delegate: T?
        get() = value
        set(v) {
            value = v
        }

    // Holds the given value, as the splash flow hands the news tab's router over
    fun attach(v: T) {
        value = v
    }

}
