package oO00OO0o.o0oo00OO

/** The standard library's `Iterable.toList()` (a copy) under the name the compiled code calls. */
object OooOo00_2 {
    @JvmStatic
    fun <T> oOO0OOO0(items: Iterable<T>): List<T> = items.toList()
}
