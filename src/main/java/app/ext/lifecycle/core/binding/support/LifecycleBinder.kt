package app.ext.lifecycle.core.binding.support

/** The log-level checks, under the name the inset view imports. */
typealias LifecycleBinder = app.lib.kit.core.util.view.LifecycleBinder
