package app.event.relay

import io.reactivex.rxjava3.functions.Consumer

/** Keeps the last value it accepted, starting from [value]. */
class JsonResponseConsumer<T : Any>(@Volatile var value: T) : Consumer<T> {
    override fun accept(t: T) {
        value = t
    }
}
