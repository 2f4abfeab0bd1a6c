package app.console.config

// The console's switches in the app's preferences.
object ConsoleKeys {
    const val keyEnabled = "console_enabled"
    const val keyMarker = "console_marker"
}
