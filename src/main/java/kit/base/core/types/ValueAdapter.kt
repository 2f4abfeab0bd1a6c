package kit.base.core.types

/** Adapts a value before a session binds it to a statement. */
fun interface ValueAdapter<A, B> {
    fun adapt(value: A): B
}
