package app.session.state.active.callback

/** Told when the app's active state changes. */
interface StateCallback {
    fun setActive(isActive: Boolean)
}
