package app.context.utils

import app.base.BaseComponent

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import androidx.fragment.app.FragmentActivity

/**
 * App-wide access to the [Application], its [Context] and its [Resources] through [BaseComponent].
 */
inline val appResources: Resources
    get() = getApplication().getResources()

inline val appContext: Context
    get() = getApplication().getApplicationContext()

/** The [FragmentActivity] behind this context, looking through one [ContextWrapper] level only. */
val Context.activity: FragmentActivity?
    get() = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext as? FragmentActivity
        else -> null
    }

fun getApplication(): Application = BaseComponent.baseAppComponent.application()
