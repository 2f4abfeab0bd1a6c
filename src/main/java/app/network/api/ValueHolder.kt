package app.network.api

abstract class ValueHolder<T> {

    var value: T? = null

}
