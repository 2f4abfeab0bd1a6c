/*
 * Adds an extension that registers an observer on a Lifecycle through plain addObserver.
 */
package app.base.util.ext.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.addLifecycleObserver(observer: LifecycleObserver) = addObserver(observer)
