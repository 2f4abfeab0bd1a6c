package base.runner

/** The base of the app's runner classes; the tree shows no member of it. */
open class SafeRunnerBase
