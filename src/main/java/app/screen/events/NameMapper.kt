package app.screen.events

/**
 * The ad name of an out-of-app screen. No table of screens is in the tree: a screen's ad goes under the screen's
 * own route name.
 */
object NameMapper {
    @JvmStatic
    fun lookup(screenName: String): String = screenName
}
