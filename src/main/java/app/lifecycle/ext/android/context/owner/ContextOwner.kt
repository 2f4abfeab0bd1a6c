package app.lifecycle.ext.android.context.owner

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner behind a context (a page, or the page a wrapper wraps); null when there is none. */
fun Context.findLifecycleOwner(): LifecycleOwner? =
    this as? LifecycleOwner ?: (this as? ContextWrapper)?.baseContext?.findLifecycleOwner()
