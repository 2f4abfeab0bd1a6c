package app.storage4

import app.image.log.Logger

/** The tag of the app's log lines and the logger that the app's parts share. */
object LogTag {
    const val TAG = "App"

    @JvmField
    val shared = Logger(TAG)
}
