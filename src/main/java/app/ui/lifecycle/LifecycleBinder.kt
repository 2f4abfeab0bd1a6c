package app.ui.lifecycle

import android.content.Context
import base.ui.fragment.AdHostFragment
import java.lang.ref.WeakReference

/** Binds a feed page's item actions to its host context, held weakly so that a closed page is let go. */
class LifecycleBinder private constructor(private val context: WeakReference<Context>) : AdHostFragment {

    override fun getContext(): Context? = context.get()

    companion object {
        fun from(context: Context): LifecycleBinder = LifecycleBinder(WeakReference(context))
    }
}
