package o0O0o0OO.oOO0o00O

import kotlinx.coroutines.Deferred

// kotlinx.coroutines' Deferred under its obfuscated name (the download service's answer).
typealias oOooO0o0<T> = Deferred<T>
