package app.di.util.log

/** The app's logger family under the name the feed loader imports. */
typealias LogHolder = app.image.log.Logger
