package app.ui.support.common.lifecycle.binder

/** Binds an owner to a logged event: [app.lib.ktx.lifecycle.ext.binder.LifecycleBinder] under the name the console imports. */
typealias LifecycleBinder = app.lib.ktx.lifecycle.ext.binder.LifecycleBinder
