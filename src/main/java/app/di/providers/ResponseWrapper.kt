package app.di.providers

/** A reply that wraps a resource ([ResourceResponse]); [unwrap] gives the resource it holds. */
typealias ResponseWrapper<T> = ResourceResponse<T>

fun <T> ResourceResponse<T>.unwrap(): T? = data?.resource
