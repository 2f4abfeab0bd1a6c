package base.framework.app.ui.delegate

/** Times of the app's launch, in wall-clock milliseconds (0 until recorded). */
class LaunchTimer {

    /** When the first (top) Activity was started. */
    @Volatile
    var startTopActivityAt: Long = 0L

    companion object {
        @JvmStatic
        val instance: LaunchTimer by lazy { LaunchTimer() }
    }
}
