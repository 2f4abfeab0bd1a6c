package o0O0o0OO.oOO0o00O

import coroutines.dispatch.AppDispatchers

// The database dispatcher under its obfuscated name.
object o0Ooo0O {
    val oo0oo0oO = AppDispatchers.background
}
