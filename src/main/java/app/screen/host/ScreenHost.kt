package app.screen.host

/** A page that shows an out-of-app ad and can be told it is no longer active, as the splash flow's handler names it. */
typealias ScreenHost = core.monitor.callback.AdCallback
