package app.cache.format

/** The online config's console (the app proxy's state and config rows), as the runtime console opens it. */
typealias OlConsoleFragment = com.tz.gg.appproxy.props.ScanState
