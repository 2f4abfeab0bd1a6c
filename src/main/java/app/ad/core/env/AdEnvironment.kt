package app.ad.core.env

/** The app's context as the feed ads reach it: the app component holder. */
typealias AdEnvironment = app.base.BaseComponent
