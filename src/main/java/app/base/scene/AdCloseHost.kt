package app.base.scene

/** A page that hosts the ad close page and closes itself when the page asks. */
interface AdCloseHost {
    fun close()
}
