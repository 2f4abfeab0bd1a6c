package app.ext.platform.context.host.lookup

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** Finds the page (a [LifecycleOwner] activity) a view's context belongs to. */
object LifecycleBinder {
    fun findHost(context: Context?): LifecycleOwner? {
        var current = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
