package o0O0o0OO.oOO0o00O

import kotlinx.coroutines.Deferred

// kotlinx.coroutines' Deferred under its obfuscated name (a download call's awaited response).
typealias oOooO0o0<T> = Deferred<T>
