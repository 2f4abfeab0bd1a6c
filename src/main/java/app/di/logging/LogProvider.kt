package app.di.logging

/** The app's logger family under the name the feed's loaders import. */
typealias LogProvider = app.image.log.Logger
