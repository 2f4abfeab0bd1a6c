package oO00OO0o.Ooo0Oo0.oOoOOooo

/** The null checks compiled code makes: [OooOo00] for a receiver, [oooo0O] for an expression's value. */
object o0oo00OO {
    @JvmStatic
    fun OooOo00(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic
    fun oooo0O(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }
}
