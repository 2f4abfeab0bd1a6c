package oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo

/** Builds event parameter maps. */
object oo0oo0oO {
    fun oooo0oo0(vararg pairs: Pair<String, String>): Map<String, String> = hashMapOf(*pairs)
}
