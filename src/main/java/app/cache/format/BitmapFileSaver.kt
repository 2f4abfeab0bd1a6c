package app.cache.format

// The console that the password opens: the proxy's state list.
typealias BitmapFileSaver = com.tz.gg.appproxy.props.ScanState
