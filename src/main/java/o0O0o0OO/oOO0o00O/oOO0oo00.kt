package o0O0o0OO.oOO0o00O

import kotlinx.coroutines.Job

// kotlinx.coroutines' Job under its obfuscated name (the feature registry's running reload).
typealias oOO0oo00 = Job
