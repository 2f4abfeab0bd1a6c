package ads.config.codes2

import java.util.concurrent.Callable

// A default that is always the same value.
class ConstantSource<T>(private val value: T) : Callable<T> {
    override fun call(): T = value
}

typealias FallbackSource<T> = ConstantSource<T>
