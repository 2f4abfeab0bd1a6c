package core.monitor.callback

/** A page that shows an out-of-app ad: its channel, whether it is still active, and its dismissal. */
interface AdCallback {
    val channel: Int

    fun isActive(): Boolean

    fun setActive(active: Boolean)

    fun onDismiss()
}
