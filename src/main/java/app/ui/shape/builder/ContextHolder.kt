package app.ui.shape.builder

import android.app.Application

/** The application the drawable builders take their resources from; set on first use. */
object ContextHolder {
    var application: Application? = null
}
