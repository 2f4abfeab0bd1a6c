package app.host.screen

/** A page that hosts an ad screen and hears when its ad state changes (the pop-up's ad status consumer tells it). */
interface AdScreenHost {
    fun updateAdState(visible: Boolean)
}
