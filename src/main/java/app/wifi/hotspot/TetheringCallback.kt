package app.wifi.hotspot

/** What the system's tethering callback reports, forwarded by [ReflectiveInvocationHandler] */
interface TetheringCallback {
    fun onStarted()
    fun onStopped()
}
