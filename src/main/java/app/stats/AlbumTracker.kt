package app.stats

/** The album dialog's event reporter: [app.storage3.EventReporter] under the name it imports. */
typealias AlbumTracker = app.storage3.EventReporter
