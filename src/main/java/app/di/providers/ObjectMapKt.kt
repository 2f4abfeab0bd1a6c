package app.di.providers

fun Any?.toParamMap(): Map<String, String> = when (this) {
    is CharSequence -> oooOoOOO.oOO0o00O.oOO0o00O.oOoOOooo.oo0oo0oO.oooo0oo0(
        OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 68) to toString()
    )
    else -> emptyMap()
}
