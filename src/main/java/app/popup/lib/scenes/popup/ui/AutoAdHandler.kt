package app.popup.lib.scenes.popup.ui

/** A pop-up page that loads its step ad by itself when the scene plays on its own (autoPlay). */
interface AutoAdHandler {
    fun loadAdIfNeeded()
}
