package app.core.base.arch.mvvm.router

/** A feed view model's host: the host config the injectors hand its factory (the context its pages are made in). */
typealias Router = app.core.base.ui.host.config.ConfigHolder
