package app.network.api

abstract class ValueHolder<T> {

    var value: T? = null

    // The held value, under the name the ad loaders use
    var delegate: T?
        get() = value
        set(v) {
            value = v
        }

}
