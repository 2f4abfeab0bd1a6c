package app.info2

/** The action an app-info holder is handed and runs: a Runnable. */
typealias ActionCallback = Runnable
