package app.lib.kit.core.util.view

import android.widget.ImageView

/** Log-level checks (levels as in xlog: 0 verbose, 1 debug, 2 info, 3 warn, 4 error) and view clean-up. */
object LifecycleBinder {

    /** The lowest level that is logged. */
    var logLevel = 1

    fun isLoggable(level: Int): Boolean = level >= logLevel

    /** Drops the image's drawable and hides it. */
    fun release(image: ImageView) {
        image.setImageDrawable(null)
        image.visibility = android.view.View.GONE
    }
}
