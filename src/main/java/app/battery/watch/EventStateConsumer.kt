package app.battery.watch

/** The full-screen ad page's status callback under the name its page uses. */
typealias EventStateConsumer = CleanFragmentHost
