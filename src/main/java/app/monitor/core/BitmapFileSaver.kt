package app.monitor.core

/** A host (a launching Activity) whose own ad display is switched off once a full-screen ad has ended. */
interface BitmapFileSaver {
    fun setEnabled(enabled: Boolean)
}
